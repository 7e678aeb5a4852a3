/*
 * Builds the Le10Sport article list from the publication alone, with no sections array.
 */
package unnamed;

import java.io.Serializable;

public final class Le10SportFeed extends ArticleListSource implements Serializable {
	private static final long serialVersionUID = 1l;
	
	public Le10SportFeed() { super(Publication.LE10SPORT); }
}
