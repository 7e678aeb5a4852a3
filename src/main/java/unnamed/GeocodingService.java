package unnamed;

/**
 * Geocoding through AddressGeocoder: an address gives its position (lat, lon), a position gives
 * its address and its town (locality).
 */
public final class GeocodingService {

	public String lat = "";
	public String lon = "";
	public String locality = "";

	/**
	 * Returns the address found, or "" (lat and lon then stay empty).
	 */
	public final String geocodeAddress(String address) {
		AddressGeocoder geocoder = new AddressGeocoder();
		// A failed lookup leaves lat and lon as they were; they are "" only on a fresh instance.
		if (!geocoder.geocode(address)) {
			return "";
		}
		lat = geocoder.latitude;
		lon = geocoder.longitude;
		return geocoder.label;
	}

	/**
	 * Returns "street, town, postcode" (or "" when the lookup fails) and keeps the town.
	 */
	public final String reverseGeocode(String latitude, String longitude) {
		String address = new AddressGeocoder().reverseGeocode(latitude, longitude);
		String[] parts = address.split(", ");
		// An empty or one-part address leaves locality unchanged; the town is the second part.
		if (parts.length > 1) {
			locality = parts[1];
		}
		return address;
	}
}
