/*
 * Registers one labelled RSS endpoint for Publication.NOUVELLEREPUBLIQUE with ArticleListSource,
 * using the two-argument constructor and so no FilterRules object.
 */
package unnamed;

import java.io.Serializable;

public final class NouvelleRepubliqueFeed extends ArticleListSource implements Serializable {
    private static final long serialVersionUID = 1L;
    private static String[] feeds = {"Actu", "https://www.lanouvellerepublique.fr/api/v1/rss/592bf255489a4555008b4568"};
    public NouvelleRepubliqueFeed() {
        super(Publication.NOUVELLEREPUBLIQUE, feeds);        
    }
}
