/*
 * Registers a single labelled RSS URL for CERVEAUPSYCHO with the list source, as a label followed
 * by its URL.
 */
package unnamed;

import java.io.Serializable;

/**
 * @category RSS 
 */
public final class CerveauPsychoFeed extends ArticleListSource implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static String[] entries = new String[] {
		"Actu",      "https://www.cerveauetpsycho.fr/rss.xml"};

	public CerveauPsychoFeed() {
		super(Publication.CERVEAUPSYCHO, entries );
	}
}
