package unnamed;

import java.util.ArrayList;

/**
 * Analyse une page des nouveautés d'EOLE, avec liens vers les pages suivante et précédente
 */
public final class EoleNewsPage extends ListPage {


  private static final long serialVersionUID = 1L;
    
  /**
   * Modèle d'URL de la liste des nouveautés
   */
  private String urlTemplate = "https://eole.avh.asso.fr/nouveautes/audio?page=%1";

  /**
   * Patterns de repérage des zones de texte à conserver
   */
  private static final String[] titleMarkers = { "<h1" };
  private static final String[] authorMarkers = { "<h2" };
  private static final String[] itemMarkers = { "<div", "\n<div", "Ajouter à mon panier", "", "Télécharger le livre", "#*" };
  
  private static final FilterRules itemRange =
      new FilterRules(new String[] { "<h3" }, new String[] { "</a>" }, null, new String[] { "/user:"} );

  private boolean hasNextPage = false;
        
  /**
   * Constructeur : charge les patterns de filtrage
   */
  public EoleNewsPage() {
    super(BnfaSection.EOLENEWS.getCode(), BnfaSection.EOLENEWS_DETAIL.getCode(), BnfaSection.EOLENEWS.getLabel());
    this.request.setTemplate(this.urlTemplate);
    this.request.ttl = 0;
    this.linkRegistry.copyFrom(EoleNewsPage.itemRange);
    this.rangeRegistry.addMarkers(titleMarkers, authorMarkers);
    this.excludes.addItems(itemMarkers);
  }

  // détecter la présence d'une page suivante
  @Override
  public final String parseContent(StringBuffer content) {
    // Runs on the raw page before filtering, so the "suivant" pager link is still present to
    // detect.
    this.hasNextPage = content.indexOf(">suivant") != -1;
    return "";
  }

  /**
   * Construction de la liste des entrées et des liens de pagination
   * @param content contenu original reçu de la cible
   * @return titre de la page ou message d'erreur si aucune entrée
   */
  @Override
  public final String parse(String content) {
    HtmlLinkExtractor linkManager = new HtmlLinkExtractor(content, this.linkRegistry, this.request.getTemplate());
    ArrayList<Connection> links = linkManager.parseLinks();
    for (int i = 0; i < links.size(); i++) {
      Connection link = links.get(i);
      String linkLabel = link.title;
      String linkTarget = link.url.trim();
      this.addEntry((i + 1) + " " + linkLabel, linkTarget);
    }
    // lien vers la page précédente pour toutes les pages à partir de la deuxième
    // lien vers la page suivante si elle est présente
    int size = links.size();
    // With no entry the error is cleared and a not-found message is returned, and no pagination
    // links are added.
    if (size == 0) {
      this.result.listName = null;
      return this.getMessage("msg.error.notfound");
    }
    // ajouter les liens relatifs aux pages suivante et précédente
    int currentPageNumber = this.getUrlIntParam("page="); // la première page est la 0
    // Page numbering starts at 0, so the first page only gets a next link, pointing to page 1.
    if (currentPageNumber == 0) {
      if (this.hasNextPage) this.addEntryWithType(this.getMessage("msg.page.next"), "1", "", BnfaSection.EOLENEWS.getCode()); // page numéro 1
    } else {
      if (this.hasNextPage) this.addEntryWithType(this.getMessage("msg.page.next"), "" + (currentPageNumber + 1), "", BnfaSection.EOLENEWS.getCode());
      // Pages after the first always get a previous link, e.g. page 3 links to 2 and shows the
      // title "Page 4".
      this.addEntryWithType(this.getMessage("msg.page.prior"), "" + (currentPageNumber - 1), "", BnfaSection.EOLENEWS.getCode());
    }
    return this.renderOutput("Page " + (currentPageNumber + 1));
  }

  @Override
  public final String getCurrentCode() {
    return BnfaSection.EOLE.getCode();
  }

  @Override
  public final boolean isSilent() {
    return true;
  }

}
