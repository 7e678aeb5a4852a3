/*
 * Checks departure and arrival addresses with AddressGeocoder and builds a selection list. The
 * list holds two informational entries with the resolved labels, then one entry per travel mode.
 * Each mode entry packs its index and both encoded addresses. When an address fails, the result is
 * disabled and a French error is returned instead.
 */
package unnamed;

public final class ItineraryModesCommand extends NoXmlPage {

	private static final long serialVersionUID = 1L;
	private static final String[] modeLabels = {
		"Mode piéton", "Mode voiture", "Mode vélo", "Mode transport en commun", "En bus", "En métro", "En tram"};

	
	public ItineraryModesCommand() {
		
		super(ApiEndpoint.GOOGLEMAP_ITINERAIRE.name,
				ApiEndpoint.GOOGLEMAP_ITINERAIRE_DETAIL.name,
				ApiEndpoint.GOOGLEMAP_ITINERAIRE.label);
		request.ttl = 0;
	}

	@Override
	public final String parse(String content) {
		
		// if content is assigned, no need to further process
		if (dispatchContent()) return this.content.toString();
		
		StringBuilder sb = new StringBuilder();
		
		// The same geocoder is reused, so each label is read right after its geocode call, before
		// the next call overwrites it.
		AddressGeocoder ag = new AddressGeocoder();
		
		// check départ
		if (!ag.geocode(params[0])) {
			result.listName = null;
			result.enabled = false;
			return "Format de l'adresse de départ incorrect";
		}
		String departureLabel = ag.label;
		// check arrivée
		if (!ag.geocode(params[1])) {
			result.listName = null;
			result.enabled = false;
			return "Format de l'adresse de d'arrivée incorrect";
		}
		
		String arrivalLabel = ag.label;
		
		// prepare dialogue
		addEntry("Départ " + departureLabel, "*");
		
		addEntry("Arrivée " + arrivalLabel, "*");
		String stringArgs1 = encodeId(params[0]);
		String stringArgs2 = encodeId(params[1]);

		// Example value: "2!!<encoded departure>!!<encoded arrival>". The labels match
		// ItineraryDetailCommand's modeLabels, so the index selects the same mode there.
		for (int index = 0; index < modeLabels.length; index++) {
			sb.setLength(0);
			addEntry(modeLabels[index], sb.append(index)
						.append("!!").append(stringArgs1)
						.append("!!").append(stringArgs2).toString());
		}
		
		return renderOutput("Choisissez un mode de déplacement");
		
	}
}
