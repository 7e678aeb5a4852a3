/*
 * Reads the Le JSL home page as the only section and filters its links instead of reading an RSS
 * feed.
 */
package unnamed;

import java.io.Serializable;

public final class LeJslFeed extends ArticleListSource implements Serializable {
	private static final long serialVersionUID = 1l;

	private static String[] sections = {
		"Actu",
		"https://www.lejsl.com"
	};

	/**
	 * As the array labels say, anchors must contain "/202" and none of the three excluded strings.
	 */
	private static final FilterRules contentFilter = new FilterRules(
		new String[] { "<a" }, // patterns begin
		new String[] { "</a>" }, // patterns end
		new String[] { "/202" }, // includes
		new String[] { "commentaire", "/2019", "propos" } // excludes
	);

	public LeJslFeed() { super(Publication.LEJSL, sections, contentFilter); }
}
