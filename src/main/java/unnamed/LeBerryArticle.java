/*
 * Configures the LeBerry article source with three marker lists passed to TextArticleSource: a
 * body opener, a tag-list opener, and an opening and closing pair around the social list.
 */
package unnamed;

import java.io.Serializable;

public final class LeBerryArticle extends TextArticleSource implements Serializable {
	private static final long serialVersionUID = 1l;

	private static final String[] bodyMarkers = {
		"<div class=\"b-article"
	};

	private static final String[] tagsMarkers = {
		"<ul class=\"c-tags list-inline"
	};

	private static final String[] shareMarkers = {
		"<ul class=\"c-social list-inline\">",
		"</ul>"
	};

	public LeBerryArticle() {
		super(
			Publication.LEBERRY,
			bodyMarkers,
			tagsMarkers,
			shareMarkers
		);
	}
}
