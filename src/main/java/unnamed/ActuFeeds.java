/*
 * Lists actu.fr regional pages for Publication.ACTU and hands them, with a FilterRules link
 * filter, to ArticleListSource. The constructor also turns on slug titles and request caching.
 * normalizeTitle cuts the last space-separated word off each title.
 */
package unnamed;

import java.io.Serializable;

public final class ActuFeeds extends ArticleListSource implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Display names and URLs alternate, so each name sits just before its page URL and the array
	 * length must stay even.
	 */
	private static final String[] feeds = {
			"Bordeaux", 	"https://actu.fr/bordeaux",
			"Haut-de-France",	 	"https://actu.fr/hauts-de-france",
			"Bretagne", 	"https://actu.fr/bretagne",
			"Centre-Val de Loire", 	 	"https://actu.fr/centre-val-de-loire",
			"Chartres", 	"https://actu.fr/chartres",
			"Grand-Est", 		 	"https://actu.fr/grand-est",
			"Grenoble", 	 	"https://actu.fr/grenoble",
			"Haut-de-France", 		 	"https://actu.fr/hauts-de-france",
			"Ile-de-France", 		 	"https://actu.fr/ile-de-france",
			"La Rochelle", 	 	"https://actu.fr/la-rochelle",
			"Lille",  	"https://actu.fr/lille",
			"Lyon",     "https://actu.fr/lyon",
			"Marseille", 	"https://actu.fr/marseille",
			"Métropolitain",    "https://actu.fr/metropolitain",
			"Nantes",  		 "https://actu.fr/nantes",
			"Nice",   "https://actu.fr/nice",
			"Paris",     		   "https://actu.fr/paris",
			"Provence-Alpes-Côte d'Azur",  		    "https://actu.fr/provence-alpes-cote-d-azur/",
			"Rennes",    	"https://actu.fr/rennes",
			"Toulouse",     	"https://actu.fr/toulouse",
	};
	private static final FilterRules selector = new FilterRules(
			new String[] { "<a", },
			new String[] { "</a>", },
			new String[] { ".html", },
			new String[] { "societe/", }
			);

	public ActuFeeds() {
		super(Publication.ACTU, feeds, selector);
		slugTitles = true;
		request.cached = true;
	}
	
	/**
	 * Keeps everything before the last space, so "Grève à Lyon suite" becomes "Grève à Lyon". A
	 * title with no space, or an empty one, has lastIndexOf -1 and comes back unchanged.
	 */
	@Override public String normalizeTitle(String t) {
		int i = t.lastIndexOf(" ");
		if (i != -1)
			return t.substring(0, i);
		return t;
	}
}
