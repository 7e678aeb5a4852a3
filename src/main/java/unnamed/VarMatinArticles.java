/*
 * Builds the article text source for one publication from one shared HtmlCutter, with "<article"
 * as start and "#</article>" as end.
 */
package unnamed;

import java.io.Serializable;

/**
 * 
 * Newspaper's articles filter
 * 
 *
 */
public final class VarMatinArticles extends TextArticleSource implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private static final HtmlCutter articleFilter = new HtmlCutter(new String[] { "<article" }, new String[] { "#</article>" });
	
	public VarMatinArticles() {
		super(Publication.VARMATIN, articleFilter);
	}
}
