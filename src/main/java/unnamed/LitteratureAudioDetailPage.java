package unnamed;

import java.util.ArrayList;

/**
 * Analyse la page d'un livre de Littérature Audio et liste ses fichiers mp3,
 * à écouter ou à télécharger selon le mode d'affichage
 */
public final class LitteratureAudioDetailPage extends ListPage {


  private static final long serialVersionUID = 1L;

  /**
   * Modèle d'URL
   */
  private String pageUrlTemplate = "%1";

  /**
   * Liens vers les fichiers mp3
   */
  private static final FilterRules mp3LinkRange =
      new FilterRules(new String[] { "<a " }, new String[] { "</a>" }, new String[] { ".mp3" } );

  /**
   * Constructeur
   */
  public LitteratureAudioDetailPage() {
    super(BnfaSection.LITTERATURE_AUDIO_DETAIL.getCode(), BnfaSection.LITTERATURE_AUDIO_DETAIL_DETAIL.getCode(), BnfaSection.LITTERATURE_AUDIO.getLabel());
    this.linkRegistry.copyFrom(LitteratureAudioDetailPage.mp3LinkRange);
    this.request.setTemplate(this.pageUrlTemplate);
    // a shelf's book carries its shelf number, a book found by the search (9660) does not
    this.request.ttl = 0;
  }

   /**
   * Construction de la page spécifique
   * @param content contenu à modifier
   * @return HTML ou contenu par défaut
   */
  @Override
  public final String parse(String content) {

    // Ajouter le synopsis
    this.addEntryWithType("Synopsis", this.params[0], "", BnfaSection.LITTERATURE_AUDIO_DESCRIPTIF.getCode());

    HtmlLinkExtractor linkManager = new HtmlLinkExtractor(content, this.linkRegistry, this.request.getTemplate());
    ArrayList<Connection> links = linkManager.parseLinks();
    int entryIndex = 1;
    for (int i = 0; i < links.size(); i++) {
      Connection link = links.get(i);
      String linkLabel = link.title;
      String url = link.url.trim();
      // vérifier si le libellé doit être remplacé
      if (linkLabel.startsWith("Télécharger")) {
        int begin = url.lastIndexOf("/") + 1;
        linkLabel = url.substring(begin);
        linkLabel = linkLabel.replace("-", " ").replace("_", " ").replaceAll(" +", " ").replace(".mp3", "");
      }
      // convertir les URL en des URL de lecture ou de téléchargement
      if (this.isHtmlMode() || this.isMobileMode()) {
        this.addEntry(entryIndex + ". " + "Ecouter " + linkLabel, url);
      } else {
        this.addTypedEntry(entryIndex + ". " + "Ecouter " + linkLabel, "ecouter?a=" + url, "v");
        // Outside HTML and mobile modes each file gets a listen entry and a download entry
        // carrying the -UP flag and a quoted file name.
        url = url + " -UP";
        String audioFileName = TextUtils.sanitizeFileName(linkLabel + ".mp3");
        url += " \"" + audioFileName + "\"";
        this.addEntryWithType(entryIndex + ". " + "Télécharger ", url, "p", Category.PCDOWNLOAD.code);
      }
      entryIndex++;
    }
    // entryIndex ended one past the last file, so this gives the file count.
    entryIndex--;
    // A book found by the search (9660) carries no shelf number, so it has no "Retour" entry.
    if (this.params.length < 2) return this.messageWithCount("msg.list.result", entryIndex);
    int categoryId = 0;
    try {
      // A non-numeric category leaves 0, the first category.
      categoryId = Integer.valueOf(this.params[1]);
    } catch (NumberFormatException e) {}
    // categoryNames holds pairs; the label is the second of each, e.g. id 2 reads index 5.
    String category = LitteratureAudio.categoryNames[(categoryId << 1) + 1];
    this.addEntryWithType("Retour " + category, this.params[1], "", BnfaSection.LITTERATURE_AUDIO_RAYONS.getCode());
    return this.messageWithCount("msg.list.result", entryIndex);
  }

  @Override
  public final boolean isSilent() {
    return true;
  }
  
}
