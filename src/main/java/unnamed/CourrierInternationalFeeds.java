/*
 * Builds the ArticleListSource for Publication.COURRIERINTERNATIONAL from the publication alone,
 * with no feed list or filter.
 */
package unnamed;

import java.io.Serializable;

public final class CourrierInternationalFeeds extends ArticleListSource implements Serializable  {
	private static final long serialVersionUID = 1L;
	public CourrierInternationalFeeds() {
		super(Publication.COURRIERINTERNATIONAL);
	}
}
