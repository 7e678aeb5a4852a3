/*
 * Builds a static menu of nearby-search categories for a geocode and keywords, plus two extra
 * service entries.
 */
package unnamed;

public final class ProximiteGooglePlace extends NoXmlPage {
	private static final long serialVersionUID = 1L;

	public ProximiteGooglePlace() {
		super(ApiEndpoint.PROXIMITE_GOOGLEPLACE.url, ApiEndpoint.PROXIMITE_GOOGLEPLACE_DETAIL.url, ApiEndpoint.PROXIMITE_GOOGLEPLACE.label);
		request.ttl = 2;
	}
	
	@Override
	public final String parse(String plainText) {
		String geocode = params[0];
		String keywords = params[1];
		// Nine entries from the even indices 0 to 16 of the code table; each id is
		// "i+1!!geocode!!keywords".
		for (int i=0; i<18; i+=2) {
			addEntry(ApiEndpoint.codes[i], (i+1)+"!!" + geocode + "!!" + keywords);
		}
		addEntryWithType(ApiEndpoint.GIC.label, geocode+","+keywords, "", ApiEndpoint.GIC.url);
		addEntryWithType(ApiEndpoint.TAXI.label, geocode+","+keywords, "", ApiEndpoint.TAXI.url);
		return renderOutput(headers.getBody());
	}
}
