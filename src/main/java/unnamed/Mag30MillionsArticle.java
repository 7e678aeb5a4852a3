/*
 * Configures the 30 Millions d'Amis article source with a content opener, a pagination opener, and
 * a third list of markers.
 */
package unnamed;

import java.io.Serializable;

public final class Mag30MillionsArticle extends TextArticleSource implements Serializable {
	private static final long serialVersionUID = 1l;

	private static final String[] contentMarkers = {
		"<div class=\"surcontent\">"
	};

	private static final String[] paginationMarkers = {
		"<div class=\"pagination\">"
	};

	/**
	 * Three opening and closing pairs: the sharer list, invisible spans, and the counters list.
	 */
	private static final String[] shareMarkers = {
		"<ul class=\"sharer\"><", "</ul>",
		"<span class=\"invisible\">", "</span>",
		"<ul class=\"counters", "</ul>"
	};
	
	public Mag30MillionsArticle() {
		super(
			Publication.MAG30MILLIONSAMIS,
			contentMarkers,
			paginationMarkers,
			shareMarkers
		);
	}
}
