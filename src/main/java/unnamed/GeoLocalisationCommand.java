/*
 * Reverse-geocodes a device position and renders the first formatted_address as one HTML
 * paragraph. process takes the position from params[0], or when that is empty, from the gps.txt
 * properties entry keyed by the client host. It fetches the geocode URL through PageFetcher and
 * stores the reply as content. If a second parameter is given, it writes the position back to the
 * same file under the client host. parse then extracts the address, or passes through the error
 * text that process sets.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Properties;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;

public final class GeoLocalisationCommand extends TextSource {

	private static final long serialVersionUID = 1L;
	/**
	 * The position is appended after latlng=, so it must stay the last query parameter.
	 */
	private String geocodeUrl = "https://maps.googleapis.com/maps/api/geocode/json?key=key.google&language=fr&latlng=";
	private String deviceId = "";
	
	public GeoLocalisationCommand() {
		super.headers.title = ApiEndpoint.GOOGLEMAPS_GEOLOCALISATION.name + "\n";
		super.headers.body = ApiEndpoint.GOOGLEMAPS_GEOLOCALISATION.label;
		super.headers.type = "" + ContentType.JSON_GOOGLEMAP.ordinal();
		request.setTemplate(geocodeUrl);
		request.ttl = 0;
	}
	
	/**
	 * Processes this command and performs necessary post-processing
	 */
	@Override
	public final void process() {
		
		//récupération des paramètres
		boolean save;
		// With no parameters nothing runs and no content is set.
		if (params != null && params.length > 0) {
			deviceId = params[0];
			// Any second parameter, whatever its value, asks for the position to be saved.
			save = params.length >= 2;
			
			// already registered device
			if (deviceId.equals("")) {
				try {
					// Entry 1 is the "lat,lng" part of the stored value. If there is no match,
					// loadDeviceEntry throws. A malformed entry also throws. In both cases
					// deviceId is set to "", which leads to the error content.
					deviceId = (String) GeoLocalisationCommand.loadDeviceEntry(this.getClientHost()).get(1);
				} catch (Exception e) {
					deviceId = "";
				}
			}
			if (deviceId.equals("")) {
				// parse recognises this exact text and returns it unchanged, so both strings must
				// stay identical.
				this.setContent("GeoLocalisation error, no device available");
			} else {
				// chargement de l'URL
				String url = this.geocodeUrl + GeoLocalisationCommand.encodeQueryValue(this.deviceId);
				this.initService();
				
				PageFetcher pf = new PageFetcher();
				pf.localIp = this.getClientHost();
				pf.load(url, null, request.name, this.getParams(), this.params, request.encoding);
				this.setContent(pf.content);

				// sauvegarde de la nouvelle position dans gps.txt si nécessaire
				if (save) {
					SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd-HHmmss");
					Date date = new GregorianCalendar().getTime();
					String formatted = sdf.format(date);
					String ip = this.getClientHost();
					// Value layout is id, empty field, timestamp. With an id "48.85,2.35" this
					// gives four comma fields, and loadDeviceEntry relies on indices 0, 1 and 3 of
					// that split.
					String value = this.deviceId + ",," + formatted;
					String filename = "c:/dalvevo/protect/gps.txt";
					if (true) {
						filename = "/home/dalvevo/protect/gps.txt";
					}
					
					// récupération index gps.txt
					Properties properties = new Properties();
					InputStream is = null;
					OutputStream os = null;
					try {
						is = new FileInputStream(filename);
						properties.load(is);
					} catch (IOException ioe) {
						ioe.printStackTrace();
					} finally {
						if( is != null) {
							try {
								is.close();
							} catch (IOException ioe) {
								ioe.printStackTrace();
							}
						}
					}
					
					// sauvegarde gps.txt
					try {
						os = new FileOutputStream(filename);
						// Keyed by client host, so a later call from the same host with an empty
						// id finds this position.
						properties.setProperty(ip, value);
						properties.store(os, null);
					} catch (IOException ioe) {
						ioe.printStackTrace();
					} finally {
						if( os != null) {
							try {
								os.close();
							} catch (IOException ioe) {
								ioe.printStackTrace();
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * Renders the content into a suitable format to be displayed
	 * 
	 * @param content	raw content
	 * @return the inputed content rendered into a suitable format
	 */
	@Override
	public final String parse(String content) {
		
		// the error message set by process() is passed through unchanged
		if (content.equals("GeoLocalisation error, no device available")) {
			return content;
		}
		
		// Returned whenever the JSON cannot be parsed, since that exception is swallowed.
		String out = "Erreur de géolocalisation"; //default, error
		JsonNode rootNode, contentNode;
		String address;
		StringReader input = new StringReader(content);
		BufferedReader reader = new BufferedReader(input);
		ObjectMapper mapper = new ObjectMapper();
		try {
			rootNode = mapper.readTree(reader);
			contentNode = rootNode.path("results");
			if (contentNode != null) {
				// findPath returns the first formatted_address under results. Its JSON text keeps
				// quotes, which are removed, and angle brackets are stripped before the value is
				// wrapped in a paragraph.
				address = contentNode.findPath("formatted_address").toString().replace("\"", "");
				out = "<p>" + TextUtils.stripAngleBrackets(address) + "</p>";
			}
		} catch (Exception e) {}
		finally {
			try {
				reader.close();
			} catch (IOException ignore) {}
			input.close();
		}
		
		return out;
	}

	/**
	 * Encodes a value for use in a URL query string
	 * 
	 * @param value	raw value
	 * @return the value encoded as UTF-8 form data
	 */
	private static String encodeQueryValue(String value) {
		try {
			// UTF-8 is always supported by the Java platform, so the catch only converts a checked
			// exception to an unchecked one.
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Lookup an entry according to a key
	 * 
	 * @param key	registration key
	 * @return a device entry
	 */
	@SuppressWarnings("resource")
	private static List loadDeviceEntry(String key) throws Exception {
		// On success the list holds the key, the first two value fields joined by a comma, and the
		// fourth field.
		List<String> entryList = new ArrayList<String>(3);
		Properties props = new Properties();
		InputStream is = null;
		String filename = "c:/dalvevo/protect/gps.txt";
		if (true) {
			filename = "/home/dalvevo/protect/gps.txt";
		}
		int found = 0;
		try {
			try {
				is = new FileInputStream(filename);
				props.load(is);

				Enumeration enumeration = props.propertyNames();
				// Scanning stops at the first name equal to key.
				while (found == 0 && enumeration.hasMoreElements()) {
					String s = (String) enumeration.nextElement();
					if (s.equals(key)) {
						entryList.add(s);
						found = 1;
						String value = props.getProperty(s);
						// Example: "48.85,2.35,,ts" splits into four parts, giving entry
						// "48.85,2.35" and "ts". A value with fewer fields throws
						// ArrayIndexOutOfBoundsException, and that is not caught here.
						String[] splitValue = value.split(",");
						entryList.add(splitValue[0] + "," + splitValue[1]);
						entryList.add(splitValue[3]);
					}
				}
			} finally {
				if (is != null)
					is.close();
			}
		} catch (IOException ioe) {
			// An unreadable file is only printed, so found stays 0 and the method throws below.
			ioe.printStackTrace();
		}
		if (found == 0) {
			throw new Exception();
		}
		return entryList;
	}
	
	
	// overridden methods -----------------------------
	@Override
	public final boolean needsAnchorTrailer() { return false;	}
	@Override
	public final boolean isPlainOutput() { return true; }
	@Override
	public final boolean isSilent() { return true; }

}
