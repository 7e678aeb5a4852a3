/*
 * Configures the Lire article source with an article-header start marker, an "</article>" end
 * marker, and an opening and closing pair around the share list.
 */
package unnamed;

import java.io.Serializable;

public final class LireArticle extends TextArticleSource implements Serializable {
	private static final long serialVersionUID = 1l;

	private static final String[] headerMarkers = {
		"<div class=\"article__header\">"
	};

	private static final String[] endMarkers = {
		"</article>"
	};

	private static final String[] shareMarkers = {
		"<ul class=\"block_share_list",
		"</ul>"
	};

	public LireArticle() {
		super(
			Publication.LIRE,
			headerMarkers,
			endMarkers,
			shareMarkers
		);
	}
}
