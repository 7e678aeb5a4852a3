/*
 * Sets up article-body extraction for Publication.COURRIERPICARD: the constructor hands three
 * fixed marker arrays (start, end and exclude) to TextArticleSource, which does all the cutting.
 */
package unnamed;

import java.io.Serializable;

public final class CourrierPicardArticle extends TextArticleSource implements Serializable {
    private static final long serialVersionUID = 1L;
    private static final String[] startMarkers = {"<article"};
    private static final String[] endMarkers = {"</article>"};
    private static final String[] excludeMarkers = {"<div class=\"reco-fb fb-top\">", "euro"};
    public CourrierPicardArticle() {
        super(Publication.COURRIERPICARD, startMarkers, endMarkers, excludeMarkers);
    }
}
