/*
 * Builds a text-article source from three marker arrays: where the author block starts, where the
 * aside block starts, and start and end pairs to exclude.
 */
package unnamed;

import java.io.Serializable;

public final class LExpressArticlesSource extends TextArticleSource implements Serializable {

	private static final long serialVersionUID = 1L;

	private static final String[] authorStart = new String[] { "<div class=\"author__metas " };
	private static final String[] asideStart = new String[] { "<div class=\"article__aside\"" };
	/**
	 * The entries are read as pairs, start marker then end marker, so the length must stay even.
	 * The three pairs cover sharing links, the newsletter notice and an ad slot.
	 */
	private static final String[] excludeFilter = new String[] { //
			// partage
			"<ul class=\"block_share_list", "</ul>",
			// lettre info
			"<span class=\"newsletter__icon--valid", "</div>",
			// pub
			"<div id=\"placeholder--inread\">", "</a>" };

	public LExpressArticlesSource() {
		super(Publication.LEXPRESS, authorStart, asideStart, excludeFilter);
	}
}
