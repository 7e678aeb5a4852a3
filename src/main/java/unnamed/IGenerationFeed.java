/*
 * Declares a single listing for one publication. feedEntries holds one label and then its URL, and
 * both go to the superclass constructor with the publication.
 */
package unnamed;

import java.io.Serializable;

/**
 * 
 * iGeneration's recent news listing
 * 
 *
 */
public final class IGenerationFeed extends ArticleListSource implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private static String[] feedEntries = { "A la une",
	                                        "http://rss.igen.fr"
	                                      };
    
	public IGenerationFeed() {
		super(Publication.IGENERATION, feedEntries);
	}
}
