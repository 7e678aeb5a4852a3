package unnamed;

public final class Waypoint {

	String number = "";
	String latitude = "";
	String longitude = "";
	String streetName = "";
	int distance = 0;
	
	public Waypoint(String label, String street, String lat, String lng, int rank) {

		this.number = label;
		this.latitude = street;
		this.longitude = lat;
		this.streetName = lng;
		this.distance = rank;
	}
}
