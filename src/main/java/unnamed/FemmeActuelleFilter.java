/*
 * Builds the FEMMEACTUELLE article source from static start, end and skip marker arrays.
 */
package unnamed;

import java.io.Serializable;

public final class FemmeActuelleFilter extends TextArticleSource implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String[] startMarkers = new String[] { "!<h1", "!<h2", "!<span class=\"icon-clock\"" };
	private static final String[] endMarkers = new String[] { "<strong>À lire aussi" };
	/**
	 * Fourteen strings; several sit as opening and closing neighbours, such as form then /form,
	 * and the list ends with the À lire aussi text followed by the footer div.
	 */
	private static final String[] skipMarkers = new String[] { "<div class=\"like", "</div>",
			"<div id=\"articleTopShare1", "<div class=\"pull-right", "<form", "</form>",
			"<header", "</header>", "<button", "</button>",
			"<div class=\"tooltip onTop", "</div>", // tooltips
			"À lire aussi :", "<div class=\"articleContentFooter\">" };

	public FemmeActuelleFilter() {
		super(Publication.FEMMEACTUELLE, startMarkers, endMarkers, skipMarkers );
	}
}
