/*
 * Lists the LeBerry home page and local town pages as sections, and narrows each page's links with
 * a custom-hover anchor filter.
 */
package unnamed;

import java.io.Serializable;

public final class LeBerryFeed extends ArticleListSource implements Serializable {
	private static final long serialVersionUID = 1l;

	/**
	 * Entries alternate label then page URL, 16 pairs in all, so a new section must add two
	 * entries in that order; the local URLs carry the department, postal code and town.
	 */
	private static String[] sections = {
		"A la une",
		"https://www.leberry.fr/accueil.html",
		"Bourges",
		"https://www.leberry.fr/vie-locale/cher/18000/bourges.html",
		"Vierzon",
		"https://www.leberry.fr/vie-locale/cher/18100/vierzon.html",
		"Saint-Amand-Montrond",
		"https://www.leberry.fr/vie-locale/cher/18200/saint-amand-montrond.html",
		"Saint-Doulchard",
		"https://www.leberry.fr/vie-locale/cher/18230/saint-doulchard.html",
		"Mehun-sur-Yèvre",
		"https://www.leberry.fr/vie-locale/cher/18500/mehun-sur-yevre.html",
		"Saint-Florent-sur-Cher",
		"https://www.leberry.fr/vie-locale/cher/18400/saint-florent-sur-cher.html",
		"Aubigny-sur-Nère",
		"https://www.leberry.fr/vie-locale/cher/18700/aubigny-sur-nere.html",
		"Saint-Germain-du-Puy",
		"https://www.leberry.fr/vie-locale/cher/18390/saint-germain-du-puy.html",
		"Dun-sur-Auron",
		"https://www.leberry.fr/vie-locale/cher/18130/dun-sur-auron.html",
		"Trouy",
		"https://www.leberry.fr/vie-locale/cher/18570/trouy.html",
		"La Chapelle-Saint-Ursin",
		"https://www.leberry.fr/vie-locale/cher/18570/chapelle-saint-ursin.html",
		"La Guerche-sur-l'Aubois",
		"https://www.leberry.fr/vie-locale/cher/18150/guerche-sur-l'aubois.html",
		"Sancoins",
		"https://www.leberry.fr/vie-locale/cher/18600/sancoins.html",
		"Avord",
		"https://www.leberry.fr/vie-locale/cher/18520/avord.html",
		"Sancerre",
		"https://www.leberry.fr/vie-locale/cher/18300/sancerre.html"
	};

	/**
	 * Keeps only the anchors that open with class "custom-hover" and end at the next "</a>".
	 */
	private static final FilterRules contentFilter = new FilterRules(
		new String[] { "<a class=\"custom-hover\"" },
		new String[] { "</a>" }
	);

	/**
	 * The sections and the link filter both go to ArticleListSource along with the publication.
	 */
	public LeBerryFeed() { super(Publication.LEBERRY, sections, contentFilter); }
}
