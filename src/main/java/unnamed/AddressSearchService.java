/*
 * Builds a menu of nearby services for one place, given either as a free-text address or as
 * "lat,lon". setParams sorts the single parameter into one of these cases, process geocodes or
 * reverse-geocodes it, and parse reads the coordinates that process stored in city and address.
 * parse then adds entries whose tokens carry those coordinates to transit, place-category and
 * other endpoints. In mobile mode an empty or "0" parameter skips the lookup altogether.
 */
package unnamed;

public final class AddressSearchService extends ListPage
{

    private static final long serialVersionUID = 1L;

    /**
     * After process, holds the latitude, either from the geocoder or from the part of the
     * parameter before the comma; it stays empty when process skips the lookup.
     */
    private String city = "";
    /**
     * After process, holds the longitude, paired with city.
     */
    private String address = "";
    /**
     * True when the parameter looks like coordinates, so that process reverse-geocodes it instead
     * of geocoding it.
     */
    private boolean numericInput = false;
    private boolean nearbyOnly = false;

    /**
     * Set by process when forward geocoding yields an empty latitude; parse then returns only an
     * error message.
     */
    private boolean invalid = false;
    private String resolvedAddress = "";
    
    public AddressSearchService()
    {
        super(ApiEndpoint.PROXIMITE_MENU.code, ApiEndpoint.PROXIMITE_MENU.code, ApiEndpoint.PROXIMITE_MENU.label);
        request.ttl = 0;
    }

    @Override
    public final String parse(final String codedPos)
    {
        // When dispatchContent reports true, its content is returned as it stands and no entries
        // are added.
        if (dispatchContent())
            return content.toString();
        if (invalid)
        {
            // Clears the list name and body so that the error text is the whole output.
            result.listName = null;
            headers.body = "";
            return "Adresse incorrecte !";
        }
        
        TransitLookup searcher = new TransitLookup();
        String network = searcher.detectNetwork(city, address);
        
        // Transit entries are offered only when detectNetwork finds a network for the coordinates;
        // it returns "" otherwise.
        if (!network.equals(""))
        {
            addEntryWithType(ApiEndpoint.PROXIMITE_HORAIRETRANSPORT.label, city + "!!" + address, "", ApiEndpoint.PROXIMITE_HORAIRETRANSPORT.code);
            if (isMobileMode())
                addEntryWithType(ApiEndpoint.PROXIMITE_STATION_MOBILE.label, city + "!!" + address, "", ApiEndpoint.PROXIMITE_STATION_MOBILE.code);
            else
                addEntryWithType(ApiEndpoint.PROXIMITE_STATION.label, city + "!!" + address, "", ApiEndpoint.PROXIMITE_STATION.code);
        }
        
        addEntryWithType(ApiEndpoint.PROXIMITE_HORAIRE_SNCF_CONNECT.label, city + "!!" + address, "", ApiEndpoint.PROXIMITE_HORAIRE_SNCF_CONNECT.code);
        
        // Steps by two over the first 18 entries of ApiEndpoint.codes, giving nine category
        // entries whose token starts with i + 1. For i = 0 the token is "1!!lat!!lon", and
        // NearbyPlacesService.setParams then takes codes[1] as the search type and codes[0] as the
        // display name.
        for (int i = 0; i < 18; i += 2)
        {
            addEntryWithType(ApiEndpoint.codes[i], (i + 1) + "!!" + city + "!!" + address, "", ApiEndpoint.PROXIMITE_GOOGLEPLACE_DETAIL.code);
        }

        // These four services take the coordinates joined by a comma rather than by "!!".
        addEntryWithType(ApiEndpoint.ALENTOURS.label, city + "," + address, "", ApiEndpoint.ALENTOURS.code);

        addEntryWithType(ApiEndpoint.PASSAGESONORE.label, city + "," + address, "", ApiEndpoint.PASSAGESONORE.code);

        addEntryWithType(ApiEndpoint.GIC.label, city + "," + address, "", ApiEndpoint.GIC.code);

        addEntryWithType(ApiEndpoint.TAXI.label, city + "," + address, "", ApiEndpoint.TAXI.code);
        String result = resolvedAddress.trim();
        // A resolved address made only of separators, ", ,", is reported as not recognized.
        if (result.equals(", ,"))
            result = "Adresse non reconnue !";
        return renderOutput(result);
    }

    @Override
    public final void process()
    {
        // Skips initService and geocoding, leaving city and address empty.
        if (nearbyOnly)
        {
            setContent("***** no xml is needed *****");
            return;
        }
        
        initService();
        if (!numericInput)
        {
            GeocodingService encoder = new GeocodingService();
            // The geocoder returns a display address and exposes the coordinates through its lat
            // and lon fields, which are read after the call.
            resolvedAddress = encoder.geocodeAddress(params[0]);
            city = encoder.lat;
            address = encoder.lon;
            
            if (city.equals(""))
                invalid = true;
        }
        else if (params.length > 0)
        {// reverse geocoding of the given coordinates
            // For example "48.85,2.35" gives city "48.85" and address "2.35".
            String [] latlon = params[0].split(",");
            city = latlon[0];
            address = latlon[1];
            GeocodingService encoder = new GeocodingService();
            resolvedAddress = encoder.reverseGeocode(city, address);
        }
        setContent("***** no xml is needed *****");
    }

    @Override
    public final void setParams(final String[] parametres) throws BadArgumentException
    {
        if (parametres.length == 1)
        {
            // True only for text made of digits, '-', '.' and ',' that contains at least one
            // comma, e.g. "48.85,2.35" yes, "12" no, "Paris" no.
            numericInput = parametres[0].matches("(-|\\.|,|\\d)*") && parametres[0].contains(",");
            nearbyOnly = isMobileMode() && (parametres[0].equals("0") || parametres[0].equals(""));
        }
        super.setParams(parametres);
    }
    
    @Override
    public final boolean isSilent()
    {
        return true;
    }
    
    @Override
    public final boolean isAutoLoad()
    {
        return true;
    }
    
}
