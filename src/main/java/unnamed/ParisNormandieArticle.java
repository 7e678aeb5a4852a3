/*
 * Sets up Publication.PARISNORMANDIE article extraction with a static HtmlCutter that starts at an
 * h1 fragment and ends at the closing article tag.
 */
package unnamed;

import java.io.Serializable;

public final class ParisNormandieArticle extends TextArticleSource implements Serializable {
    private static final long serialVersionUID = 1L;
    private static final HtmlCutter articlePattern = new HtmlCutter(
        new String[]{"<h1"},
        new String[]{"</article>"});
        
    public ParisNormandieArticle() {
        super(Publication.PARISNORMANDIE, articlePattern);
    }
}
