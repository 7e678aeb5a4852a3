/*
 * Article source for Publication.ALTERNATIVESECONOMIQUE, passing one start marker, one end marker
 * and excluded ranges to TextArticleSource.
 */
package unnamed;

import java.io.Serializable;

public final class AlternativesEconomiquesArticles extends TextArticleSource implements Serializable  {
	private static final long serialVersionUID = 1L;
	private static final String[] startMarkers = new String[] { "<article class=\"o-page\">", };
	private static final String[] endMarkers = { "<div class=\"o-page__footer\">", };
	/**
	 * Two opener/closer pairs, around the "c-social" ul and li blocks; keep the count even so each
	 * opener keeps its closer.
	 */
	private static final String[] excludedRanges = {
			"<ul class=\"c-social", "</ul>",
			"<li class=\"c-social", "</li>",
	};
	
	public AlternativesEconomiquesArticles() {
		super(Publication.ALTERNATIVESECONOMIQUE, startMarkers, endMarkers, excludedRanges);
	}
}
