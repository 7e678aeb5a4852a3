/*
 * Article source for Publication.LACROIX bounded by "<article" and "</article>", with excluded
 * ranges passed to TextArticleSource.
 */
package unnamed;

import java.io.Serializable;

public final class LaCroixArticles extends TextArticleSource implements Serializable {
	private static final long serialVersionUID = 1L;
	private static final String[] startMarkers = {"<article"};
	private static final String[] endMarkers = {"</article>"};
	/**
	 * Two opener/closer pairs; both blocks take "</ul>" as their closer, not a closing div.
	 */
	private static final String[] excludedRanges = {
			"<div class=\"actions-under-image\">", "</ul>",
			"<div class=\"vertical-social-buttons clearfix\">", "</ul>",
	};


	public LaCroixArticles() {
		super(Publication.LACROIX, startMarkers, endMarkers, excludedRanges);
	}
}
