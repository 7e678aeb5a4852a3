/*
 * Passes eight NOTRETEMPS pages, the home page and seven sections, to the list source with
 * FilterRules built from four arrays, the third left null.
 */
package unnamed;

import java.io.Serializable;

public final class NotreTempsFeed extends ArticleListSource implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static String[] entries = new String[] {
		"A la une", "https://www.notretemps.com/",
		"Droit argent", "https://www.notretemps.com/droit-argent",
		"Famille",      "https://www.notretemps.com/famille",
		"High tech",    "https://www.notretemps.com/high-tech",
		"Loisirs",      "https://www.notretemps.com/loisirs",
		"Retraite",     "https://www.notretemps.com/retraite",
		"Santé bien-être", "https://www.notretemps.com/sante-bien-etre",
		"Vie pratique", "https://www.notretemps.com/vie-pratique" };

	/**
	 * The two first-array strings differ only in the spacing before article, so both spellings of
	 * the block-item class are covered; the fourth array lists services/ and magazines/.
	 */
	private static final FilterRules rules = new FilterRules(
		new String[] { "<div class=\"block-item  article", "<div class=\"block-item article" }, 
		new String[] { "</a>" }, 
		null,
		new String[] { "services/", "magazines/" });

	/**
	 * constructor
	 */
	public NotreTempsFeed() {
		super(Publication.NOTRETEMPS, entries, rules );
	}
}
