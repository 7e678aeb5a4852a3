/*
 * Reads one labelled page for Publication.LEJDC through ArticleListSource with a four-array
 * FilterRules, turns on slugTitles, and overrides normalizeTitle.
 */
package unnamed;

import java.io.Serializable;

public final class LeJdcFeed extends ArticleListSource implements Serializable {
    private static final long serialVersionUID = 1L;
    private static String[] feeds = {"Actu", "https://www.lejdc.fr/"};
    
    private static final FilterRules linkPattern= new FilterRules(
        new String[]{"<a"},
        new String[]{"</a>"},
        new String[]{"actualites"},
        new String[]{".html"}
    );
    
    public LeJdcFeed() {
       super(Publication.LEJDC, feeds, linkPattern);
       // Assigned after super(...) returns, as Java requires, so it replaces whatever value the
       // superclass constructor left.
       slugTitles=true;
    }
    
    /**
     * Keeps only the part of the title before the first underscore.
     */
    @Override
    public final String normalizeTitle(String title) {
        int indexOf;
        // For "abc_def_x", indexOf gives 3 and the result is "abc". A leading underscore yields an
        // empty string, no underscore returns the title unchanged, and a null title throws
        // NullPointerException.
        if ((indexOf = title.indexOf("_")) != -1) {
            title = title.substring(0, indexOf);
        }    
        return title;        
    }
}
