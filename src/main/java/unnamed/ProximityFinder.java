package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import dalvevo.DalvevoMessages;

/**
 * find the places near a location
 *   compute distance
 *   sort
 *   return the list
 */
public class ProximityFinder 
{
	private int radius = 500;
	private String dataName = "";
	private String[] places = null;
	private static DalvevoMessages messages = DalvevoMessages.getInstance();

	public ProximityFinder() {	}
	
	public ProximityFinder(String dataName, String[] places, int maxRadius) {
		this.dataName = dataName;
		this.places = places;
		this.radius = maxRadius;
	}

	/**
	 * search thru data file for the nearest place
	 */
	private static final int DISTANCE_SAFETY = 10000; 
	/**
	 * Returns "Feu sonore a N mètres, place" for the closest row within 10 000 m, or "" when the
	 * city is unsupported, nothing is that close, or reading fails.
	 */
	public final String findNearly(String lat1,String long1) {
		double km = 0;
		// Starting at DISTANCE_SAFETY means rows farther than 10 000 m are never picked.
		double best = Double.valueOf(DISTANCE_SAFETY);
		String place = "";
		String city = resolveCity(lat1,long1);
		if (city.equals("")) {
			return "";
		}

		// we know the city of concern
		// we have the datafile of concern
		File csv = dataFile(city);
		String nearest = "";

		try (InputStream inputStream = new FileInputStream(csv);
			Reader in = new InputStreamReader(inputStream, "utf-8");
			BufferedReader buffer = new BufferedReader(in)) {
			String line = buffer.readLine();

			while (line != null) {
				// Each row is "lat;long;label"; rows with any other field count are skipped.
				String[] all = line.split(";");
				if (all.length != 3)	{
					//skip bad pattern
				}
				else {
					// lat1,long1, lat2,long2 ----> place
					km = distanceKm(lat1, long1, all[0].trim(), all[1].trim());
					// Rows are read in file order, and the first one beyond 20 000 m ends the
					// scan, so later rows are never checked.
					if (km > 20000.0) {
						break;
					}
					
					// select the least
					if (km <= best && km < best) {
						place = all[2];
						best = km;
					}
				}

				line = buffer.readLine();
			}
			if (!place.equals("")) {
				// The cast truncates, e.g. 123.9 becomes "123 mètres, place".
				nearest = String.valueOf((int) best) + " mètres, " + place;
			}
		}
		catch (Exception e) {
			// we catch here the exception
			// we write its details in the console
			// Exception can happen if the data file doesn't exist ...
			e.printStackTrace();
		}

		if (!nearest.equals("")) {
			nearest = "Feu sonore a " + nearest;
		}
		return nearest;
	}

	/**
	 * 
	 * @param lat1
	 * @param long1
	 * @param lat2
	 * @param long2
	 * @return the distance in meters, not rounded
	 */
	private double distanceKm(String lat1,String long1, String lat2,String long2)  {

		// Non-numeric input throws NumberFormatException, and the callers' catch blocks turn that
		// into an early end of the scan.
		double lt1 = Double.valueOf(lat1);
		double ln1 = Double.valueOf(long1);
		double lt2 = Double.valueOf(lat2);
		double ln2 = Double.valueOf(long2);

	    double theta = ln1 - ln2;
	    // Spherical law of cosines: the cosine of the central angle between the two points.
	    double dist = Math.sin(toRadians(lt1)) * Math.sin(toRadians(lt2)) + Math.cos(toRadians(lt1)) * Math.cos(toRadians(lt2)) * Math.cos(toRadians(theta));
	    dist = Math.acos(dist);
	    dist = dist * 180.0 / Math.PI;
	    // Degrees of arc times 60 nautical miles times 1.1515 gives statute miles; after the next
	    // line, one degree comes to about 111 190 metres.
	    dist = dist * 60 * 1.1515;

	    dist = dist * 1.609344 * 1000;// in meters

	    return (dist);
	}

	private static double toRadians(double deg) {  
	  return (deg * Math.PI / 180.0);
	}

