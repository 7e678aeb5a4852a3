/*
 * Reads the Voiles et Voiliers home page as its only section and filters its title links instead
 * of reading an RSS feed.
 */
package unnamed;

import java.io.Serializable;

public final class VoilesEtVoiliersFeed extends ArticleListSource implements Serializable {
	private static final long serialVersionUID = 1l;

	private static String[] sections = {
		"Actualités",
		"https://voilesetvoiliers.ouest-france.fr/"
	};

	private static final FilterRules linkFilter = new FilterRules(
		new String[] { "<a class=\"titre-lien" },
		new String[] { "</a>" }
	);

	public VoilesEtVoiliersFeed() {
		super(Publication.VOILESETVOILIERS, sections, linkFilter);
		// This runs after super, setting an item pattern made of a tracked-navigation anchor
		// opener and a span opening and closing pair.
		setItemPattern("<a data-trk-nav-bloc", "<span", "</span>");
	}
}
