/*
 * A text source whose only setup registers the titlebar h2 tag in rangeRegistry, with "</section>"
 * as its end marker and the "Ma note"/"</section>" pair as filters.
 */
package unnamed;

import java.io.Serializable;

public final class SectionTitleFilter extends TextSource implements Serializable {
   private static final long serialVersionUID = 1;

   private static final String[] titlebarTitleTags = new String[] {
         "<h2 class=\"titlebar-title "
   };

   private static final String[] sectionEndTags = new String[] { "</section>" };

   private static final String[] noteSectionTags = new String[] { "Ma note", "</section>" };

   public SectionTitleFilter() {

      rangeRegistry.addMarkersWithFilters(titlebarTitleTags, sectionEndTags, noteSectionTags);
   }

}
