/*
 * Searches the site's products and lists each hit as a link to the product detail source. The
 * query fills %1 in a template that asks for up to 500 results from offset 0. Links are cut from
 * "<a" to "</h3>" inside the "search-result-items" list. parse first lets dispatchContent take
 * over. Otherwise it numbers each link and reports either a count or a not-found message.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class PicardSearchSource extends ListPage implements Serializable {

  private static final long serialVersionUID = 1L;

  private final static FilterRules RESULT_ITEM_PATTERN =
    new FilterRules(new String[] { "<a" }, new String[] { "</h3>" });

  private final static String[] RESULT_MARKERS =
    {
    "<span",
    "</span>",

    };

  public PicardSearchSource() {
    super(SiteId.PICARD_RECHERCHE.code, SiteId.PICARD_PRODUITDETAIL.code,
          SiteId.PICARD_RECHERCHE.url);

    this.linkRegistry.copyFrom(RESULT_ITEM_PATTERN);
    this.request
      .setTemplate("https://www.picard.fr/on/demandware.store/Sites-picard-Site/fr_FR/Search-Show?q=%1&lang=fr_FR&start=0&sz=500");
    this.tagFilter.tags = RESULT_MARKERS;

    this.rangeRegistry.copyFrom(RESULT_LIST_PATTERN);
  }

  @Override
  public String parse(final String text) {
    // When dispatchContent returns true, the accumulated content is returned as is and no links
    // are extracted.
    if (this.dispatchContent())
      return this.content.toString();
    
    final HtmlLinkExtractor extractor = new HtmlLinkExtractor(text,
                                                this.linkRegistry,
                                                this.request.getTemplate());
    
    // Full blocks are needed because the label below is taken from the block's markup rather than
    // from the link text. Links without an href are also kept.
    extractor.useFullBlock = true;
    extractor.allowEmptyHref = true;

    final ArrayList<Connection> links = extractor.parseLinks();
    for (int i = 0; i < links.size(); i++) {
      final Connection link = links.get(i);
      String title = link.block;
      // keep the product title heading and what follows it
      final int p = title.indexOf("<h3");
      if (p != -1) {
        title = title.substring(p);
      }

      // Labels are numbered from 1, so the third link reads "3 <h3...". The URL is trimmed of
      // surrounding whitespace.
      this.addEntry(String.valueOf(i + 1) + " " + title, link.url.trim());
    }

    final int count = links.size();

    if (count == 0) {
      // With no hits, the list name is cleared and the result is disabled before the not-found
      // message is returned.
      this.result.listName = null;
      this.result.enabled = false;

      return getMessage("msg.error.notfound");
    } else {
      return messageWithCount("msg.list.result", count);
    }
  }

 
  private final static HtmlCutter RESULT_LIST_PATTERN =
    new HtmlCutter(new String[] { "<ul id=\"search-result-items" },
        new String[] { "</ul>" });
}
