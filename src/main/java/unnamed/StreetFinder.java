/*
 * Looks up streets near a GPS point in a semicolon-separated street file chosen by a postcode
 * prefix, either naming the nearest street or grouping nearby streets into four compass quadrants
 * around a reference point. Constructors store origin coordinates, optionally a destination, and
 * reverse-geocode the origin into a text whose part after its last comma yields that prefix.
 * describeNearestStreet uses only its arguments, while buildDirections reads the constructor
 * state. Rows must split into exactly four fields, the second a street name and the last two
 * coordinates.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Get the street given GPS coordinates, or the directions to take from given GPS coordinates to reach other coordinates.
 */
public final class StreetFinder implements Serializable {

	private static final long serialVersionUID = 1L;
	private String originLat = "";
	private String originLon = "";
	/**
	 * Reverse-geocoded origin text; buildDirections takes its postcode prefix and header wording
	 * from it.
	 */
	private String originCode = "";
	/**
	 * Destination coordinates, package-visible; empty means none, and buildDirections then
	 * overwrites them with the origin.
	 */
	String destLat = "";
	String destLon = "";
	/**
	 * %1 is replaced by the postcode prefix to locate the street file; resolveDataFile uses this
	 * template.
	 */
	private String urlTemplate = "file:////home/dalvevo/protect/bano/bano-%1.csv";
	private String pathTemplate = "c:/dalvevo/protect/bano/bano-%1.csv";
	
	public StreetFinder() {
	}

	/**
	 * If geocoding fails, every origin field stays empty, so buildDirections finds no comma in
	 * originCode and returns an empty list.
	 */
	public StreetFinder(final String addressToFind) {
		AddressGeocoder ag = new AddressGeocoder();
		if (ag.geocode(addressToFind)) {
			originLat = ag.latitude;
			originLon = ag.longitude;
			originCode = new AddressGeocoder().reverseGeocode(originLat, originLon);
		}
	}

	public StreetFinder(final String latt, final String longit) {
		originLat = latt;
		originLon = longit;
		originCode = new AddressGeocoder().reverseGeocode(originLat, originLon);
	}

	public StreetFinder(final String latt, final String longit, final String lattDest, final String longitDest) {
		originLat = latt;
		originLon = longit;
		originCode = new AddressGeocoder().reverseGeocode(originLat, originLon);
		destLat = lattDest;
		destLon = longitDest;
	}

	/**
	 * Donne le nom de la rue la plus <800m en rejetant ce qui est dans text.
	 */	
	public final String describeNearestStreet(final String lat,final String lon,final String text) {

		// Whenever no street qualifies, the comma is missing, the file cannot be resolved or
		// reading fails, the input text is returned unchanged.
		String fallback = text;
		int cp = text.lastIndexOf(",");
		if (cp != -1 && cp + 4 <= text.length()) {
			// Takes the three characters after the last comma, trimmed; for example "rue X, 75011"
			// gives " 75" and so the prefix "75".
			String postCode = text.substring(cp + 1, cp + 4).trim();
			File csvFile = this.resolveDataFile(postCode);
			if (csvFile == null) {
				return fallback;
			}	
			try (BufferedReader b = new BufferedReader(new InputStreamReader(new FileInputStream(csvFile), "utf-8"))) {
				String thisLine = b.readLine();
				int bestDistance = 10000;
				String suggestedStreet = "";
				String candidate[] = null;
				int distance = 0;
				String wantedText = normalizeForMatch(text);
				while (thisLine != null) {
					candidate = thisLine.split(";");
					if (candidate.length == 4) {
						distance = new DistanceCalculator().distanceMeters(lat, lon, candidate[2], candidate[3]);
						// The 500 bound is stricter than 800, so only streets within 500 metres
						// count, and a street whose normalised name already occurs in the
						// normalised text is rejected so the answer names a different street.
						if (distance < 800
							&&
							wantedText.indexOf(normalizeForMatch(candidate[1])) == -1 && distance <= 500)
							{
						   if (distance < bestDistance){
							   bestDistance = distance;
							   suggestedStreet = candidate[1];
						   }
						}
					}
					thisLine = b.readLine();
				}
				if (!suggestedStreet.equals("")) {
				  fallback = "Prochaine rue a " + bestDistance + " mètres, " + suggestedStreet;
				}
				
			} catch (Exception err) {
			  err.printStackTrace();
			}
		}
		return fallback;
	}
	

