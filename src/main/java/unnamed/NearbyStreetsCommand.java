/*
 * Lists streets near a place using StreetFinder, without fetching remote content; process sets
 * only a placeholder content so that parse runs. params[0] is either a place name or caller
 * "lat,lng" coordinates, optionally followed by current coordinates in params[1]. Each street
 * found becomes one list entry, and an empty result disables the list.
 */
package unnamed;

import java.util.List;

public final class NearbyStreetsCommand extends ListPage {

	private static final long serialVersionUID = 1L;
	
	public NearbyStreetsCommand() {

		super(ApiEndpoint.ALENTOURS.name, 
				ApiEndpoint.ALENTOURS.name, 
				ApiEndpoint.ALENTOURS.label);
		request.encoding = "iso-8859-1";
		request.ttl = 1;
	}
	
	@Override
	public final void process() {
		
		this.initService();
		this.setContent("***** no xml is needed *****");
	}
	
	@Override
	public final void setParams(String[] params) throws BadArgumentException {
		
		// Two parameters give ttl 2; otherwise ttl stays 1 as set in the constructor.
		if ( params.length == 2 ) {	// caller and current coordinates
			request.ttl = 2;
		}
		super.setParams(params);
	}

	@Override
	public final String parse(String content) {
		
		// if content is assigned, no need to further process
		if (dispatchContent()) return this.content.toString();
		
		StreetFinder sf;
		// Only digits, '-', '.' and ',' count as coordinates: "48.85,2.35" takes this branch's
		// else path, while "Rue X" is treated as a name.
		if ( !params[0].matches("(-|\\.|,|\\d)*") ) {	// not numeric
			sf = new StreetFinder(params[0]);
		} else {
			String callerCoords[] = params[0].split(",");
			if ( params.length == 1) {
				sf = new StreetFinder(callerCoords[0], callerCoords[1]);
			} else {
				String curYx[] = params[1].split(",");
				sf = new StreetFinder(callerCoords[0], callerCoords[1], curYx[0], curYx[1]);
			}
		}

		List<String> streets = sf.buildDirections();
		for (int i = 0; i < streets.size(); i += 2) {
			//list holds pairs of label and value
			addEntry(streets.get(i), streets.get(i + 1));
		}
		if (streets.size() > 0) {
			// The count is size/2 because each street takes two list slots.
			return this.messageWithCount("msg.list.rues", streets.size() / 2);
		}
		
		// nothing found: the playlist item is disabled
		this.result.listName = null;
		this.result.enabled = false;
		return this.getMessage("msg.error.notfound");
	}
		
	@Override
	public final boolean isSilent() { return true; }
}
