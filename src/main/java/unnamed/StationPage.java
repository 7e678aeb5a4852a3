/*
 * Transit page whose parse chooses an action by parameter count. One parameter searches lines,
 * then stations, by that text; ("stop", encoded id) shows passages and records a history entry;
 * any other pair is (line, direction) and lists the stops of that line. setStationInfo must run
 * first, because it sets the headers and the source name that each TransitLookup is built with.
 * process never downloads anything: it sets placeholder content and dispatches, so parse receives
 * that placeholder rather than fetched text.
 */
package unnamed;

import java.util.List;

//========================================================================================
// STATIONS PRINCIPALES
//========================================================================================

public abstract class StationPage extends ListPage {
	
	private static final long serialVersionUID = 1L;
	/**
	 * Passed with sortStops to each TransitLookup; empty until setStationInfo sets it.
	 */
	private String sourceName = "";
	public boolean sortStops = false;
	
	public final void setStationInfo (ApiEndpoint location, String selectedName) {
		
		headers.title = location.name;
		headers.notes = location.name;
		headers.body = location.label;
		headers.type = String.valueOf (ContentType.LIST_CUSTOM.ordinal ());
		request.ttl = 0;
		sourceName = selectedName;
	}
	
	@Override
	public final String parse (String text) {
		
		TransitLookup lookup;
		List elements;
		
		// When the page is already handled, the text passes through unchanged.
		if (handled) return text;
		lookup = new TransitLookup (sourceName, sortStops);
		
		if (params.length == 1) {
			return searchStops (lookup, params[0].trim());
		}
		
		if (params.length == 2 && params[0].equals ("stop")) {
			// A decoded id "a;b;c" is stored in history as "c, b", keyed by the title plus
			// "=stop!!" plus the re-encoded id; ids with fewer than three parts are not recorded.
			String stopId = SearchPage.idCodec.decode(params[1]);
			result.listName = null;
			String[] parts = stopId.split (";");
			if (parts.length > 2) {
				String history = parts [2] + ", " + parts [1];
				String key = headers.getTitle() + "=stop!!" + encodeId (stopId);
				new PassageHistory (getClientHost ()).addEntry (history, key);
			}
			return lookup.getPassage (new Station (stopId));
		}
		
		if (params.length == 2) {
			String line = params [0], direction = params [1];
			
			Logger.debug ("getStations " + line + " " + direction);
			// les réseaux "prim" et "ratp" sont chargés comme "prim"
			elements = !lookup.network.equalsIgnoreCase ("prim") && !lookup.network.equalsIgnoreCase ("ratp")
					? new StationFetcher ().loadStopsOfLine (line, direction, lookup.network)
					: new StationFetcher ().loadStopsOfLine (line, direction, "prim");
			return formatLineStops (elements, params[0], params[1]);
		}
		// Parameter counts other than one or two fall back to a search with an empty filter.
		return searchStops (lookup, "");
	}
		
	@Override
	public final void process () {
		super.initService ();
		super.setContent ("***** no xml is needed *****");
		super.dispatchContent ();
	}
	
	@Override
	public final boolean isStreamedFlag () {
		return true;
	}
	
	@Override
	public final boolean isSilent () {
		return true;
	}

	@Override
	public final void setParams (String[] args) throws BadArgumentException {
		
		// specific for mobile mode
		if (args != null && isMobileMode () && args.length == 1 && args[0].equals ("")) {
			args [0] = "----";
		}
		super.setParams (args);
	}
	

	
//------------------------------------------------------------------------------
// List output
//------------------------------------------------------------------------------	
	
	private final static int MAX_PASSAGE_LIMIT  = 30;
	/**
	 * formatStopList shows at most 30 lines and the station fallback at most 20, but both report
	 * the full result size.
	 */
	private final static int MAX_STATION_LIMIT  = 20;
	
	private String formatStopList (List <Station> stops) {

		// A null list means the lookup failed; clearing listName returns plain text with no list.
		if (stops == null) {
			result.listName = null;
			return "Aucune station";
		}
		String detail = "", linePlusName = "";
		int limit = MAX_PASSAGE_LIMIT;
		int count = Math.min (stops.size (), limit);
		
		for (int i = 0; i < count; i++) {
			Station station = stops.get (i);
			detail = "!!0";
			linePlusName = station.line;
			// A line "A,B" with a non-empty type gives the label "A. name" and the key "A,B!!0";
			// an empty type gives the bare name and the key "A,B".
			if (linePlusName.indexOf (",") != -1) 
				                    linePlusName = linePlusName.substring (0, linePlusName.indexOf (","));
			linePlusName = linePlusName + ". ";
			if (station.type.equals (""))
				detail = linePlusName = "";
			addEntry (linePlusName + station.name, station.line + detail);
		}
		return messageWithCount ("msg.list.result", stops.size ());
	}
	
	private String formatLineStops (List <Station> stops, String line, String direction) {

		if (stops == null) {
			result.listName = null;
			return "Aucune station";
		}
		Station st;
		String type, rawKey;
		if (stops.size () > 0) {
			st = stops.get (0);
			type = st.type;
			// Only types "1" and "3" get a reverse-direction entry: direction "0" links to line!!1
			// and "1" to line!!0; other directions add none.
			if (type.equals ("1") || type.equals ("3")) {
				if (direction.equals ("0")) {
					addEntry ("Afficher le sens inverse", 
							new StringBuilder(String.valueOf (line)).append ("!!1").toString());
				} else if (direction.equals ("1")) {
					addEntry ("Afficher le sens inverse", 
							new StringBuilder(String.valueOf (line)).append ("!!0").toString());
				}
			}
		}
		for (int i = 0; i < stops.size(); i++) {
			st = stops.get(i);
			// Each stop is keyed "stop!!" plus its encoded record, which the two-parameter "stop"
			// branch of parse decodes.
			rawKey = encodeId (st.toRecord ());
			addEntry (st.name, new StringBuilder ("stop!!").append (rawKey).toString ());
		}
		return messageWithCount ("msg.list.result", stops.size ());
	}
	
	private String searchStops (TransitLookup lookup, String filter) {

		List <Station> stops = lookup.getLines (filter);
		int limit = MAX_STATION_LIMIT;
			
		if (stops == null || stops.size() == 0) {
			// If no lines match, stations are searched by the first parameter rather than by
			// filter.
			stops = (List <Station>) lookup.getStations (params [0]);
			if (stops != null) {
				limit = Math.min (stops.size(), MAX_STATION_LIMIT);
				String report = "stop!!";
				for (int i = 0; i < limit; i++) {
					Station st = stops.get (i);
					addEntry (st.name + " ligne " + st.line, 
							report + encodeId (st.toRecord ()));
				}
				return messageWithCount ("msg.list.result", stops.size ());
			} else {
				result.listName = null;
				return ("Aucune station");
			}
		} else {
			return formatStopList (stops);
		}
	}
}
