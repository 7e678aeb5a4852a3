/*
 * Sets up a list page for the book review section. The constructor passes the section's list
 * value, detail value and category to ListPage, sets the request template, and loads a link filter
 * and a count cutter into the inherited registries. The page always reports itself as silent.
 */
package unnamed;

import java.io.Serializable;

/**
 * Page de liste des critiques de livres
 */
public final class BookReviewPage
        extends ListPage
        implements Serializable {
    private static final long serialVersionUID = 1L;
    private String encodedKey;
    private FilterRules linkParser;
    private HtmlCutter countParser;

    /**
     * Constructeur: prepare les filtres et l'URL de recherche
     */
    public BookReviewPage() {
        super(BnfaSection.CRITIQUELIVRE.value, BnfaSection.CRITIQUELIVRE_DETAIL.value, BnfaSection.CRITIQUELIVRE.category);
        encodedKey = "0x255375937F86A81234562F86B7C0FD043E546696A1C0EB1D22522F86A4C4A804EB5F699364DAEE0C3F42695574DAEE0C3F4269506A98";
        linkParser = new FilterRules(new String[] {
                "<a"
        }, new String[] {
                "</a>"
        }, null, new String[] {
                "http://browse"
        });
        // The filter is built first, then copied into the inherited link registry, so the registry
        // holds the anchor rules before any page is fetched.
        linkRegistry.copyFrom(linkParser);
        request.setTemplate(encodedKey);
        countParser = new HtmlCutter(new String[] {
                "livre(s) trouv"
        }, new String[] {
                "</div>"
        });
        // The count cutter brackets the text from the found-books phrase up to the next closing
        // div, and is copied into the inherited range registry.
        rangeRegistry.copyFrom(countParser);
    }

    @Override
    public final boolean isSilent() {
        return true;
    }
}
