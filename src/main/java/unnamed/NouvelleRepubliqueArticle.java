/*
 * Sets up Publication.NOUVELLEREPUBLIQUE article extraction with start, end and exclude marker
 * arrays, then sets the inherited request object's cached flag once the superclass constructor has
 * run.
 */
package unnamed;

import java.io.Serializable;

public final class NouvelleRepubliqueArticle extends TextArticleSource implements Serializable {
    private static final long serialVersionUID = 1L;
    private static final String[] startMarkers = {"!<h1"};
    private static final String[] endMarkers = {"</article>"};
    private static final String[] excludeMarkers = {"<p class=\"modal-title", "</div>"};
    public NouvelleRepubliqueArticle() {
        super(Publication.NOUVELLEREPUBLIQUE, startMarkers, endMarkers, excludeMarkers);
        // mark the page URL as cached
        request.cached = true;                
    }
}
