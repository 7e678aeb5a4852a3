package unnamed;

/**
 * Beacon menu for the position in params (latitude, longitude): memorise it, memorise an address,
 * list the beacons.
 */
public final class BaliseMenuPage extends NoXmlPage {
	private static final long serialVersionUID = 1L;

	public BaliseMenuPage() {
		super(MenuItem.BALISE_MENU.code, MenuItem.BALISE_MENU.code, MenuItem.BALISE_MENU.label);
		request.ttl = 2;
	}

	@Override
	public final String parse(String body) {
		// Needs at least two params. Each entry carries the position as "lat!!lng", the same
		// position format the list page puts in its links.
		String position = params[0] + "!!" + params[1];
		addEntryWithType(MenuItem.POSER_BALISE.label, position, "", MenuItem.POSER_BALISE.code);
		addEntryWithType(ApiEndpoint.BALISE_ADRESSE.label, position, "", ApiEndpoint.BALISE_ADRESSE.code);
		addEntryWithType(MenuItem.LISTER_BALISE.label, position, "", MenuItem.LISTER_BALISE.code);
		return renderOutput(MenuItem.BALISE_MENU.label);
	}
}
