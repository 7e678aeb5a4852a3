/*
 * Configures the Voiles et Voiliers article source with an "<h1" start marker, an "</article>" end
 * marker, and a list of noise markers.
 */
package unnamed;

import java.io.Serializable;

public final class VoilesEtVoiliersArticle extends TextArticleSource implements Serializable {
	private static final long serialVersionUID = 1l;

	private static final String[] titleMarkers = {
		"<h1"
	};

	private static final String[] endMarkers = {
		"</article>"
	};

	/**
	 * Three opening and closing pairs: the social list, buttons, and aside blocks.
	 */
	private static final String[] noiseMarkers = {
		"<ul class=\"reseaux", "</ul>",
		"<button", "</button>",
		"<aside", "</aside>"
	};

	public VoilesEtVoiliersArticle() {
		super(
			Publication.VOILESETVOILIERS,
			titleMarkers,
			endMarkers,
			noiseMarkers
		);
	}
}
