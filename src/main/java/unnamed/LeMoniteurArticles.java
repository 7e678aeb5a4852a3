/*
 * Builds the text source for one publication's project pages. A shared HtmlCutter starts at the
 * content div and ends at the opening of the sharing table.
 */
package unnamed;

import java.io.Serializable;

/**
 * 
 * Le moniteur's project filter
 * 
 *
 */
public final class LeMoniteurArticles extends TextArticleSource implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private static final HtmlCutter articleFilter = new HtmlCutter(new String[] { "<div id=\"content\">" }, new String[] { "<table class=\"partager\" cellpadding=\"0\" cellspacing=\"1" });
	
	public LeMoniteurArticles() {
		super(Publication.LEMONITEUR, articleFilter);
	}
}
