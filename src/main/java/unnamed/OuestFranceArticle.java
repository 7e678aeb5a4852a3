/*
 * Sets up Publication.OUESTFRANCE article extraction with start, end and exclude arrays; the
 * exclude array pairs an opening div fragment with a closing fragment that ends in link text
 * rather than a bare tag.
 */
package unnamed;

import java.io.Serializable;

public final class OuestFranceArticle extends TextArticleSource implements Serializable {
    private static final long serialVersionUID = 1L;
    private static final String[] startMarkers = {"<div id=\"article-detail\" class=\"contenu-principal"};
    private static final String[] endMarkers = {"</article>"};
    private static final String[] excludeMarkers = {"<div class=\"live-content", "Je me connecte</a>"};
    public OuestFranceArticle() {
        super(Publication.OUESTFRANCE, startMarkers, endMarkers, excludeMarkers);
    }
}
