/*
 * Builds the article text source for one publication from one shared HtmlCutter that takes
 * "<article" as start and "</article>" as end.
 */
package unnamed;

import java.io.Serializable;

/**
 * 
 * Newspaper's articles filter
 * 
 *
 */
public final class PresseDArmorArticles extends TextArticleSource implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private static final HtmlCutter articleFilter = new HtmlCutter(new String[] { "<article" }, new String[] { "</article>" });
	
	public PresseDArmorArticles() {
		super(Publication.PRESSEDARMOR, articleFilter);
	}
}
