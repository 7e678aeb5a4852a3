/*
 * Builds a text-article source bounded by the opening and closing article tags, and passes the
 * metadata list as a start and end pair to exclude.
 */
package unnamed;

import java.io.Serializable;

public final class LeMondeArticlesSource extends TextArticleSource implements Serializable {

    private static final long serialVersionUID = 1L;

    private static final String[] articleStart = new String[] { "<article" };
    private static final String[] articleEnd = new String[] { "</article>" };
    private static final String[] metaFilter = new String[] { "<ul class=\"meta", "</ul>" };

    public LeMondeArticlesSource() {
	super(Publication.LEMONDE, articleStart, articleEnd, metaFilter);
    }
}
