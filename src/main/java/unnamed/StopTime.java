package unnamed;

/**
 * One row of a GTFS stop_times.txt file, with the direction, route and service of its trip.
 */
public final class StopTime {

	/**
	 * Fields start empty, but the constructor stores each argument as given, so a null argument
	 * stays null.
	 */
	String tripId = "";
	String stopId = "";
	String headsign = "";
	String directionId = "";
	String routeId = "";
	String arrivalTime = "";
	String serviceId = "";

	public StopTime(String tripId, String stopId, String headsign, String directionId, String routeId,
			String arrivalTime, String serviceId) {
		this.tripId = tripId;
		this.stopId = stopId;
		this.headsign = headsign;
		this.directionId = directionId;
		this.routeId = routeId;
		this.arrivalTime = arrivalTime;
		this.serviceId = serviceId;
	}
}