	/**
	 * 
	 * @return the csv data file of the city, in the folder of dataName
	 */
	private File dataFile(String city) {
		try {
			boolean isLinux = true;
			if (isLinux ) {
				// For dataName "taxi" and city "paris", this is
				// /home/dalvevo/protect/data/taxi/paris.csv.
				URI uri = new URI("file:////home/dalvevo/protect/data/" + dataName + "/" + city + ".csv");
		    	return new File(uri);
			}
			else {
				return new File("c:/dalvevo/protect/data/" + dataName + "/" + city + ".csv");
			}
		}
		catch (URISyntaxException e) {
			e.printStackTrace();
			return null;
		}
    }

	/**
	 * resolve city so you have the data file
	 * @param latitude
	 * @param longitude
	 * @return the city in lower case, or "" if it has no data
	 */
	private String resolveCity(String latitude, String longitude) {
		GeocodingService geoloc = new GeocodingService();
		if (geoloc.locality.equals("")) {
			geoloc.reverseGeocode(latitude, longitude);
		}
		
		String city = geoloc.locality;
		
		// The match ignores case and the result is lower-cased, so "Paris" maps to paris.csv;
		// unlisted cities give "".
		for (int i=0; i< places.length; i++) {
			if (city.equalsIgnoreCase(places[i])) {
				city = city.toLowerCase();
				return city;
			}
		}

		return "";
	}
	/**
	 * Lists up to 10 distinct places within radius metres, closest first, as HTML paragraphs;
	 * needs a non-empty places array.
	 */
	public final String findNearby(String lat1,String long1) {
		double km = 0;
		String city = resolveCity(lat1,long1);
		if (city.equals("")) {
			// For an unsupported city, %1 in the localized message is replaced by the city list,
			// e.g. "paris, toulouse, meudon".
			String some = localize("pi.feuSonore.0");
			String cities = "";
			for (int i=0; i<places.length-1; i++){ 
				cities += places[i] + ", "; 
			}
			cities += places[places.length-1];
			return some.replace("%1", cities);
		}

		File csv = dataFile(city);
		String nearby = "";

		List<NearbyResult> results = new ArrayList<NearbyResult>(1);
		
		Reader in = null;
		BufferedReader buffer = null;

		// A missing file or a bad number is printed, and whatever was collected so far is still
		// returned.
		try (InputStream inputStream = new FileInputStream(csv)) {
			in = new InputStreamReader(inputStream, "utf-8");
			buffer = new BufferedReader(in);
			String line = buffer.readLine();

			while (line != null) {
				String[] all = line.split(";");
				if (all.length != 3)	{
					//skip bad pattern
				}
				else {
					km = distanceKm(lat1, long1, all[0].trim(), all[1].trim());
					if (km > 20000.0) {
						break;
					}
					
					if (km <= this.radius) {
						results.add(new NearbyResult(all[2], (int)km));				
					}						
				}

				line = buffer.readLine();
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				// The input stream itself is closed by the try-with-resources.
				if (buffer != null) {buffer.close(); in.close(); }
			}
			catch (Exception e) {	}
		}
		
		// Ascending distance; the sort is stable, so equal distances keep file order.
		Collections.sort(results, new DistanceComparator2());

		int MAX_NEARBY = 10;
		int onTheList = 0;
		for (int i = 0; i < results.size() && onTheList < MAX_NEARBY; i++) {
			String sHashcode = String.valueOf((results.get(i)).distance);
			String sPlace = "";
			sPlace = (results.get(i)).label;
			
			// A label already present in the output text is skipped, so each place appears once,
			// at its nearest distance.
			if (nearby.indexOf(sPlace) == -1) {
				// new one
				onTheList++;
				String str = "<p>a " + sHashcode + "m, " + sPlace + "</p>\n";
				nearby += str;
			}
		}
		if (nearby.length() > 0) {
			return nearby;
		}
		return "";	
	}

	/**
	 * A missing key or any lookup failure yields "".
	 */
	private static String localize(String label) {
		try {
			String msg = messages.getString(label);
			return msg == null ? "" : msg;
		}
		catch (Exception e) {
		}

		return "";
	}
}
