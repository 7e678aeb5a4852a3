/*
 * Builds the action menu for one stored place, whose slot number is params[2]. The stored record
 * is split on commas, and its first two fields, station code and name, feed entries for navigating
 * there, renaming, nearby timetables, deleting, listing places and guidance help. Before the menu
 * is rendered, a description of the selection is saved under the "balise.temp" tag in the caller's
 * store. The title becomes the reverse-geocoded city when one is found.
 */
package unnamed;

public final class BaliseActionMenu extends NoXmlPage
{
	private static final long serialVersionUID = 1L;

	public BaliseActionMenu() 
	{
		super(MenuItem.MESACTIONS_BALISE.code,MenuItem.MESACTIONS_BALISE.code,MenuItem.MESACTIONS_BALISE.label);
		request.ttl=3;
	}

	@Override
	public final String parse(String body)
	{
		String transportCompanyCode = params[0];
		String line = params[1];
		// Integer.valueOf throws NumberFormatException when params[2] is not a number.
		int externalId = Integer.valueOf(params[2]);

		BaliseStore cbs = new BaliseStore(getClientHost());
		String data = cbs.loadBalise(externalId);
		String[] testData = data.split(",");
		// A record with fewer than three comma fields counts as not found; an empty record splits
		// into one empty field, so it lands here too.
		if(testData.length<3)
		{
			result.listName=null;
			return getMessage("msg.balise.notfound");
		}
		String stationCode = testData[0];
		String stationName = testData[1];

		BaliseStore store = new BaliseStore(getClientHost());
		FileService cr = new FileService();
		// For example company "A", line "3", slot 2, station "S1" and name "Gare" give
		// "A,3,2,S1,Gare".
		String desc = transportCompanyCode+","+line+","+externalId+","+stationCode+","+stationName;
		cr.setTag( store.storeKey, "balise.temp", desc );

		StringBuilder sb = new StringBuilder();

		sb.append(transportCompanyCode).append(",").append(line).append(",").append(stationCode).append(",").append(stationName);
		addEntryWithType( MenuItem.NAVIGATION_BALISE.label, sb.toString(), "", MenuItem.NAVIGATION.code );

		sb = new StringBuilder();
		sb.append(externalId);
		addEntryWithType( MenuItem.RENOMMER_BALISE.label, sb.toString(), "", MenuItem.RENOMMER_BALISE.code );

		TransitLookup stopSearcher = new TransitLookup();
		String network = stopSearcher.detectNetwork(stationCode, stationName );
		// The two proximity entries are added only when detectNetwork returns a non-empty network,
		// while the SNCF entry below is added in every case.
		if(!network.equals(""))
		{
			sb = new StringBuilder();
			sb.append(stationCode).append("!!").append(stationName);
			addEntryWithType( ApiEndpoint.PROXIMITE_HORAIRETRANSPORT.title, sb.toString(), "", ApiEndpoint.PROXIMITE_HORAIRETRANSPORT.code );
			addEntryWithType( ApiEndpoint.PROXIMITE_STATION_MOBILE.title, sb.toString(), "", ApiEndpoint.PROXIMITE_STATION_MOBILE.code);
		}
		
		addEntryWithType(ApiEndpoint.PROXIMITE_HORAIRE_SNCF_CONNECT.title,new StringBuilder().append(stationCode).append("!!").append(stationName).toString(), "", ApiEndpoint.PROXIMITE_HORAIRE_SNCF_CONNECT.code );
		sb = new StringBuilder();
		sb.append(transportCompanyCode).append("!!");
		sb.append(line).append("!!");
		sb.append(externalId);
		addEntryWithType( MenuItem.SUPPRIMER_BALISE.label, sb.toString(), "", MenuItem.SUPPRIMER_BALISE.code );

		sb = new StringBuilder();
		sb.append(transportCompanyCode).append("!!");
		sb.append(line);
		addEntryWithType( MenuItem.LISTER_BALISE.label, sb.toString(), "", MenuItem.LISTER_BALISE.code );

		sb = new StringBuilder();
		sb.append(transportCompanyCode).append("!!");
		sb.append(line);
		addEntryWithType( MenuItem.AIDEGUIDAGE_MENU.label, sb.toString(), "", MenuItem.AIDEGUIDAGE_MENU.code );

		String title = "Sélectionnez une action";

		GeocodingService cityResolver = new GeocodingService();
		String city = cityResolver.reverseGeocode( stationCode, stationName );
		// title keeps "Sélectionnez une action" when reverseGeocode returns an empty string.
		if(!city.equals(""))
			title=city;

		return renderOutput(title);		
	}

	@Override
	public final boolean isPreview()
	{
		return true;
	}

}
