/*
 * Configures the Le Dauphine article source with an "<article" start marker, an "</article>" end
 * marker, and an opening and closing pair around the consent-module text.
 */
package unnamed;

import java.io.Serializable;

public final class LeDauphineArticle extends TextArticleSource implements Serializable {
	private static final long serialVersionUID = 1l;

	private static final String[] bodyMarkers = {
		"<article"
	};

	private static final String[] endMarkers = {
		"</article>"
	};

	private static final String[] consentMarkers = {
		"<div class=\"consentModule_text\">",
		"</div>"
	};

	public LeDauphineArticle() {
		super(
			Publication.LEDAUPHINE,
			bodyMarkers,
			endMarkers,
			consentMarkers
		);
	}
}
