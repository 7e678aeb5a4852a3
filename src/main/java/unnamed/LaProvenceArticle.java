/*
 * Sets up Publication.LAPROVENCE article extraction with an HtmlCutter holding a single start
 * string and a single end string, shared by every instance through a static field.
 */
package unnamed;

import java.io.Serializable;

public final class LaProvenceArticle extends TextArticleSource implements Serializable {
    private static final long serialVersionUID = 1L;
    private static final HtmlCutter articlePattern = new HtmlCutter(
        new String[]{"<article"},
        new String[]{"</article>"});
    public LaProvenceArticle() {
        super(Publication.LAPROVENCE, articlePattern);
    }
}
