/*
 * Produces walking directions between two points through the Google Directions JSON service,
 * reached through the request template whose %o and %d placeholders take the origin and
 * destination. setParams accepts either two points or one encoded value holding four numbers, and
 * it sets the request ttl by case. In mobile mode parse wraps the inherited result in an XML
 * envelope with both coordinates. Otherwise the JSON reply is turned into HTML paragraphs and a
 * numbered list of steps. createStore keys the cache by all parameters joined with commas.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;

public final class WalkingDirectionsScreen extends TextSource
{
	private static final long serialVersionUID = 1L;
	private static String DIRECTIONS_URL = "https://maps.googleapis.com/maps/api/directions/json?language=fr&sensor=false&"
			+ "origin=%o&destination=%d&key=key.google&mode=walking";
	private String[] waypointPlaceholders = new String[] { "%o", "%d", "%3" };
	/**
	 * This codec is shared by every instance and decodes the first value in setParams.
	 */
	private static StringCodec directionsClient = new StringCodec();
	
	public WalkingDirectionsScreen()
	{
		super(ApiEndpoint.PROXIMITE_STATION_DETAIL.code, ApiEndpoint.PROXIMITE_STATION_DETAIL.label + "\n");
		request.setTemplate(DIRECTIONS_URL);
		request.setArgs(waypointPlaceholders);
		request.ttl = 3;
	}

	@Override
	public String parse(String base)
	{
		if (isMobileMode())
		{
			// Each parameter must hold a comma, "lat,lng", or the index access below throws.
			String[] stationPoint = super.params[0].split(",");
			String[] destinationPoint = super.params[1].split(",");
			return ("<dalvevoService>\n" 
					+ "<view>text</view>\n"
					+ "<departure.lat>" + stationPoint[0] + "</departure.lat>\n"
					+ "<departure.lng>" + stationPoint[1] + "</departure.lng>\n"
					+ "<arrival.lat>" + destinationPoint[0] + "</arrival.lat>\n"
					+ "<arrival.lng>" + destinationPoint[1] + "</arrival.lng>\n"
					+ "<travel.mode>walking</travel.mode>\n"
					+ "<text>Lancement de la navigation\n" + super.parse(base) + "</text>\n"
					+ "</dalvevoService>\n");
		}
		else return formatDirections(base);
	}
	
	private String formatDirections(String raw)
	{
		if (dispatchContent()) return content.toString();
		// A reply naming available_travel_modes is reported as an unavailable transport mode,
		// without parsing it.
		if (raw.indexOf("available_travel_modes") != -1) return "Ce mode de transport n'est pas disponible";
		String output = "";
		StringReader sr = new StringReader(raw);
		BufferedReader input = new BufferedReader(sr);
		ObjectMapper mapper = new ObjectMapper();
		try
		{
			JsonNode rootNode = mapper.readTree(input);
			JsonNode path = rootNode.path("routes");
			// path never returns null, so it is the first element of routes that decides:
			// formatting is skipped when routes is empty or absent and get(0) yields null.
			JsonNode completeJsonNode = path.getPath("routes");
			if (completeJsonNode != null) completeJsonNode = path.get(0);
			if (completeJsonNode != null)
			{
				// findPath searches nested nodes and returns a missing node, not null, when
				// nothing matches, so the asText calls below give empty text instead of failing.
				JsonNode legsArray =  completeJsonNode.findPath("legs");
				JsonNode timeDistanceSet = legsArray.findPath("duration");
				JsonNode stepNode = legsArray.findPath("distance");
				JsonNode stepInfoList = legsArray.findPath("steps");
				JsonNode addNode = legsArray.findPath("start_address");
				String textChemin = addNode.asText();
				addNode = legsArray.findPath("end_address");
				String textArrivee = addNode.asText();
				addNode = stepNode.findPath("text");
				String textDist = addNode.asText();
				addNode = timeDistanceSet.findPath("text");
				String textEst = addNode.asText();
				output += "\n<p>Départ, " + textChemin + "</p>";
				output += "\n<p>Arrivée, " + textArrivee + "</p>";
				output += "\n<p>Environ " + textDist + ", " + textEst + "</p>";
				// compte serves as both the step index and its 1-based label: with three steps,
				// labels 1 to 3 are written, then get(3) returns null and ends the loop.
				int compte = 0;
				JsonNode manoeuvre = stepInfoList.get(compte);
				output += "<ul>";
				while (manoeuvre != null)
				{
					compte++;
					output += "\n<li>" + compte + " ";
					// toString keeps JSON quotes around text values; they are removed from the
					// whole output after the loop.
					output += TextUtils.stripAngleBrackets(manoeuvre.findPath("html_instructions").toString()) + ", ";
					output += TextUtils.stripAngleBrackets(manoeuvre.findPath("distance").findPath("text").toString()) + " ";
					output += TextUtils.stripAngleBrackets(manoeuvre.findPath("type").toString()) + " ";
					output += manoeuvre.findPath("short_name") + "</li>";
					// For a step without transit details the chain yields empty text, so departure
					// and arrival stop lines are added only for transit steps.
					String temps = manoeuvre.findPath("transit_details").findPath("departure_time").findPath("text").toString();
					if (!temps.equals(""))
					{
						addNode = manoeuvre.findPath("transit_details"). findPath("departure_stop").findPath("name");
						output += "\n<li>" + temps + " " + addNode;
					}
					temps = manoeuvre.findPath("transit_details").findPath("arrival_time").findPath("text").toString();
					if (!temps.equals(""))
					{
						addNode = manoeuvre.findPath("transit_details").findPath("arrival_stop").findPath("name");
						output += "\n<li>" + temps + " " + addNode;
					}
					manoeuvre = stepInfoList.get(compte);
				}
				output += "</ul>";
				output = output.replace("\"","");
				output = output.replace("SUBWAY","Métro ligne");
				output = output.replace("COMMUNITER_TRAIN","");
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			try {input.close();} catch (IOException e) {}
			sr.close();
		}
		return output.trim();
	}
	
	@Override
	public void setParams(String[] values) throws BadArgumentException
	{
		// The ttl is reset on each call, so a previous call's value does not carry over.
		request.ttl = 3;
		// a single encoded value may carry both points: lat,lng,lat,lng
		String[] multipleParams = directionsClient.decode(values[0]).split(",");
		// A decoded "48.8,2.3,48.9,2.4", for example, becomes the two parameters "48.8,2.3" and
		// "48.9,2.4" with ttl 2.
		if (multipleParams.length == 4)
		{
			request.ttl = 2;
			super.setParams(new String[] {multipleParams[0] + "," + multipleParams[1]
					, multipleParams[2] + "," + multipleParams[3] });
			return;
		}
		// Without four decoded numbers, the values are passed on unchanged, with ttl 0 in mobile
		// mode and 3 otherwise.
		if (isMobileMode()) request.ttl = 0;
		super.setParams(values);
	}

	@Override
	public boolean needsAnchorTrailer()
	{
		return false;
	}
	
	@Override
	public CacheEntry createStore()
	{
		// The key joins all parameters with commas, so two points give the same four-number string
		// as the encoded form.
		String key = super.params[0];
		for (int i = 1; i < super.params.length; i++)
		{
			key += "," + super.params[i];
		}
		// The lifetime passed is 24 * 365 * 10, that is 87600.
		return new CacheEntry(key, 24 * 365 * 10, "transport", "gmi");
	}

}
