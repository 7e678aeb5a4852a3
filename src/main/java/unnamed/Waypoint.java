package unnamed;

public final class Waypoint {

	String label = "";
	String street = "";
	String lat = "";
	String lng = "";
	int rank = 0;
	
	public Waypoint(String label, String street, String lat, String lng, int rank) {

		this.label = label;
		this.street = street;
		this.lat = lat;
		this.lng = lng;
		this.rank = rank;
	}
}
