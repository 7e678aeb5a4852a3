/*
 * Declares one listing for a publication whose URL is an HTML page. The listing is a single
 * label/URL pair and comes with FilterRules that start at "<article" and end at "</a>". All three
 * go to the three-argument superclass constructor.
 */
package unnamed;

import java.io.Serializable;

/**
 * 
 * Newspaper's recent news listing
 * 
 *
 */
public final class PresseOceanFeed extends ArticleListSource implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private static String[] feedEntries = { "Actu",
	                                        "https://www.ouest-france.fr/presse-ocean/"
										  };

	private static final FilterRules articleFilter = new FilterRules(new String[] { "<article" }, new String[] { "</a>" });
	
	public PresseOceanFeed() {
		super(Publication.PRESSEOCEAN, feedEntries, articleFilter);
	}
}
