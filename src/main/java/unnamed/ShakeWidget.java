package unnamed;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

/**
 * What the mobile says when it is shaken at a position ("lat,lng"): the announcements the user
 * switched on in protect/user/param/<id>.txt (shake.position, shake.horaire, shake.balise<N>).
 */
public final class ShakeWidget {

	public ToggleSetting store;

	private String position;

	private String clientId;

	public ShakeWidget(String position, String clientId) {
		this.position = position;
		this.clientId = clientId;
		this.store = new ToggleSetting(clientId);
	}

	public final String getMessage(String key) {
		return SearchPage.getMessage(key);
	}

	/**
	 * The switched-on announcements joined by ". ", or "" when none is on.
	 */
	public final String getShakeMessage() {
		// position must be "lat,lng". Only the first two comma-separated parts are read.
		String[] coords = position.split(",");
		String lat = coords[0];
		String lng = coords[1];
		StringBuilder message = new StringBuilder();
		if (store.isEnabled("shake.position")) {
			// Reverse geocoding runs only when the position switch is on.
			append(message, new AddressGeocoder().reverseGeocode(lat, lng));
		}
		if (store.isEnabled("shake.horaire")) {
			// LocalTime.now() reads the server's default time zone. HH:mm is 24-hour, so 14:05
			// reads "Il est 14:05".
			append(message, "Il est " + LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm")));
		}
		BaliseStore balises = new BaliseStore(clientId);
		// Beacons 0 to 9 are announced in index order. An empty slot is skipped whatever its
		// switch.
		for (int i = 0; i < 10; i++) {
			String balise = balises.loadBalise(i);
			if (!balise.equals("") && store.isEnabled("shake.balise" + i)) {
				append(message, BaliseStore.getBaliseName(balise) + " a " + balises.distanceMeters(lat, lng, balise) + "m");
			}
		}
		return message.toString();
	}

	private static void append(StringBuilder message, String text) {
		// The separator goes only between parts, so the result never starts with ". ".
		if (message.length() != 0) {
			message.append(". ");
		}
		message.append(text);
	}
}
