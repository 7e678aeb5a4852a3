/*
 * Fetches a directions route between two places for one of seven travel modes and renders it as
 * HTML paragraphs. It opens with a summary of start, end, distance and duration, then adds one
 * paragraph per step, with transit times and stops when present. setParams reads the mode index
 * and both endpoints, picks the plain or transit URL template, fills %o and %d, and appends the
 * mode label to the header body. parse renders only the first route and then sets a navigation
 * button from params[1] and params[2]. createStore keys the cache on all parameters joined by
 * commas.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.StringReader;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;

public final class ItineraryDetailCommand extends TextSource {

	private static final long serialVersionUID = 1L;
	private String urlTemplate = "https://maps.googleapis.com/maps/api/directions/json?language=fr&sensor=false&origin=%o&destination=%d&key=key.google&mode=";
	private String transitUrlTemplate = "https://maps.googleapis.com/maps/api/directions/json?language=fr&sensor=false&origin=%o&destination=%d&mode=transit&key=key.google&transit_mode="; 
	/**
	 * modeNames and modeLabels are parallel arrays indexed by modeIndex. Indices 0 to 3 go into
	 * the plain template's mode, and 4 to 6 into transit_mode.
	 */
	private static final String[] modeNames = {
		"walking", "driving", "bicycling", "transit", "bus", "subway", "tram"};
	private static final String[] modeLabels = {
		"Mode piéton", "Mode voiture", "Mode vélo", "Mode transport en commun", "En bus", "En métro", "En tram"};
	private int modeIndex = 0;
	
	public ItineraryDetailCommand() {
		
		super(ApiEndpoint.GOOGLEMAP_ITINERAIRE_DETAIL.name, 
				ApiEndpoint.GOOGLEMAP_ITINERAIRE.label);
		request.ttl = 3;
	}
	
	@Override
	public final String parse(String content) {
		
		// if content is assigned, no need to further process
		if (dispatchContent()) return this.content.toString();
		
		String content2 = "";
		
		JsonNode rootNode, contentNode, placesForesList, instructions;
		StringBuilder info = new StringBuilder();
		StringReader input = new StringReader(content);
		String transit, transitName;
		ObjectMapper mapper = new ObjectMapper();
		try {
			BufferedReader reader = new BufferedReader(input);
			try {
				rootNode = mapper.readTree(reader);
				contentNode = rootNode.path("routes");
				placesForesList = contentNode.getPath("routes");
				if (placesForesList != null) {
					// get(0) gives the first route, or null when the array is empty or absent,
					// which skips all rendering.
					placesForesList = contentNode.get(0);
				}
				
				if (placesForesList != null) {
	
					// findPath searches depth-first, so with several legs only values of the first
					// leg are used.
					JsonNode duration = placesForesList.findPath("legs").findPath("duration");
					JsonNode distance = placesForesList.findPath("legs").findPath("distance");
					instructions = placesForesList.findPath("legs").findPath("steps");
					String start = placesForesList.findPath("legs").findPath("start_address").asText();
					String end = placesForesList.findPath("legs").findPath("end_address").asText();
					
					String dist = distance.findPath("text").asText();
					String dur = duration.findPath("text").asText();
					
					//summary: start, end, distance and duration
					content2 = "<p>Départ " + start + "</p><p>Arrivée " + end + "</p><p>Environ "+ dist + ", " + dur + "</p>" ;
					
					//one paragraph per step of the itinerary
					int numDirection = 0;
					// Steps are walked by index until get returns null past the last one.
					JsonNode typeVehicule = instructions.get(numDirection);
					while(typeVehicule != null) {
						numDirection = numDirection+1;
						//adding a step for detailled itinerary
						info.setLength(0);
						info.append("Etape ")
							.append(numDirection)
							.append(". ")
							.append(typeVehicule.findPath("html_instructions"))
							.append(", ").append(typeVehicule.findPath("distance").findPath("text"))
							.append(" ").append(typeVehicule.findPath("type"))
							.append(" ");
						
						// the line name is the second "name" after "headsign"
						transit = typeVehicule.toString();
						// Takes the text after the second "name" key that follows "headsign".
						// Adding 8 skips the characters "name":" in Jackson's compact output.
						// Example: ..."headsign":"H",..."name":"A",..."name":"7"... gives 7.
						int i = transit.indexOf("\"headsign\"");
						if (i == -1) transitName = "";
						else {
							i = transit.indexOf("\"name\"", i+1);
							if (i == -1) transitName = "";
							else {
								i = transit.indexOf("\"name\"", i+1);
								if (i == -1) transitName = "";
								else {
									i = i + 8;
									int j = transit.indexOf("\"", i);
									if (j == -1) transitName = "";
									else transitName = transit.substring(i, j);
								}
							}
						}
						info.append(transitName);
						content2 = content2 + "<p>" + TextUtils.stripAngleBrackets(info.toString()) + "</p>";
							
						// The departure line is added only when the step's departure time text is
						// non-empty.
						if (!typeVehicule.findPath("transit_details").findPath("departure_time").findPath("text").toString().equals(""))
							content2 = content2 + "<p>Départ " + typeVehicule.findPath("transit_details").findPath("departure_time").findPath("text").toString() + " " +  typeVehicule.findPath("transit_details").findPath("departure_stop").findPath("name") + "</p>";
						if (!typeVehicule.findPath("transit_details").findPath("arrival_time").findPath("text").toString().equals("")) {
							info.setLength(0);
							info.append(typeVehicule.findPath("transit_details").findPath("arrival_time").findPath("text").toString())
								.append(" ")
								.append( typeVehicule.findPath("transit_details").findPath("arrival_stop").findPath("name") );
							// Quotes are removed, SUBWAY is relabelled and COMMUNITER_TRAIN is
							// dropped from the arrival line.
							content2 = content2 + "<p>Arrivée " + info.toString().replace("\"", "").replace("SUBWAY", "Métro ligne").replace("COMMUNITER_TRAIN", "").trim() + "</p>";
						}
							
						//next direction information to detail
						typeVehicule = instructions.get(numDirection) ;
					}
				}
			} finally {
				reader.close();
			}
		} catch (Exception e) {}

		input.close();

		// Needs at least three parameters here, or an ArrayIndexOutOfBoundsException is thrown.
		String args2 = params[1];
		String args3 = params[2];
		this.setFirstButton(MenuItem.NAVIGATION.code + "/" + args2 + "," + args3, MenuItem.NAVIGATION_BALISE.label);
		return content2.replace("\"", "");
		
	}
	
	@Override
	public final void setParams(String[] params) throws BadArgumentException {
		
		String description = super.headers.getBody(); 
		// Only exactly three parameters configure the URL and header; super.setParams runs in
		// every case.
		if (params.length == 3) {
			try {
				this.modeIndex = Integer.valueOf(params[0]);
				// An index that is too high, or non-numeric input, falls back to 0 (walking). For
				// example "5" selects the transit template with subway.
				if (this.modeIndex >= ItineraryDetailCommand.modeNames.length) {
					this.modeIndex = 0;
				}
			} catch (NumberFormatException ignore) {
				this.modeIndex = 0;
			}
			if (this.modeIndex <= 3) {	// walk, drive, bike, transit
				this.urlTemplate += ItineraryDetailCommand.modeNames[this.modeIndex];
			} else {	// transit details
				this.urlTemplate = this.transitUrlTemplate + ItineraryDetailCommand.modeNames[this.modeIndex];
			}
			// The endpoints arrive as the encodeId values built by ItineraryModesCommand and are
			// passed through decodeId before substitution.
			this.urlTemplate = this.urlTemplate.replace("%o", decodeId(params[1])).replace("%d", decodeId(params[2]));
			this.request.setTemplate(this.urlTemplate);
			super.headers.body = description + ", " + ItineraryDetailCommand.modeLabels[this.modeIndex];
		}
		super.setParams(params);
	}
	
	// overridden methods -----------------------------
	@Override
	public final boolean needsAnchorTrailer() { return false; }
	@Override
	public final boolean isPlainOutput() { return (this.isAnchorMode()) ? false : true; }
	@Override
	public final boolean isSilent() { return true; }
	@Override
	public final CacheEntry createStore() {
		// Example: params {"3","a","b"} give the key "3,a,b" before encodeId. The lifetime
		// argument is 24*365*10 = 87600.
		String key = params[0];
		
		for (int index = 1; index < params.length; index ++) {
			key += "," + params[index];
		}
		
		return new CacheEntry(TextSource.encodeId(key), 24 * 365 * 10, 
			"transport", ApiEndpoint.GOOGLEMAP_ITINERAIRE_DETAIL.name);
	}
}
