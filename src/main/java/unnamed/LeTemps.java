/*
 * Article list of the LETEMPS publication; its feed array alternates label and address, here one
 * pair, "La une" and its RSS feed.
 */
package unnamed;

import java.io.Serializable;

public final class LeTemps extends ArticleListSource implements Serializable {

    private static final long serialVersionUID = 1L;

    // URL de flux RSS
    private static String feedLabelsAndUrls[] = new String[] {
	    //
	    "La une", "https://www.letemps.ch/articles.rss" //
    };

    public LeTemps() {
	super(Publication.LETEMPS, feedLabelsAndUrls);
    }

}
