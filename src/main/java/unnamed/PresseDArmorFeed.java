/*
 * Declares a single listing for one publication. feedEntries holds one label followed by its URL,
 * and both are passed to the superclass constructor with the publication.
 */
package unnamed;

import java.io.Serializable;

/**
 * 
 * Newspaper's recent news listing
 * 
 *
 */
public final class PresseDArmorFeed extends ArticleListSource implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private static String[] feedEntries = { "Actu",
	                                        "http://www.lapressedarmor.fr/feed/"
	                                      };
    
	public PresseDArmorFeed() {
		super(Publication.PRESSEDARMOR, feedEntries);
	}
}
