/*
 * Turns a DeutscheBahn connection-details fragment into text. The constructor keeps only the
 * connection-details list and sets the rating tags as filters. parse follows the first href to a
 * second page and appends that page's intermediate-station section. If the fetch fails, the error
 * is printed and the data is returned without that section.
 */
package unnamed;

/**
 * Provider DeutscheBahn<br>
 * Détails d'une correspondance
 */
final public class DeutscheBahnDetailProvider extends TextSource {

	private static final long serialVersionUID = 1L;

	private String pattern = "%1";

	private static final String[] detailStartTags = new String[]{"<ul class=\"connectionDetails\""};

	private static final String[] detailEndTags = new String[]{"</ul>"};

	private static final String[] ratingTags = new String[]{"<div class=\"moreDetailsLink\">","</div>","<div class=\"imgMiddle rtRating_single\">","</div>",};

	/**
	 * Constructeur
	 */
	public DeutscheBahnDetailProvider() {
		super(ApiEndpoint.DEUTSCHEBAHN_DETAIL.url, ApiEndpoint.DEUTSCHEBAHN.path + "\n");

		request.setTemplate(pattern);

		request.ttl =  1;

		rangeRegistry.addMarkers(detailStartTags, detailEndTags);

		tagFilter.tags = ratingTags;
		
	}

	/*
	 * Traitement de la page web récupérée
	 */
	@Override
	public final String parse(String data) {

		int index = data.indexOf("href=");
		if(index != -1) {
			// href=" is six characters long, so the URL starts at index + 6. The closing quote is
			// searched from index + 10, past the opening quote.
			int endIndex = data.indexOf("\"", index +10);
			if(endIndex != -1) {
				String url = data.substring(index + 6, endIndex);
				// Escaped ampersands in the attribute must become literal before the URL is
				// fetched.
				url = url.replace("&amp;", "&");
				System.out.println(url);
				try {
					String page = new PageFetcher().fetchText(url);
					// recherche la liste des stations intermédiaires
					index = page.indexOf("<div class=\"tqRow current\">");
					if(index != -1) {
						index = page.indexOf("gare / arr", index);
						if(index != -1) {
							endIndex = page.indexOf("<div class=\"bold\">Indications</div>", index);
							if(endIndex != -1) {
								String ajout = page.substring(index, endIndex);
								data += "\n#*Gares desservies" + ajout ;
								// The entity-encoded departure and arrival labels are stripped
								// only when the section was appended.
								data = data.replace("d&#233;part", "") ;
								data = data.replace("arriv&#233;e", "") ;
								data = data.replace("gare / arr&#234;t", "") ;
							}
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		}

		// This runs even when no href was found.
		data = data.replace("<span", "\n<span") ;

		return data;
	}

}
