/*
 * Geocodes a free-text address and, when the place is found and the caller's store has a free
 * slot, returns the HTML for saving it as a stored place. process geocodes params[2] into address,
 * lattitude and longitude, and flags the address as unknown when no latitude comes back. parse
 * reads those fields afterwards. Both methods set the same placeholder content, which parse
 * returns unchanged when dispatchContent reports it.
 */
package unnamed;

public final class AddressBalisePage extends TextSource
{
	private static final long serialVersionUID = 1L;
	private boolean execute = false;
	private boolean isDefaultAddress = false;
	private String address="";
	private String lattitude = "";
	private String longitude="";

	
	public AddressBalisePage()
	{	
		super(ApiEndpoint.BALISE_ADRESSE.code, ApiEndpoint.BALISE_ADRESSE.title);
		request.ttl=3;
	}

	@Override
	public final String parse(String body)
	{		
		if(dispatchContent())
			return this.content.toString();

		BaliseStore store = new BaliseStore(getClientHost());

		// The free-slot check (-1 when none) runs before the unknown-address check, so a full
		// store reports the limit even for an address that did not geocode.
		int freeIndex = store.findFreeSlot();
		if( freeIndex == -1 )
			return getMessage("msg.balise.max");

		if(isDefaultAddress)
			return "Adresse inconnue !";

		String tmp = address.trim();
		if(tmp.equals(", ,"))
		{
		}

		setFirstButton(MenuItem.LISTER_BALISE.code+"/"+encodeId(lattitude+"!!"+longitude), "Lister mes lieux mémorisés");
		return store.buildBaliseHtml(lattitude, longitude, freeIndex);		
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
