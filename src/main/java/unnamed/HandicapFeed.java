/*
 * Declares a single listing for one publication. The feedEntries array holds one label followed by
 * its URL and goes to the superclass constructor with the publication.
 */
package unnamed;

import java.io.Serializable;

/**
 * 
 * Handicap.fr's recent news listing
 * 
 *
 */
public final class HandicapFeed extends ArticleListSource implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private static String[] feedEntries = { "Actu",
	                                        "https://www.handicap.fr/rss/"
	                                      };
    
	public HandicapFeed() {
		super(Publication.HANDICAPFR, feedEntries);
	}
}
