package unnamed;

/**
 * Announces, for the position in params (latitude, longitude), the address, the next street and the
 * nearby transport stations, each unless the user switched it off (AideGuidageOptionValuePage).
 */
public final class AllAnnouncementsPage extends BaseTextSource {
	private static final long serialVersionUID = 1L;

	/**
	 * Option keys in protect/user/param/<id>.txt; "off" silences one, anything else keeps it.
	 */
	static final String[] KEYS = { "annonce.position", "annonce.rue", "annonce.station" };

	/**
	 * LABELS runs parallel to KEYS: index 0 is position, 1 is street, 2 is stations.
	 */
	static final String[] LABELS = { "Annonce de ma position", "Annonce de ma prochaine rue",
			"Annonce de mes stations de transport" };

	public AllAnnouncementsPage() {
		super(MenuItem.AIDEGUIDAGE_TOUTES_ANNONCES.code, MenuItem.AIDEGUIDAGE_TOUTES_ANNONCES.label);
		request.ttl = 2;
	}

	@Override
	public final String parse(String body) {
		return announce(params[0], params[1], getClientHost());
	}

	static boolean isAnnounced(ToggleSetting settings, int option) {
		return !settings.getState(KEYS[option]).equals("off");
	}

	/**
	 * One paragraph for each announcement left on.
	 */
	static String announce(String lat, String lng, String clientId) {
		ToggleSetting settings = new ToggleSetting(clientId);
		// The address is looked up even when option 0 is off, because the street announcement
		// compares against it.
		String address = new AddressGeocoder().reverseGeocode(lat, lng);
		StringBuilder text = new StringBuilder();
		if (isAnnounced(settings, 0)) {
			text.append("<p>").append(address).append("</p>\n");
		}
		if (isAnnounced(settings, 1)) {
			// the address itself comes back when no other street is near
			String street = new StreetFinder().describeNearestStreet(lat, lng, address);
			if (!street.equals(address)) {
				text.append("<p>").append(street).append("</p>\n");
			}
		}
		if (isAnnounced(settings, 2)) {
			String stations = new TransitLookup().describeNearestStops(lat, lng);
			// An empty stop list gives the "none" message, so the stations paragraph is never
			// empty.
			if (stations.equals("")) {
				stations = SearchPage.getMessage("msg.mobile.navigation.station.none");
			}
			text.append("<p>").append(stations).append("</p>\n");
		}
		return text.toString();
	}
}
