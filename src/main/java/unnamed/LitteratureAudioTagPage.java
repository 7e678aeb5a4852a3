package unnamed;

import java.util.ArrayList;

/**
 * Analyser une page d'une étiquette de Littérature Audio et enregistrer ses liens dans un fichier
 * Arrêter l’analyse sur un lien commençant par « MIRBEAU, »
 */
public final class LitteratureAudioTagPage extends ListPage {


  private static final long serialVersionUID = 1L;

  /**
   * URL de la liste et suffixe du fichier produit
   */
  private String listingUrl = "http://www.litteratureaudio.com/livres-audio-gratuits-mp3/tag/contes-de-grimm";
  private String fileSuffix = "-grimm";

  /**
   * Patterns de repérage des zones de texte à conserver
   */
  private FilterRules linkRange =
      new FilterRules(new String[] { "<a " }, new String[] { "</a>" }, new String[] { "gratuit-mp3/"} );

  /**
   * Constructeur
   */
  public LitteratureAudioTagPage() {
    super(BnfaSection.LITTERATURE_AUDIO.getCode(), BnfaSection.LITTERATURE_AUDIO_DESCRIPTIF.getCode(), BnfaSection.LITTERATURE_AUDIO.getLabel());
    this.linkRegistry.copyFrom(this.linkRange);
    this.request.setTemplate(this.listingUrl);
    this.request.ttl = 0;
  }

  /**
   * Construction de la liste des entrées
   * @param content données reçues de la cible
   * @return uniquement ce qui a besoin d'être conservé
   */
  @Override
  public final String parse(String content) {
    StringBuffer fileOutput = new StringBuffer();
    HtmlLinkExtractor linkManager = new HtmlLinkExtractor(content, this.linkRegistry, this.request.getTemplate());
    ArrayList<Connection> links = linkManager.parseLinks();
    int entryIndex = 0;
    for (int i = 0; i < links.size(); i++) {
      Connection link = links.get(i);
      String linkLabel = link.title;
      // Comment, send and access links belong to the page chrome, not the book list.
      if (linkLabel.startsWith("Commentaire sur")) continue;
      if (linkLabel.startsWith("Envoyer à ")) continue;
      if (linkLabel.startsWith("Accéder ")) continue;
      // Links from "MIRBEAU," onward are past the tagged list, so parsing stops there.
      if (linkLabel.startsWith("MIRBEAU,")) break;
      String linkTarget = link.url.trim();
      this.addEntry(linkLabel, linkTarget);
      // Each line is label|URL, the format the list search splits on "|".
      fileOutput.append(linkLabel).append("|").append(linkTarget).append("\n");
      entryIndex++;
    }
    // écrire le fichier
    Logger outputFile = new Logger(false);
    // The file is written even when empty, replacing any earlier list with that suffix.
    outputFile.writeFile("c:/dalvevo/protect/page/litteratureaudio" + this.fileSuffix + ".txt", fileOutput);
    if (entryIndex != 0) {
      return this.messageWithCount("msg.list.result", entryIndex);
    } else {
      // The error is cleared so the not-found message is shown instead of a failure.
      this.result.listName = null;
      return this.getMessage("msg.error.notfound");
    }
  }

  @Override
  public final boolean isSilent() {
    return true;
  }

}
