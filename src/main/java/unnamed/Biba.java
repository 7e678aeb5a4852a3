/*
 * Biba's article list comes from a single feed, given as one label and address pair, with no
 * filter rules passed.
 */
package unnamed;

import java.io.Serializable;

public final class Biba extends ArticleListSource implements Serializable {
	private static final long serialVersionUID = 1L;
	private static final String[] feeds = {
			"A la une",    "https://www.bibamagazine.fr/feed/list/rss/(limit)/30",
	};
	
	public Biba() {
		super(Publication.BIBA, feeds);
	}
}
