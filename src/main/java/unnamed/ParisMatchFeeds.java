/*
 * ArticleListSource for Publication.PARISMATCH, built from a link filter alone with slug titles
 * on. It overrides isValidLink and normalizeTitle.
 */
package unnamed;

import java.io.Serializable;

public final class ParisMatchFeeds extends ArticleListSource implements Serializable {
	private static final long serialVersionUID = 1L;
	private static final FilterRules selector
	= new FilterRules(
			new String[] { "<a" },
			new String[] { "</a>" }, 
			new String[] { "Actu",    "People",  "Culture",  "Vivre",  "actu",    "people",    "culture",    "vivre", }
			);
	
	public ParisMatchFeeds() {
		super(Publication.PARISMATCH, selector);
		slugTitles = true;
	}
	
	/**
	 * True only when the last five characters are all digits, so "...-12345" passes and
	 * "...-1234a" fails. An href under five characters makes substring throw.
	 */
	@Override public boolean isValidLink(String href) {
		return href.substring(href.length() - 5).matches("[0-9]+");
	}
	
	/**
	 * Drops the last space-separated word; a title without a space is returned unchanged.
	 */
	@Override public String normalizeTitle(String t) {
		int i = t.lastIndexOf(" ");
		if (i != -1)
			return t.substring(0, i);
		return t;
	}
}
