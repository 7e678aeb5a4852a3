/*
 * Configures article-text extraction for Publication.LINDEPENDANT with one start marker, two end
 * markers and two cut markers, all passed as separate arrays.
 */
package unnamed;

import java.io.Serializable;

public final class IndependantArticles extends TextArticleSource implements Serializable {
	private static final long serialVersionUID = 1L;
	private static final String[] startTags = { "<article" };
	private static final String[] endTags = { "Voir les commentaires", "</article>" };
	private static final String[] cutTags = { "<div class=\"paywall__content\">", "</ul>" };
	
	public IndependantArticles() {
		super(Publication.LINDEPENDANT, startTags, endTags, cutTags);
	}
}
