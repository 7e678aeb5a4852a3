/*
 * Builds a text-article source bounded by the opening and closing article tags. It excludes two
 * start and end pairs, one for a free promotional links block and one for a share links list.
 */
package unnamed;

import java.io.Serializable;

public final class LePointArticlesSource extends TextArticleSource implements Serializable {

    private static final long serialVersionUID = 1L;

    private static final String[] articleStart = new String[] { "<article" };
    private static final String[] articleEnd = new String[] { "</article>" };
    /**
     * Each end marker directly follows its own start marker, so the pairs must stay in that order.
     */
    private static final String[] promoFilter = new String[] {
	    "<div class=\"liens-promo-gratuit", "</div>", //
	    "<ul class=\"ShareLinks\">", "</ul>" //
    };

    public LePointArticlesSource() {
	super(Publication.LEPOINT, articleStart, articleEnd, promoFilter);
    }
}
