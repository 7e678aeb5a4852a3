/*
 * Lists the stations near the latitude and longitude passed as the first two parameters, numbering
 * them from 1. Each entry shows the station's type, line, distance in metres and name. Its id
 * encodes the origin and the station coordinates. When the lookup finds nothing, a "none" message
 * is returned instead of a list.
 */
package unnamed;

import java.util.List;

public final class NearbyStationMenu extends ListPage
{
	private static final long serialVersionUID = 1L;

	public NearbyStationMenu()
	{
		super(ApiEndpoint.PROXIMITE_STATION.code, ApiEndpoint.PROXIMITE_STATION_DETAIL.code, ApiEndpoint.PROXIMITE_STATION.label);
		request.ttl = 2;
	}

	@Override
	public String parse(String base)
	{
		String lat = params[0];
		String lng = params[1];
		TransitLookup transitLookup = new TransitLookup();
		List<Station> result = transitLookup.getNearbyStations(lat, lng);
		// With no station, the list name is cleared and only the message text is returned, so no
		// list is rendered.
		if (result.size() == 0)
		{
			this.result.listName = null;
			return getMessage("msg.mobile.navigation.station.none");
		}
		for (int i = 0; i < result.size(); i++)
		{
			Station station = result.get(i);
			// The id packs four comma-separated numbers (origin lat, origin lng, station lat,
			// station lng), the four-value form WalkingDirectionsScreen.setParams splits into two
			// points.
			addEntry((i + 1) + ". " + station.typeLabel() + " " + station.line + ", " +
					station.rank + "m, " + station.name, encodeId(lat + "," + lng + "," + station.lat + "," + station.lng));
		}
		// In anchor mode a trailing entry carries the coordinates back to the proximity menu.
		if (isAnchorMode()) addEntryWithType("Retour service", lat + "," + lng,
				"", ApiEndpoint.PROXIMITE_MENU.code);
		return renderOutput("Sélectionnez une station pour afficher son parcours googleMap");
	}
	
	@Override
	public boolean isSilent()
	{
		return true;
	}

	@Override
	public boolean needsAnchorTrailer()
	{
		return false;
	}

	@Override
	public void process()
	{
		initService();
		setContent("***** no xml is needed *****");
	}

	@Override
	public boolean isPlainOutput()
	{
		return false;
	}

}
