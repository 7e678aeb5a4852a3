/*
 * Builds the article text source for one publication from one shared HtmlCutter, with "<article"
 * as the start marker and "</article>" as the end marker.
 */
package unnamed;

import java.io.Serializable;

/**
 * 
 * Newspaper's articles filter
 * 
 *
 */
public final class RepublicainLorrainArticles extends TextArticleSource implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private static final HtmlCutter articleFilter = new HtmlCutter(new String[] { "<article" }, new String[] { "</article>" });
	
	public RepublicainLorrainArticles() {
		super(Publication.REPUBLICAINLORRAIN, articleFilter);
	}
}
