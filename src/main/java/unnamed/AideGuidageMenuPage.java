/*
 * Builds the guidance menu: each of the four entries is added with its own page code and the
 * position from params joined as "lat!!lng", then the list is rendered under the menu's label.
 */
package unnamed;

/**
 * Guidance menu of the mobile for the position in params (latitude, longitude).
 */
public final class AideGuidageMenuPage extends NoXmlPage {
	private static final long serialVersionUID = 1L;

	private static final MenuItem[] ENTRIES = { MenuItem.AIDEGUIDAGE_TOUTES_ANNONCES, MenuItem.AIDEGUIDAGE_OUSUISJE,
			MenuItem.BALISE_MENU, MenuItem.AIDEGUIDAGE_OPTIONS };

	public AideGuidageMenuPage() {
		super(MenuItem.AIDEGUIDAGE_MENU.code, MenuItem.AIDEGUIDAGE_MENU.code, MenuItem.AIDEGUIDAGE_MENU.label);
		request.ttl = 2;
	}

	@Override
	public final String parse(String body) {
		// Needs at least two params; with fewer, Java throws ArrayIndexOutOfBoundsException.
		String position = params[0] + "!!" + params[1];
		for (int i = 0; i < ENTRIES.length; i++) {
			addEntryWithType(ENTRIES[i].label, position, "", ENTRIES[i].code);
		}
		return renderOutput(MenuItem.AIDEGUIDAGE_MENU.label);
	}
}
