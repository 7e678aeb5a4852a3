/*
 * Gives ArticleListSource the Voici home page as one name/URL pair for Publication.VOICI, with a
 * FilterRules starting at the articleDefaultCard-title class attribute and ending at "</a>".
 */
package unnamed;

import java.io.Serializable;

public final class VoiciFeeds extends ArticleListSource implements Serializable {
	private static final long serialVersionUID = 1L;
	private static final String[] feeds = {
			"Actu",    "https://www.voici.fr",
	};
	private static final FilterRules selector =
			new FilterRules(
					new String[] {
							"class=\"articleDefaultCard-title withDate\"",
					},
					new String[] {
							"</a>",
					}
					);
	
	public VoiciFeeds() {
		super(Publication.VOICI, feeds, selector);
	}
}
