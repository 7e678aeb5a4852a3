/*
 * Builds the article text source for one publication from one shared HtmlCutter, which gets one
 * start fragment and three end fragments. The constructor also switches on caching for the
 * inherited request.
 */
package unnamed;

import java.io.Serializable;

/**
 * 
 * Futura's articles filter
 * 
 *
 */
public final class FuturaArticles extends TextArticleSource implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private static final HtmlCutter articleFilter = new HtmlCutter(new String[] { "<h1" }, new String[] { "par ce que vous venez de lire ?", "ves de Futura", "Cela vous int" });
	
	public FuturaArticles() {
		super(Publication.FUTURA, articleFilter);
		// request is an inherited field, so it can only be set once the super call has returned.
		request.cached = true;
	}
}
