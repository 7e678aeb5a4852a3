/*
 * Builds a text-article source whose HtmlCutter starts at links to author pages and ends at the
 * next input tag, and passes it to the superclass.
 */
package unnamed;

import java.io.Serializable;

public final class LeDevoirAuthorsSource extends TextArticleSource implements Serializable {

    private static final long serialVersionUID = 1L;

    private static final HtmlCutter authorFilter = new HtmlCutter(//
	    // début : lien vers l'auteur
	    new String[] { "<a href=\"/auteur" },
	    // fin
	    new String[] { "<input" });

    public LeDevoirAuthorsSource() {
	super(Publication.LEDEVOIR, authorFilter);
    }

}
