/*
 * Sets up Publication.LAVOIXDUNORD article extraction with one static HtmlCutter built from a
 * start array and an end array, passed to TextArticleSource.
 */
package unnamed;

import java.io.Serializable;

public final class LaVoixDuNordArticle extends TextArticleSource implements Serializable {
    private static final long serialVersionUID = 1L;
    private static final HtmlCutter articlePattern = new HtmlCutter(
        new String[]{"<article"},
        new String[]{"</article>"}
    );
    
    public LaVoixDuNordArticle() {
        super(Publication.LAVOIXDUNORD, articlePattern);
    }
}
