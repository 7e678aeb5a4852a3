/*
 * Fetches one page of audio search results and lists each book as a numbered "title, author"
 * entry. setParams decodes the search term, URL-encodes it as UTF-8 and fills the %v and %p
 * placeholders before passing the params to the base class. parseContent records whether the page
 * shows a next-page link, and parse reads that flag when it adds the paging entries. With three
 * params, a return entry, a category suffix on the paging ids and extra search links are added.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Analyse une page de résultats d'une recherche sur EOLE
 *
 * Le modèle d'URL contient %v, remplacé par le terme recherché, et %p, remplacé par le numéro de page
 */

public final class EoleSearchPage extends AudioSearchPage {

  private static final long serialVersionUID = 1L;

  /**
   * Modèle d'URL de la recherche
   */
  private String urlTemplate = "https://eole.avh.asso.fr/moteur-de-recherche/audio?basic[title_author_resume][search]=%v&basic[voix][filter]=&sort=score%20desc&page=%p";

  /**
   * Patterns de repérage des zones de texte à conserver
   */
  private static final String[] resultsMarkers = { "<div id=\"search-results\">" };
  private static final String[] endMarkers = { "#</section>" };
  private static final String[] pagerMarkers = { "<ul class=\"pager", "</ul>" };
  private static final String[] itemMarkers = { "<div", "\n<div", "Ajouter à mon panier", "", "Télécharger le livre", "" };
  private static final FilterRules linkRange =
      new FilterRules(new String[] { "<a " }, new String[] { "</a>" }, null, new String[] { "/genre", "/user" } );

  /**
   * Set only by parseContent, from the presence of ">suivant"; it stays false until that runs.
   */
  private boolean hasNextPage = false;

  /**
   * Constructeur
   */
  public EoleSearchPage() {
    super(BnfaSection.EOLERECHERCHESIMPLE.getCode(), BnfaSection.EOLE_DETAIL.getCode(), BnfaSection.EOLERECHERCHESIMPLE.getLabel());
    this.rangeRegistry.addMarkersWithFilters(EoleSearchPage.resultsMarkers, EoleSearchPage.endMarkers, EoleSearchPage.pagerMarkers);
    this.linkRegistry.copyFrom(EoleSearchPage.linkRange);
    this.excludes.addItems(EoleSearchPage.itemMarkers);
    this.request.setTemplate(this.urlTemplate);
    this.request.ttl = 0;
  }

  // détecter la présence d'une page suivante
  @Override
  public final String parseContent(StringBuffer content) {
    this.hasNextPage = content.indexOf(">suivant") != -1;
    return "";
  }

  /**
   * Construction de la liste des entrées
   * @param content données reçues de la cible
   * @return uniquement ce qui a besoin d'être conservé
   */
  @Override
  public final String parse(String content) {
    if (this.handled) return content;
    HtmlLinkExtractor linkManager = new HtmlLinkExtractor(content, this.linkRegistry, this.request.getTemplate());
    ArrayList<Connection> links = linkManager.parseLinks();
    int pageNumber = this.getUrlIntParam("page=");
    // Numbering continues across pages at ten per page: page 0 starts at 1 and page 2 starts at
    // 21.
    int entryIndex = pageNumber * 10 + 1;
    String category = "";
    if (this.params.length == 3) {
      String name = this.params[0];
      name = SearchPage.idCodec.encodeHex(name);
      this.addEntryWithType("Retour recherche sur les audiothèques", name, "", BnfaSection.AUDIOTHEQUES.getCode());
      // This suffix is appended to every paging id, so that the next and previous pages keep the
      // same context.
      category = "!!audiotheque";
    }
    int nbBooks = 0;
    // chaque livre est décrit par deux liens successifs : titre puis auteur
    for (int i = 0; i < links.size(); i++) {
      Connection link = links.get(i);
      String linkLabel = link.text;
      String linkLabel2 = (entryIndex++) + " " + linkLabel;
      String linkTarget = link.url.trim();
      if (linkLabel2.indexOf("/auteur") != -1) continue;
      if (i < links.size() - 1) {
        link = links.get(++i);
        linkLabel = link.text;
        linkLabel2 +=  ", " + linkLabel;
        this.addEntry(linkLabel2, linkTarget);
        nbBooks++;
      }
    }
    // Paging ids have the form term, "!!", page number, then the optional suffix: term "abc" on
    // page 0 gives "abc!!1", or "abc!!1!!audiotheque" with the suffix.
    String queryHeader = this.params[0] + "!!";
    // The first page gets only a next link, through addNextPageLink. Later pages get a next link
    // when hasNextPage is set and always get a previous link.
    if (pageNumber == 0) {
      if (this.hasNextPage) this.addNextPageLink(queryHeader + "1" + category);
    } else {
      if (this.hasNextPage) {
        String urlId = queryHeader + (pageNumber + 1) + category;
        this.addEntryWithType(this.getMessage("msg.page.next"), urlId, "", BnfaSection.EOLERECHERCHESIMPLE.getCode());
      }
      String urlId = queryHeader + (pageNumber - 1) + category;
      this.addEntryWithType(this.getMessage("msg.page.prior"), urlId, "", BnfaSection.EOLERECHERCHESIMPLE.getCode());
    }
    // In the three-parameter case the count message is returned even when nbBooks is 0, so
    // listName is not cleared.
    if (this.params.length == 3) {
      this.addSearchLinks(this.params[0], false, true, true, true, true, true);
      return this.messageWithCount("msg.list.result", nbBooks);
    }
    if (nbBooks != 0) {
      return this.messageWithCount("msg.list.result", nbBooks);
    } else {
      this.result.listName = null;
      return this.getMessage("msg.error.notfound");
    }
  }

  @Override
  public final void setParams(String[] params) throws BadArgumentException {
    // With null or empty params the template keeps its placeholders. params[1] is inserted as the
    // page number unchanged, and a single param leaves %p empty.
    if (params != null && params.length != 0) {
      String term = "";
      String page = "";
      if (params.length > 0) term = params[0];
      if (params.length >= 2) page = params[1];
      // The term is first decoded with idCodec and then URL-encoded, so the query text is encoded
      // once.
      term = TextUtils.encodeQueryValue(SearchPage.idCodec.decode(term), StandardCharsets.UTF_8);
      String url = this.urlTemplate.replace("%v", term).replace("%p", page);
      this.request.setTemplate(url);
    }
    // Called in every case, after the template has been set.
    super.setParams(params);
  }


}
