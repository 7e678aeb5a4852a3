/*
 * Builds the Publication.LEFIGARO ArticleListSource from the publication alone, without feeds or
 * filter.
 */
package unnamed;

import java.io.Serializable;

public final class LeFigaroFeeds extends ArticleListSource
implements Serializable  {
	private static final long serialVersionUID = 1L;
	public LeFigaroFeeds() {
		super(Publication.LEFIGARO);
	}
}
