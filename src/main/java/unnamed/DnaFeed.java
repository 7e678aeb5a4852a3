/*
 * Registers a single labelled source URL for Publication.DNA with ArticleListSource, supplying no
 * link filter rules.
 */
package unnamed;

import java.io.Serializable;

public final class DnaFeed extends ArticleListSource implements Serializable {
    private static final long serialVersionUID = 1L;
    private static String[] feeds = {"Actu", "https://www.dna.fr/rss"};

    public DnaFeed() {
        super(Publication.DNA, feeds);
    }
}
