/*
 * Sets up article-body extraction for Publication.DNA by passing start, end and exclude marker
 * arrays to TextArticleSource; the exclude array holds one opening string followed by one closing
 * string.
 */
package unnamed;

import java.io.Serializable;

public final class DnaArticle extends TextArticleSource implements Serializable {
    private static final long serialVersionUID = 1L;
    private static final String[] startMarkers = {"<h1"};
    private static final String[] endMarkers = {"!</article>"};
    private static final String[] excludeMarkers = {"<div class=\"consentModule_text\">", "</div>"};
    
    public DnaArticle() {
        super(Publication.DNA, startMarkers, endMarkers, excludeMarkers);
    }
}
