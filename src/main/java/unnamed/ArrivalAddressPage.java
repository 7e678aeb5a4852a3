/*
 * Geocodes the address in params[2] and builds navigation XML toward it, with params[0] and
 * params[1] passed as the departure and destination codes. process fills address, lattitude and
 * longitude and marks the address unknown when the latitude is empty; parse then reads those
 * fields.
 */
package unnamed;

public final class ArrivalAddressPage extends ListPage 
{
	private static final long serialVersionUID = 1L;
	private boolean execute = false;

	private boolean isDefaultAddress = false;
	private String address="";
	private String lattitude = "";
	private String longitude = "";


	public ArrivalAddressPage()
	{
		super(ApiEndpoint.NAVIGATION_ADDRESS_ARRIVEE.code,ApiEndpoint.NAVIGATION_ADDRESS_ARRIVEE.code,ApiEndpoint.NAVIGATION_ADDRESS_ARRIVEE.title);
		request.ttl=3;
	}

	@Override
	public final String parse(String body)
	{		
		if(dispatchContent())
			return this.content.toString();

		if(isDefaultAddress)
		{
			// For an unknown address the list name and the response body are cleared before the
			// message text is returned.
			result.listName = null;
			headers.body="";
			return "Adresse inconnue !";
		}

		String tmp = address.trim();
		if(tmp.equals(", ,"))
		{
		}

		String departDest = params[0];
		String codeDest = params[1];

		return ServiceXmlBuilder.buildNavigationXml(departDest, codeDest, lattitude, longitude);
	}


	@Override
	public final void process()
	{
		if( params.length != 3 )
		{
			setContent("***** no xml is needed *****");	
			return;
		}

		initService();

		GeocodingService geoCodingService = new GeocodingService();
		address = geoCodingService.geocodeAddress( params[2] );
		lattitude = geoCodingService.lat;
		longitude = geoCodingService.lon;
		if( lattitude.equals("") )
			isDefaultAddress = true;
		setContent("***** no xml is needed *****");		
	}

	@Override
	public final boolean isSilent()
	{
		return true;
	}
}
