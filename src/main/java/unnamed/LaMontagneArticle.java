/*
 * Sets up Publication.LAMONTAGNE article extraction by passing TextArticleSource a start marker,
 * an end marker, and exclude strings laid out as five opening and closing pairs.
 */
package unnamed;

import java.io.Serializable;

public final class LaMontagneArticle extends TextArticleSource implements Serializable {
    private static final long serialVersionUID = 1L;
    private static final String[] startMarkers = {"<div class=\"b-article"};
    private static final String[] endMarkers = {"<ul class=\"c-tags list-inline"};
    /**
     * Keep each opener directly followed by its closer; three of the five pairs close on the same
     * "</div>" string.
     */
    private static final String[] excludeMarkers = {"<ul class=\"c-social", "</ul>",
        "<span class=\"premium-picto", "</span>",
        "<div class=\"nl-titre", "</div>", 
        "<div class=\"nl-register", "</div>",
        "NL {", "</div>"
    };
        
    public LaMontagneArticle() {
        super(Publication.LAMONTAGNE, startMarkers, endMarkers, excludeMarkers);        
    }
}
