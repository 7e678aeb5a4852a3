/*
 * Configures the 01net article source with an "<article" start marker, an "</article>" end marker,
 * and a list of noise markers.
 */
package unnamed;

import java.io.Serializable;

public final class Rss01NetArticle extends TextArticleSource implements Serializable {
	private static final long serialVersionUID = 1l;

	private static final String[] articleStart = {
		"<article"	
	};

	private static final String[] articleEnd = {
		"</article>"
	};

	/**
	 * Three opening and closing pairs: the modal title paragraph, buttons, and a forced-click bloc
	 * div whose closing marker is "</p>".
	 */
	private static final String[] noiseMarkers = {
		"<p class=\"modal-title", "</p>",
		"<button", "</button>",
		"<div data-force-click=\"true\"  class=\"bloc\">", "</p>"
	};
	
	public Rss01NetArticle() {
		super(
			Publication.RSS01NET,
			articleStart,
			articleEnd,
			noiseMarkers
		);
	}
}
