/*
 * Runs a web search by putting the query into a results address and turns the result anchors into
 * a typed list. The constructor sets two things: a page range from the relevance marker up to the
 * next-page link or the end of the body, and a link filter that drops hrefs containing javascript
 * or go.microsoft. parse then discards links back to the search engine and titles the list with
 * the first parameter.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class BingSearch extends ListPage implements Serializable {
   private static final long serialVersionUID = 1L;
   private String searchUrl = "https://www.bing.com/search?q=%1";
   private HtmlCutter pageRules;
   private FilterRules linkRules;

   public BingSearch() {
      super(ScriptMode.BING.code, ScriptMode.GOOGLESEARCH.code + "d", ScriptMode.BING.label);

      pageRules = new HtmlCutter(new String[]{"par pertinence"}, new String[]{">Suivant", "</body>"});
      linkRules = new FilterRules(new String[]{"<a ", "_<div aria-level="}, new String[]{"</a>"}, null, new String[]{"javascript", "go.microsoft"});

      super.linkRegistry.copyFrom(this.linkRules);
      super.request.setTemplate(this.searchUrl);
      super.request.encoding = "utf-8";
      super.rangeRegistry.copyFrom(this.pageRules);
   }

   @Override
   public final String parse(String content) {
      HtmlLinkExtractor parser;
      (parser = new HtmlLinkExtractor(content, super.linkRegistry, this.searchUrl)).minTextLength = 3;
      parser.allowEmptyHref = true;
      ArrayList links = parser.parseLinks();
      int count = 0;

      for(int i = 0; i < links.size(); ++i) {
         Connection item;
         String title = (item = (Connection)links.get(i)).text;
         String url;
         // skip links pointing back to the search engine itself
         if ((url = item.url).indexOf(".bing.") == -1) {
            this.addTypedEntry(title, url, "v");
            ++count;
         }
      }

      String output;
      // With no kept link, the not-found message is returned, the result's list name is cleared
      // and the result is disabled.
      if (count != 0) {
         output = this.renderOutput("Votre recherche bing : " + super.params[0]);
      } else {
         output = this.getMessage("msg.error.notfound");
         super.result.listName = null;
         super.result.enabled = false;
      }

      return output;
   }

   @Override
   public final boolean isSilent() {
      return false;
   }
}
