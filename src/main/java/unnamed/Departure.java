package unnamed;

/**
 * One real-time departure: line, destination and waiting time.
 */
public final class Departure {

	String line = "";
	String destination = "";
	String time = "";

	/**
	 * Every field is set here, so the "" defaults never survive and null may be stored.
	 */
	public Departure(String line, String destination, String time) {
		this.line = line;
		this.destination = destination;
		this.time = time;
	}
}
