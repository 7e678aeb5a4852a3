/*
 * Supplies the RSS feeds of Publication.LINDEPENDANT to the article-list parent class as label and
 * URL pairs. Unlike the sources built with FilterRules, it calls the two-argument parent
 * constructor, so it gives no link markers of its own.
 */
package unnamed;

import java.io.Serializable;

public final class IndependantRss extends ArticleListSource implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Each label is directly followed by its feed URL; all twelve pairs point at rss.xml files,
	 * split between the Aude and Pyrenees-Orientales paths.
	 */
	private static String[] feeds = {
		"Actualit\u00e9s", "https://www.lindependant.fr/rss.xml",
		"Perpignant", "https://www.lindependant.fr/pyrenees-orientales/perpignan/rss.xml",
		"Narbonne", "https://www.lindependant.fr/aude/narbonne/rss.xml",
		"Carcassonne", "https://www.lindependant.fr/aude/carcassonne/rss.xml",
		"Argel\u00e8s", "https://www.lindependant.fr/pyrenees-orientales/argeles-sur-mer/rss.xml",
		"C\u00e9ret", "https://www.lindependant.fr/pyrenees-orientales/ceret/rss.xml",
		"L\u00e9zignan", "https://www.lindependant.fr/aude/lezignan-corbieres/rss.xml",
		"Pyr\u00e9n\u00e9es", "https://www.lindependant.fr/pyrenees-orientales/pyrenees/rss.xml",
		"Quillan", "https://www.lindependant.fr/aude/quillan/rss.xml",
		"Agly", "https://www.lindependant.fr/pyrenees-orientales/agly/rss.xml",
		"Castelnaudary", "https://www.lindependant.fr/aude/castelnaudary/rss.xml",
		"Limoux", "https://www.lindependant.fr/aude/limoux/rss.xml" };
	
	public IndependantRss() {
		super(Publication.LINDEPENDANT, feeds);
	}
}
