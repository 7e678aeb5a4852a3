/*
 * Lists the Le Chorepublicain home page and its local town pages as sections, and narrows each
 * page's links with a custom-hover anchor filter.
 */
package unnamed;

import java.io.Serializable;

public final class LeChoreRepublicainFeed extends ArticleListSource implements Serializable {
	private static final long serialVersionUID = 1l;

	/**
	 * Entries alternate label then page URL, 16 pairs in all, so each added section needs two
	 * entries in that order; the local URLs hold the department, a postal code and the town slug.
	 */
	private static String[] sections = {
		"A la une",
		"https://www.lechorepublicain.fr/accueil.html",
		"Chartres",
		"https://www.lechorepublicain.fr/vie-locale/eure-et-loir/28000/chartres.html",
		"Dreux",
		"https://www.lechorepublicain.fr/vie-locale/eure-et-loir/28100/dreux.html",
		"Chateaudun",
		"https://www.lechorepublicain.fr/vie-locale/eure-et-loir/28200/chateaudun.html",
		"Nogent le rotrou",
		"https://www.lechorepublicain.fr/vie-locale/eure-et-loir/28400/nogent-le-rotrou.html",
		"Rambouillet",
		"https://www.lechorepublicain.fr/vie-locale/eure-et-loir/78120/rambouillet.html",
		"Luce",
		"https://www.lechorepublicain.fr/vie-locale/eure-et-loir/28110/luce.html",
		"Vernouillet",
		"https://www.lechorepublicain.fr/vie-locale/eure-et-loir/28500/vernouillet.html",
		"Mainvilliers",
		"https://www.lechorepublicain.fr/vie-locale/eure-et-loir/28300/mainvilliers.html",
		"Luisant",
		"https://www.lechorepublicain.fr/vie-locale/eure-et-loir/28600/luisant.html",
		"Lèves",
		"https://www.lechorepublicain.fr/vie-locale/eure-et-loir/28300/leves.html",
		"Epertnon",
		"https://www.lechorepublicain.fr/vie-locale/eure-et-loir/28230/epernon.html",
		"Bonneval",
		"https://www.lechorepublicain.fr/vie-locale/eure-et-loir/28800/bonneval.html",
		"Maitenon",
		"https://www.lechorepublicain.fr/vie-locale/eure-et-loir/28130/maitenon.html",
		"Au Bleury Saint-Symphorien",
		"https://www.lechorepublicain.fr/vie-locale/eure-et-loir/28700/auneau-bleury-saint-symphorien.html",
		"Le Coudray",
		"https://www.lechorepublicain.fr/vie-locale/eure-et-loir/28630/coudray.html"
	};

	/**
	 * Keeps only the anchors that open with class "custom-hover" and run to the following "</a>".
	 */
	private static final FilterRules contentFilter = new FilterRules(
		new String[] { "<a class=\"custom-hover\"" },
		new String[] { "</a>" }
	);

	/**
	 * The publication, the sections and the filter are handed together to ArticleListSource.
	 */
	public LeChoreRepublicainFeed() { super(Publication.LECHOREPUBLICAIN, sections, contentFilter); }
}
