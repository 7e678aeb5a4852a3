package unnamed;

import java.text.MessageFormat;

public final class AddressGeocoder extends PageFetcher {
  private String searchUrlTemplate = "https://api-adresse.data.gouv.fr/search/?q={0}";
  private String reverseUrlTemplate = "https://api-adresse.data.gouv.fr/reverse/?lat={0}&lon={1}";
  public String latitude = "";
  public String longitude = "";
  public String label = "";
  private static StringCodec encoder = new StringCodec();

  /**
   * get address info from lat long
   * 
   * @param latitude
   * @param longitude
   * @return address
   */
  public final String reverseGeocode(String latitude, String longitude) {
    String url = MessageFormat.format(reverseUrlTemplate, latitude, longitude);
    // Results are cached by the "lat,lon" key; an empty cached value means a miss and triggers a
    // fetch.
    CacheEntry entry = new CacheEntry(latitude + "," + longitude, 87600, "gps", "ad");
    String content = entry.load();
    if (content.equals("")) {
      try {
        content = fetchText(url);
        entry.store(content);
      } catch (Exception e) {
        e.printStackTrace();
        return "";
      }
    }
    // find address in json document
    String address = parseAddress(content);
    return address;
  }

  /**
   * get lat lon from address
   * 
   * @param address
   * @return true if address could be geocoded, else false
   */
  public final Boolean geocode(String address) {
    boolean found = false;
    address = encoder.decode(address);
    // Spaces become "+" as the query separator; the address is otherwise inserted into the url
    // without encoding.
    address = address.replace(" ", "+");
    String url = MessageFormat.format(searchUrlTemplate, address);
    try {
      String content = fetchText(url);
      JsonScanner js = new JsonScanner(content);
      String coords = js.findValue("coordinates");
      // Separators, brackets and braces are stripped, leaving e.g. "2.35,48.85"; the value is
      // longitude first, then latitude.
      coords = coords.replaceAll(":| |\\{|\\}|\\[|\\]", "");
      if (coords.endsWith(","))
        coords = coords.substring(0, coords.length() - 1);
      String[] elems = coords.split(",");
      if (elems.length >= 2) {
        latitude = elems[1];
        longitude = elems[0];
        found = true;
        // Label is set only when coordinates were found; any failure leaves all fields unchanged
        // and returns false.
        label = js.findValue("label\":");
      }
    } catch (Exception e) {
    }
    return found;
  }

  /**
   * get address string from a gps position stored in a json document
   * 
   * @param content
   * @return adress
   */
  private static String parseAddress(String content) {
    JsonScanner js = new JsonScanner(content);
    String address = "";
    String city = "";
    String cp = "";
    try {
      address = js.findValue("\"name\"");
      address = address.replace(",", "");
      // Position is reset before each lookup because findValue continues from where the previous
      // search ended.
      js.position = 0;
      city = js.findValue("\"city\"");
      js.position = 0;
      cp = js.findValue("\"postcode\"");
    } catch (Exception e) {
      e.printStackTrace();
      address = "";
    }
    // The result always has two commas; failed lookups leave empty parts, e.g. ", , ".
    return address + ", " + city + ", " + cp;
  }
}
