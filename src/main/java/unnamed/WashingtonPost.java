/*
 * Builds the article list source of one publication from six RSS sections. It hands the
 * publication and the label and feed pairs to the shared list source.
 */
package unnamed;

import java.io.Serializable;

public final class WashingtonPost extends ArticleListSource implements Serializable {

    private static final long serialVersionUID = 1L;

    // URL de flux RSS
    private static String feedLabelsAndUrls[] = new String[] { //
	    "World", "https://feeds.washingtonpost.com/rss/world", //
	    "Politics", "https://feeds.washingtonpost.com/rss/politics", //
	    "National", "https://feeds.washingtonpost.com/rss/national", //
	    "Business", "https://feeds.washingtonpost.com/rss/business", //
	    "Opinions", "https://feeds.washingtonpost.com/rss/opinions", //
	    "Sports", "https://feeds.washingtonpost.com/rss/sports" //
    };

    public WashingtonPost() {
	// The array puts each section label at an even index, with its feed URL right after it.
	super(Publication.WASHINGTONPOST, feedLabelsAndUrls);
    }
}
