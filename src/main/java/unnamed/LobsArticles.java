/*
 * Article source for Publication.LOBS, handing TextArticleSource three start markers, three end
 * markers and five excluded-range pairs.
 */
package unnamed;

import java.io.Serializable;

public final class LobsArticles extends TextArticleSource implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * The first two start and end markers carry a leading '!' as part of the string passed on;
	 * keep it when editing.
	 */
	private static final String[] startMarkers = {"!<h1", "!<h4", "<article"}; 
	private static final String[] endMarkers = {"!<blockquote", "!<footer", "</article>"}; 
	private static final String[] excludedRanges = {
			"Je m'abonne", "</a>",
			"<ul class=\"article-events__list ", "</ul>",
			"ul class=\"article__sticky-wrapper ", "</ul>",
			"<div class=\"slice-inner__title", "</div>",
			"Abonnez vous pour", "</div>",
	};
	
	public LobsArticles() {
		super(Publication.LOBS, startMarkers, endMarkers, excludedRanges);
	}
}
