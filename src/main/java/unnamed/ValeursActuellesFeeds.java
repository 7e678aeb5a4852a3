/*
 * Lists ten Valeurs Actuelles RSS feeds for Publication.VALEURSACTUELLES and hands them to
 * ArticleListSource with no link filter. One is the main post feed; the other nine are that URL
 * with a taxonomy_name query parameter added.
 */
package unnamed;

import java.io.Serializable;

public final class ValeursActuellesFeeds extends ArticleListSource implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Each name and URL sits on its own line, so entries pair up line by line. A new section is
	 * the base feed URL with &taxonomy_name= and the section slug appended, placed just after its
	 * display name.
	 */
	private static final String[] feeds = {
			"Actu",
			"https://www.valeursactuelles.com/feed?post_type=post",
			"Politique",
			"https://www.valeursactuelles.com/feed?post_type=post&taxonomy_name=politique",
			"Société",
			"https://www.valeursactuelles.com/feed?post_type=post&taxonomy_name=societe",
			"Faits divers",
			"https://www.valeursactuelles.com/feed?post_type=post&taxonomy_name=faits-divers",
			"Monde",
			"https://www.valeursactuelles.com/feed?post_type=post&taxonomy_name=monde",
			"Economie",
			"https://www.valeursactuelles.com/feed?post_type=post&taxonomy_name=economie",
			"L'incorrect",
			"https://www.valeursactuelles.com/feed?post_type=post&taxonomy_name=lincorrect",
			"Culture",
			"https://www.valeursactuelles.com/feed?post_type=post&taxonomy_name=culture",
			"Art de vivre",
			"https://www.valeursactuelles.com/feed?post_type=post&taxonomy_name=art-de-vivre",
			"Histoire",
			"https://www.valeursactuelles.com/feed?post_type=post&taxonomy_name=histoire",
	};
	
	public ValeursActuellesFeeds() {
		super(Publication.VALEURSACTUELLES, feeds);
	}
	
}
