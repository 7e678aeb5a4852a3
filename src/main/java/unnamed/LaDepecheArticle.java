/*
 * Sets up Publication.LADEPECHE article extraction through one static HtmlCutter built from a
 * start array and an end array, which is passed to TextArticleSource instead of separate marker
 * arrays.
 */
package unnamed;

import java.io.Serializable;

public final class LaDepecheArticle extends TextArticleSource implements Serializable {
    private static final long serialVersionUID = 1L;
    private static final HtmlCutter articlePattern = new HtmlCutter(
        new String[]{"<article"},
        new String[]{"<div class=\"col m6 s12 center-align login\">", "</article>"
    });
    public LaDepecheArticle() {
        super(Publication.LADEPECHE, articlePattern);
    }
}
