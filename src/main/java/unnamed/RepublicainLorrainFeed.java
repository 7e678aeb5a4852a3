/*
 * Declares two listings for one publication, a front page and a regional page, as label/URL pairs.
 * They are passed to the superclass constructor with the publication.
 */
package unnamed;

import java.io.Serializable;

/**
 * 
 * Newspaper's recent news listing
 * 
 *
 */
public final class RepublicainLorrainFeed extends ArticleListSource implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private static String[] feedEntries = { "A la Une",      "https://www.republicain-lorrain.fr/rss",
	                                        "Actu en région", "https://www.republicain-lorrain.fr/actualite/region/rss"
										  };
    
	public RepublicainLorrainFeed() {
		super(Publication.REPUBLICAINLORRAIN, feedEntries);
	}
}
