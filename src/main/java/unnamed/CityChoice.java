package unnamed;

/**
 * One municipality offered by WeatherCityPicker: name, postcode and position.
 */
public final class CityChoice {
	public String name;
	public String postcode;
	/**
	 * Latitude and longitude stay as text; nothing here parses or checks them.
	 */
	public String latitude;
	public String longitude;

	public CityChoice(String name, String postcode, String latitude, String longitude) {
		this.name = name;
		this.postcode = postcode;
		this.latitude = latitude;
		this.longitude = longitude;
	}
}
