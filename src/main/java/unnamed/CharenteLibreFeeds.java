/*
 * Gives ArticleListSource, for Publication.CHARENTELIBRE, the home page and six local section
 * pages, together with a FilterRules bounded by the article-wrapper div and the closing anchor
 * tag.
 */
package unnamed;

import java.io.Serializable;

public final class CharenteLibreFeeds extends ArticleListSource implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Names and URLs alternate: seven pairs, fourteen strings. Adding a page means adding both
	 * entries together, with the name first.
	 */
	private static final String[] feeds = {
			"Actu",    "https://www.charentelibre.fr",
			"Gran Angoulême",    "https://www.charentelibre.fr/charente/grand-angouleme/",
			"Grand Cognac",    "https://www.charentelibre.fr/charente/grand-cognac/",
			"Val De Tarnoire",    "https://www.charentelibre.fr/charente/val-de-tardoire/",
			"Sud Barbezieux",    "https://www.charentelibre.fr/charente/sud-barbezieux/",
			"Pays Ruffécois",    "https://www.charentelibre.fr/charente/pays-ruffecois/",
			"Charente Limousine",    "https://www.charentelibre.fr/charente/charente-limousine",
	};
	private static final FilterRules selector =
			new FilterRules(
					new String[] { "<div class=\"article-wrapper\">", },
					new String[] { "</a>", }
					);

	public CharenteLibreFeeds() {
		super(Publication.CHARENTELIBRE, feeds, selector);
	}
}
