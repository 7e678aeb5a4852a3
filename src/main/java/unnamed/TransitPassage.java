/*
 * Holds one passage's line, destination, direction and time as package-visible strings, each
 * defaulting to empty.
 */
package unnamed;

public final class TransitPassage {
	String line = "";
	String destination = "";
	String time = "";
	String direction = "";
	
	public TransitPassage(String destination, String type, String line, String direction, String time) {	
		this.line = line;
		this.destination = destination;
		this.direction = direction;
		
		this.time = time;		
	}

}
