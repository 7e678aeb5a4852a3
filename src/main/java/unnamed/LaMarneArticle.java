/*
 * Sets up Publication.LAMARNE article extraction with start, end and exclude marker arrays; the
 * two exclude strings, an opening fragment and a closing tag, are handed to TextArticleSource
 * unchanged.
 */
package unnamed;

import java.io.Serializable;

public final class LaMarneArticle extends TextArticleSource implements Serializable {
    private static final long serialVersionUID = 1L;
    private static final String[] startMarkers = {"<article"};
    private static final String[] endMarkers = {"</article>"};
    private static final String[] excludeMarkers = {"<span class=\"share-count\" title=\"partages",
            "</div>"};

    public LaMarneArticle() {
        super(Publication.LAMARNE, startMarkers, endMarkers, excludeMarkers);
    }
}
