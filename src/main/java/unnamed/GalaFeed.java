/*
 * Gives the GALA home page as the only entry, with FilterRules on anchor tags plus a third array
 * holding the string l_actu.
 */
package unnamed;

import java.io.Serializable;

public final class GalaFeed extends ArticleListSource implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static String[] entries = new String[] {
		"A la une",      "https://www.gala.fr/" };

	private static final FilterRules rules = new FilterRules(
		new String[] { "<a " }, 
		new String[] { "</a>" },
		new String[] { "l_actu" });

	public GalaFeed() {
		super(Publication.GALA, entries, rules );
	}
}
