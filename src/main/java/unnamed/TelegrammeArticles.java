/*
 * Configures article-text extraction for Publication.LETELEGRAMME with one start marker, one end
 * marker and cut markers for promotional and settings blocks.
 */
package unnamed;

import java.io.Serializable;

public final class TelegrammeArticles extends TextArticleSource implements Serializable {
	private static final long serialVersionUID = 1L;
	private static final String[] startTags = { "<article" };
	private static final String[] endTags = { "</article>" };
	/**
	 * The cut markers are read as two start and end pairs: a promos div closed by "</div>" and a
	 * settings section closed by "</section>".
	 */
	private static final String[] cutTags = { "<div class=\"promos-articles", "</div>", "<section class=\"articleSettings\">", "</section>" };
	
	public TelegrammeArticles() {
		super(Publication.LETELEGRAMME, startTags, endTags, cutTags);
	}
}
