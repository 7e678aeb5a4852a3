/*
 * Declares a single listing for one publication. feedEntries alternates a label and its URL, here
 * one pair, and goes to the superclass constructor together with the publication.
 */
package unnamed;

import java.io.Serializable;

/**
 * 
 * ChannelNews's recent news listing
 * 
 *
 */
public final class ChannelNewsFeed extends ArticleListSource implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private static String[] feedEntries = { "Actu",
	                                        "https://www.channelnews.fr/feed"
	                                      };
    
	public ChannelNewsFeed() {
		super(Publication.CHANNELNEWS, feedEntries);
	}
}
