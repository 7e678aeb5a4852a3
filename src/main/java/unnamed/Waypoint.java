/*
 * Holds a labelled point with coordinates and a street name; the constructor stores its rank
 * argument as distance.
 */
package unnamed;

public final class Waypoint {

	String number = "";
	String latitude = "";
	String longitude = "";
	String streetName = "";
	int distance = 0;
	
	public Waypoint(String label, String lat, String lng, String street, int rank) {

		this.number = label;
		this.latitude = lat;
		this.longitude = lng;
		this.streetName = street;
		this.distance = rank;
	}
}
