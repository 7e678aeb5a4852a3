package unnamed;

/**
 * The user's beacons with their distance from the position in params (latitude, longitude); each
 * opens the actions on that beacon.
 */
public final class BaliseListPage extends NoXmlPage {
	private static final long serialVersionUID = 1L;

	public BaliseListPage() {
		super(MenuItem.LISTER_BALISE.code, MenuItem.MESACTIONS_BALISE.code, MenuItem.LISTER_BALISE.label);
		request.ttl = 2;
	}

	@Override
	public final String parse(String body) {
		String lat = params[0];
		String lng = params[1];
		BaliseStore store = new BaliseStore(getClientHost());
		int count = 0;
		// Numbers count filled slots only, so the third beacon listed may sit in slot 5. The link
		// still carries lat, lng and the real slot index.
		for (int i = 0; i < 10; i++) {
			String balise = store.loadBalise(i);
			if (balise.equals("")) {
				continue;
			}
			count++;
			addEntry(count + ". " + BaliseStore.getBaliseName(balise) + ", " + store.distanceMeters(lat, lng, balise)
					+ " m\u00e8tres", lat + "!!" + lng + "!!" + i);
		}
		if (count == 0) {
			// With no beacon, clearing the list name leaves only the message.
			result.listName = null;
			return getMessage("msg.balise.notfound");
		}
		return renderOutput(MenuItem.LISTER_BALISE.label);
	}
}
