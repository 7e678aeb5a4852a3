/*
 * Builds a reverse-geocoding request from a URL template with a "%1" coordinates placeholder.
 * parse pulls the formatted_address value out of the JSON reply with JsonScanner and returns a
 * French HTML error line when that value is empty. The command reports itself silent and disabled
 * and adds no trailer.
 */
package unnamed;

public final class AddressLookupCommand extends TextSource {

	private static final long serialVersionUID = 1L;
	private String urlTemplate = "https://maps.google.com/maps/api/geocode/json?latlng=%1&key=key.google";
	
	public AddressLookupCommand() {
		
		super.headers.title = (ApiEndpoint.GOOGLEMAP_ADDRESS.name);
		request.setTemplate(this.urlTemplate);
		request.encoding = "utf-8";
	}
	
	@Override
	public final String parse(String content) {

		//the response contains a line such as
		//"formatted_address" : "<street>, <postcode> <city>, <country>",
		
		JsonScanner scanner = new JsonScanner(content);
		String key = "\"formatted_address\"";
		String value = "";
		String out = "";
		String serror = "#*. </p>Adresse non reconnue !</p>";

		// If findValue throws FetchException, out keeps its initial empty string, so the caller
		// gets "" instead of the error line.
		try {
			value = scanner.findValue(key);
			
			if (!value.equals("")) out = value;
			else out = serror;

		} catch (FetchException q) {
			q.printStackTrace();
		}

		return out;
	}

	// overriden TextSource methods ----------------

	@Override
	public final String buildTrailer() { return ""; }
	
	// overridden methods -----------------------------
	@Override
	public final boolean isSilent() { return true; }
	@Override
	public final boolean isEnabled() { return false; }
}
