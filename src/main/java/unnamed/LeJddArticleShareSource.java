/*
 * Builds a text-article source bounded by the opening and closing article tags, with the share
 * list given as an exclusion pair, and turns on caching for its request.
 */
package unnamed;

import java.io.Serializable;

public final class LeJddArticleShareSource extends TextArticleSource implements Serializable {

    private static final long serialVersionUID = 1L;

    // Les articles : https://www.lejdd.fr/
    private static final String[] articleStart = new String[] { "<article>" };
    private static final String[] articleEnd = new String[] { "</article>" };
    private static final String[] shareFilter = new String[] { "<ul class=\"block-share\">", "</ul>" };

    public LeJddArticleShareSource() {
	super(Publication.LEJDD, articleStart, articleEnd, shareFilter);

	// Assigned after super(...), so this value replaces anything the superclass constructor set on
	// the request.
	request.cached = true;
    }
}
