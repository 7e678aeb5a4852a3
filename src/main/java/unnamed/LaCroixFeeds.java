/*
 * Lists eight La Croix section pages for Publication.LACROIX and gives them to ArticleListSource,
 * with a FilterRules bounded by the article-block opening tag and "</a>".
 */
package unnamed;

import java.io.Serializable;

public final class LaCroixFeeds extends ArticleListSource implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Names and URLs alternate. These URLs use plain http, unlike the https URLs of the other feed
	 * lists in this package.
	 */
	private static final String[] feeds = {
			"France",    "http://www.la-croix.com/France",
			"Monde",     "http://www.la-croix.com/Monde",
			"Economie",  "http://www.la-croix.com/Economie",
			"Religion",  "http://www.la-croix.com/Religion",
			"Culture",   "http://www.la-croix.com/Culture",
			"Sciences et éthique", "http://www.la-croix.com/Sciences-et-ethique",
			"Famille",   "http://www.la-croix.com/Famille",
			"Débats",    "http://www.la-croix.com/Debats",
	};
	private static final FilterRules selector =
			new FilterRules(
					new String[] {"<article class=\"article-block "},
					new String[] {"</a>"}
					);
	
	public LaCroixFeeds() {
		super(Publication.LACROIX, feeds, selector);
	}
}