	public final List buildDirections() {
		List directions = new ArrayList(1);
		// Same postcode-prefix extraction as describeNearestStreet, here from the reverse-geocoded
		// origin.
		int codePostalLocation = originCode.lastIndexOf(",");
		if (codePostalLocation != -1 && codePostalLocation + 4 <= originCode.length()) {
			String postCode = originCode.substring(codePostalLocation + 1, codePostalLocation + 4).trim();
			List relevantStreets = new ArrayList(1);
			List streetDistances = new ArrayList(1);
			String originStreetNom = "";
			File csvFile = resolveDataFile(postCode);
			// A null file from resolveDataFile, like any read or parse failure, lands in the catch
			// below and leaves the result empty.
			try (BufferedReader b = new BufferedReader(
					new InputStreamReader(new FileInputStream(csvFile), "utf-8"))) {
				String thisLine = b.readLine();
				int bestDistance = 10000;
				String candidate[] = null;
				int distance = 0;
				while (thisLine != null) {
					candidate = thisLine.split(";");
					if (candidate.length == 4) {
						distance = new DistanceCalculator().distanceMeters(originLat, originLon, candidate[2], candidate[3]);
						// Rows within 300 metres become waypoints; the nearest of them names the
						// street the origin is on.
						if (distance <= 300) {
							streetDistances.add(
									new Waypoint(candidate[0], candidate[2], candidate[3], candidate[1], distance));
							if (distance < bestDistance){
								bestDistance = distance;
								originStreetNom = candidate[1];
							}	 
						} else if (distance > 1000) { // On skippe un peu (on
																// ne saute que
																// dans le sens
																// ascendant)
							int skip = 0;
							// A row beyond 1000 metres discards the next 20 rows plus one more at
							// the loop end, so 21 rows go unmeasured; a null readLine ends both
							// loops.
							while (skip++ < 20 && thisLine != null) {
								thisLine = b.readLine();
							}
						}
					}
					thisLine = b.readLine();
				}
				// The merge loop below compares only neighbours, so it relies on this sort placing
				// equal names side by side.
				Collections.sort(streetDistances, new NameThenPositionComparator(this, (byte) 0));
				//On retire la rue d'origine et on fusionne les doublons en gardant le point le plus proche
				for (int i = 0; i < streetDistances.size(); i++) {
					// An empty name marks a dropped entry. Within a run of one name the nearer
					// point is carried forward: A@120, A@80, A@200 blanks the first two and leaves
					// A@80 in the third slot.
					if (originStreetNom
							.equalsIgnoreCase(((Waypoint) streetDistances.get(i)).streetName)) {
						((Waypoint) streetDistances.get(i)).streetName = "";
					} else if (i != 0){
						if  (((Waypoint) streetDistances.get(i - 1)).streetName
								.equalsIgnoreCase(((Waypoint) streetDistances.get(i)).streetName)) {
							((Waypoint) streetDistances.get(i - 1)).streetName = "";
							if  (((Waypoint) streetDistances.get(i - 1)).distance < ((Waypoint) streetDistances.get(i)).distance) {
								((Waypoint) streetDistances.get(i)).distance = ((Waypoint) streetDistances.get(i - 1)).distance;
								((Waypoint) streetDistances.get(i)).latitude = ((Waypoint) streetDistances.get(i - 1)).latitude;
								((Waypoint) streetDistances.get(i)).longitude = ((Waypoint) streetDistances.get(i - 1)).longitude;
								((Waypoint) streetDistances.get(i)).number = ((Waypoint) streetDistances.get(i - 1)).number;
							}
						}
					}
				}
				
				Collections.sort(streetDistances, new ProximityComparator(this, (byte) 0));
				//Quelles sont vraiment les rues qui sont proches ?
				for (int i = 0; i < streetDistances.size(); i++) {
					Waypoint street = (Waypoint) streetDistances.get(i);
					// Keeps only the first entry per normalised name, compared case-insensitively,
					// so "Boulevard Pré" and "bd Pre" count once.
					if (!(street.streetName.equals(""))) {
						boolean found = false;
						for (int pari = 0; !found && pari < relevantStreets.size(); pari++) {
							if (normalizeStreetName(((Waypoint) relevantStreets
									.get(pari)).streetName)
									.equalsIgnoreCase(normalizeStreetName(street.streetName))) {
								found = true;
							}
						}
						if (!found) {
							relevantStreets.add(street);
						}
					}
				}
				
				Collections.sort(relevantStreets, new ProximityComparator(this, (byte) 0));

				//On a les rues proches, maintenant on leur donne une direction générale
				String pre = ", depuis le point d'origine";
				// Without a destination the header names the origin text and quadrants and
				// distances are measured from the origin; the copied values persist for later
				// calls on this object.
				if (destLat.contentEquals("")) {
					pre = " depuis le " + originCode;
				}
				if (destLat.contentEquals("")) {
					destLat = originLat;
					destLon = originLon;
				}
				Double cardinalLatt = Double.valueOf(destLat);
				Double cardinalLon = Double.valueOf(destLon);
				List southEast = new ArrayList(2);
				List northEast = new ArrayList(2);
				List southWest = new ArrayList(2);
				List northWest = new ArrayList(2);
				for (int i = 0; i < relevantStreets.size(); i++) {
					// A latitude below the reference is south and a longitude below it west; equal
					// values fall north or east. Each street adds a description with its distance,
					// then both coordinate pairs joined by "!!".
					if (Double.valueOf(((Waypoint) relevantStreets.get(i)).latitude) < cardinalLatt) {
						if (Double.valueOf(((Waypoint) relevantStreets.get(i)).longitude) < cardinalLon) {
							southWest.add(((Waypoint) relevantStreets.get(i)).number
									+ " " + ((Waypoint) relevantStreets.get(i)).streetName
									+ ", " + new DistanceCalculator().distanceMeters(
											((Waypoint) relevantStreets.get(i)).latitude,
											((Waypoint) relevantStreets.get(i)).longitude, destLat, destLon) + " mètres");
							southWest.add(((Waypoint) relevantStreets.get(i)).latitude + "," + ((Waypoint) relevantStreets.get(i)).longitude + "!!" + destLat + "," + destLon);
						} else {
							southEast.add(((Waypoint) relevantStreets.get(i)).number
									+ " " + ((Waypoint) relevantStreets.get(i)).streetName
									+ ", " + new DistanceCalculator().distanceMeters(
											((Waypoint) relevantStreets.get(i)).latitude,
											((Waypoint) relevantStreets.get(i)).longitude, destLat, destLon) + " mètres");
							southEast.add(((Waypoint) relevantStreets.get(i)).latitude + "," + ((Waypoint) relevantStreets.get(i)).longitude + "!!" + destLat + "," + destLon);
						}
					} else {
						if (Double.valueOf(((Waypoint) relevantStreets.get(i)).longitude) < cardinalLon) {
							northWest.add(((Waypoint) relevantStreets.get(i))
									.number
									+ " " + ((Waypoint) relevantStreets.get(i)).streetName
									+ ", " + new DistanceCalculator().distanceMeters(
											((Waypoint) relevantStreets.get(i)).latitude,
											((Waypoint) relevantStreets.get(i)).longitude, destLat, destLon) + " mètres");
							northWest.add(((Waypoint) relevantStreets.get(i)).latitude + "," + ((Waypoint) relevantStreets.get(i)).longitude + "!!" + destLat + "," + destLon);
						} else {
							northEast.add(((Waypoint) relevantStreets.get(i))
									.number
									+ " " + ((Waypoint) relevantStreets.get(i)).streetName
									+ ", " + new DistanceCalculator().distanceMeters(
											((Waypoint) relevantStreets.get(i)).latitude,
											((Waypoint) relevantStreets.get(i)).longitude, destLat, destLon) + " mètres");
							northEast.add(((Waypoint) relevantStreets.get(i)).latitude + "," + ((Waypoint) relevantStreets.get(i)).longitude + "!!" + destLat + "," + destLon);
						}
					}
				}
				
				// Sections are emitted north-west, north-east, south-west, south-east, each led by
				// its header and a "*" entry, and empty quadrants are omitted.
				if (northWest.size() > 0) {
					northWest.add(0, "*");
					northWest.add(0, "Nord ouest" + pre);
					directions.addAll(northWest);
				}
				if (northEast.size() > 0) {
					northEast.add(0, "*");
					northEast.add(0, "Nord est" + pre);
					directions.addAll(northEast);
				}
				if (southWest.size() > 0) {
					southWest.add(0, "*");
					southWest.add(0, "Sud ouest" + pre);
					directions.addAll(southWest);
				}
				if (southEast.size() > 0) {
					southEast.add(0, "*");
					southEast.add(0, "Sud est" + pre);
					directions.addAll(southEast);
				}
			} catch (Exception err) {
			  err.printStackTrace();
			}
		}
		return directions;
	}

	/**
	 * Only lowercase é and the exact word Boulevard are rewritten.
	 */
	private static String normalizeStreetName(String name){
		return name.replace("é", "e").replace("Boulevard", "bd");
	}
	
	/**
	 * Both the input text and each street name pass through this, so the substring test compares
	 * them in the same form.
	 */
	private static String normalizeForMatch(String s){
		return
		  TextUtils
		    .foldAccents(TextUtils.decodeHexEntities(s));
	}

	private File resolveDataFile(final String code) {
		if (true) {
			URI csvFileLoc;
			try {
				// A malformed URI gives null, which describeNearestStreet turns into returning its
				// input.
				csvFileLoc = new URI(urlTemplate.replace("%1", code));
				return new File(csvFileLoc);
			} catch (URISyntaxException e) {
				return null;
			}
		} else {
			return new File(pathTemplate
					.replace("%1", code));
		}
	}

}
