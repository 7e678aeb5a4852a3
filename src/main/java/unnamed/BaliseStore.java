package unnamed;

/**
 * The beacons (memorised places) of one user, in protect/user/balise/<id>.txt: "balise<N>=lat,lng,name"
 * for the slots 0 to 9, and "balise.temp", the beacon the user is acting on.
 */
public final class BaliseStore {

	private static final int SLOTS = 10;

	public String storeKey;

	public BaliseStore(String id) {
		this.storeKey = id;
	}

	/**
	 * "lat,lng,name" of the slot, or "" when the slot is free.
	 */
	public final String loadBalise(int index) {
		return new FileService().getTag(storeKey, "balise" + index);
	}

	/**
	 * The name is everything after the second comma; "" for a record without one.
	 */
	public static String getBaliseName(String balise) {
		// The limit of 3 keeps commas inside the name: "48.8,2.3,1, rue X, Paris" gives "1, rue X,
		// Paris".
		String[] fields = balise.split(",", 3);
		if (fields.length < 3) {
			return "";
		}
		return fields[2];
	}

	public final int distanceMeters(String lat, String lng, String balise) {
		// Only the first two fields are read, so commas in the name do not matter here.
		String[] fields = balise.split(",");
		return new DistanceCalculator().distanceMeters(lat, lng, fields[0], fields[1]);
	}

	/**
	 * The first free slot, or -1 when all are taken.
	 */
	public final int findFreeSlot() {
		for (int i = 0; i < SLOTS; i++) {
			if (loadBalise(i).equals("")) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Stores the position in the slot, named after its address, and returns the confirmation.
	 */
	public final String buildBaliseHtml(String lat, String lng, int index) {
		String name = new AddressGeocoder().reverseGeocode(lat, lng).trim();
		// an address that could not be found comes back as "" or ", ,"
		if (name.replace(",", "").trim().equals("")) {
			// Slots are shown from 1, so slot 0 becomes "Balise 1".
			name = "Balise " + (index + 1);
		}
		// Overwrites whatever the slot held; the caller chooses the slot, for example with
		// findFreeSlot.
		new FileService().setTag(storeKey, "balise" + index, lat + "," + lng + "," + name);
		return "<p>La balise " + name + " a \u00e9t\u00e9 m\u00e9moris\u00e9e</p>";
	}

	/**
	 * The nearest beacon as "name a Nm" (ms06), or "" when there is none.
	 */
	public final String describeNearest(String lat, String lng) {
		String nearest = "";
		int min = Integer.MAX_VALUE;
		for (int i = 0; i < SLOTS; i++) {
			String balise = loadBalise(i);
			if (balise.equals("")) {
				continue;
			}
			int distance = distanceMeters(lat, lng, balise);
			// Only a strictly smaller distance replaces the best one, so on a tie the lower slot
			// wins.
			if (distance < min) {
				min = distance;
				nearest = getBaliseName(balise) + " a " + distance + "m";
			}
		}
		return nearest;
	}
}
