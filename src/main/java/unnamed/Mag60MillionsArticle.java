/*
 * Configures the 60 Millions article source with a top-block opener, a side list and a share-list
 * pair.
 */
package unnamed;

import java.io.Serializable;

public final class Mag60MillionsArticle extends TextArticleSource implements Serializable {
	private static final long serialVersionUID = 1l;

	private static final String[] blockMarkers = {
		"<div class=\"block-article-top"
	};

	/**
	 * Holds a columns div opener and the "À lire aussi" title span.
	 */
	private static final String[] sideMarkers = {
		"<div class=\"cols\">",
		"<span class=\"title\">À lire aussi"
	};

	private static final String[] shareMarkers = {
		"<ul class=\"share-links\">",
		"</ul>"
	};

	public Mag60MillionsArticle() {
		super(
			Publication.MAG60MC,
			blockMarkers,
			sideMarkers,
			shareMarkers
		);
	}
}
