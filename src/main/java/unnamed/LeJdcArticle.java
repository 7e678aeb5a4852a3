/*
 * Sets up Publication.LEJDC article extraction with a static HtmlCutter whose start string is a
 * content div and whose end string is a tag-list element.
 */
package unnamed;

import java.io.Serializable;

public final class LeJdcArticle extends TextArticleSource implements Serializable {
    private static final long serialVersionUID = 1L;
    private static final HtmlCutter articlePattern = new HtmlCutter(
        new String[]{"<div class=\"contenu\">"},
        new String[]{"<ul class=\"c-tags list-inline\">"});
    
    public LeJdcArticle() {
        super(Publication.LEJDC, articlePattern);
    }
}
