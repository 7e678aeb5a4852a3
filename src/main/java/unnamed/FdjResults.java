/*
 * Fetches a draw results page and configures how it is cut up: range markers select blocks between
 * logo and Keno markers, and a shared fragment list becomes the exclusion items.
 */
package unnamed;

import java.io.Serializable;

public final class FdjResults extends TextSource implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private static final String []logoMarkers = {"logo loto"};
	private static final String []kenoMarkers = {"Tirage Keno"};
	/**
	 * Read as start and end pairs, e.g. "<h3" closed by "</h3>".
	 */
	private static final String []blockMarkers = {"<p class=\"next", "</div>", "<div class=\"btn-content", "</div>", "<h3", "</h3>", "<a ", "</a>", "<div class=\"p", "</div>"};
	/**
	 * Listed in pairs, each markup fragment followed by a variant with a leading space or "#*"
	 * marker; being static, the list is shared by every instance.
	 */
	private static TextUtils resultFilter = new TextUtils(new String[] {
			"&reg;", "&reg; ", "<p class=\"titleMyMillion", "#*<p class=\"titleMyMillion", "</strong>", "</strong>#*", 
			"<img alt='R&eacute;sultats Euro Millions", "#*#*Résultats Euro Millions<img alt='R&eacute;sultats Euro Millions ",
	        "<p class=", " <p class=",
			"<strong>", "#*<strong>", "<p class=\"loto_boule", " <p class=\"loto_boule", "<div class=\"loto", "#*<div class=\"loto", "<div class=\"joker", "#*<div class=\"joker",
			"<p class=\"tirage", "#*<p class=\"tirage", 
			"<img alt='Logo LOTO", "#*Loto : <img alt='Logo", "<img alt='Logo Keno Gagnant &agrave; vie", "#*#*Keno Gagnant à vie : <img alt='Logo"
	});
	
	public FdjResults() {
		super(RecipeSource.FDJ.code, RecipeSource.FDJ.label);
		request.setTemplate("https://www.fdj.fr/jeux/jeux-de-tirage/resultats");
		excludes.items = resultFilter.items;
		rangeRegistry.addMarkersWithFilters(logoMarkers, kenoMarkers, blockMarkers);
	}


}
