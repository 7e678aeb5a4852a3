/*
 * Sets up Publication.PARISZIGZAG article extraction with one start marker, two end strings and an
 * exclude pair, all handed to TextArticleSource.
 */
package unnamed;

import java.io.Serializable;

/**
 * Class to read the body of article of ParisZigZag newspaper.
 */
public final class ParisZigzagArticle extends TextArticleSource implements Serializable {
    private static final long serialVersionUID = 1L;
    private static final String[] startMarkers = {"#<h1"};
    /**
     * Two end strings are given; how they are matched is decided in TextArticleSource.
     */
    private static final String[] endMarkers = {"À lire également", "<div class=\"panel_social"};
    private static final String[] excludeMarkers = {"<div class=\"panel panel-newsletter", "</div>"};
    public ParisZigzagArticle() {
        super(Publication.PARISZIGZAG, startMarkers, endMarkers, excludeMarkers);
    }
}
