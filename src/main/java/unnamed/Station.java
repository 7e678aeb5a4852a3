/*
 * Holds one transit stop read from or written to a semicolon-separated record in the order
 * id;name;line;type;lat;lng. The type field is a numeric code that typeLabel maps to a French mode
 * name.
 */
package unnamed;

public final class Station {
	
	public String name = "";
	public String id = "";
	public String lat = "";
	public String lng = "";
	public String line = "";
	public String type = ""; //0 = tram, 1 = metro, 2 = rer, 3 = bus, 4 = transilien
	public int rank = 0;
	
	public Station (String station) {
		// Needs at least six fields, and extra fields are ignored. Because split drops trailing
		// empty strings, a record with an empty lng throws ArrayIndexOutOfBoundsException.
		String[] str = station.split(";");
		this.id = str[0];
		this.name = str[1];
		this.line = str[2];
		this.type = str[3];
		this.lat = str[4];
		this.lng = str[5];
	}
	
	public Station (String[] str) {
		this.id = str[0];
		this.name = str[1];
		this.line = str[2];
		this.type = str[3];
		this.lat = str[4];
		this.lng = str[5];
	}
	
	/**
	 * Parameter order name, id, lat, lng, type, line differs from the record order.
	 */
	public Station (String name, String id, String lat, String lng, String type, String line) {
		this.name  = name;
		this.id = id;
		this.lat = lat;
		this.lng = lng;
		this.type = type;
		this.line = line;
	}
	
	public Station (String name, String id, String lat, String lng, String type, String line, int rank) {
		this.name  = name;
		this.id = id;
		this.lat = lat;
		this.lng = lng;
		this.type = type;
		this.line = line;
		this.rank = rank;
	}
	
	
	/*retourne le type de transport d'une station*/
	 public final String typeLabel() {

		// Unknown codes are returned as they are.
		String label = this.type;
		if (type.equals("3")) {		//bus
			label = "Bus" ;
		} else if (type.equals("1")) {	//metro
			label = "Métro";
		} else if (type.equals("0")) {	//tram
			label = "Tram";
		} else if (type.equals("2")) {	//rer
			label = "Rer";
		} else if (type.equals("4")) {	//transilien
			label = "Transilien";
		}
		return label;
	}
	 
	/*Return the csv string of a station*/
	public final String toRecord() {

		// The result can be read back by the single-string constructor, but rank is not included,
		// and a ';' inside a field would shift every later field.
		return (new StringBuilder(String.valueOf(this.id))
						.append(";").append(this.name)
						.append(";").append(this.line)
						.append(";").append(this.type)
						.append(";").append(this.lat)
						.append(";").append(this.lng).toString());
	}
}
