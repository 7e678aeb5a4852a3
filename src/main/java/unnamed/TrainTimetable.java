package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

/**
 * Build custom train timetable
 * <p>
 * SNCF
 */
public final class TrainTimetable {

	private Logger logger = new Logger();
	/**
	 * Shared by all instances. The files are read only while the list is empty, so a load that
	 * yields no valid line is retried by the next constructor.
	 */
	public static List stations = new ArrayList(1);
	private boolean isDeparture = true;
	private boolean isTransilien = false;
	private int trainCount = 1;
	private String departureKey = "key.sncf_connect.azure.departures";
	private String arrivalKey = "key.sncf_connect.azure.arrivals";

	/**
	 * Constructeur
	 */
	public TrainTimetable() {
		if (stations.size() == 0) {
			List transilien = new FileService().readLines("protect/data/transport/sncf/transilien-uic.txt");
			transilien.addAll(new FileService().readLines("protect/data/transport/sncf/sncf-uic.txt"));

			for (int i = 0; i < transilien.size(); i++) {
				String temp = (String) transilien.get(i);
				String[] cols = temp.split(";");
				// Only lines with exactly five ';'-separated columns are kept; column 0 is passed
				// last.
				if (cols.length == 5) {
					Station2 station = new Station2(cols[1], cols[2], cols[3], cols[4], cols[0]);
					stations.add(station);
				}
			}
		}
	}

	public TrainTimetable(boolean isDeparture) {
		this();
		this.isDeparture = isDeparture;
	}

	/**
	 * Retourne le tableau des trains d'une station à partir de son code UIC
	 *
	 * @param name uic de la station
	 * @return le html des trains de la station
	 */
	public final String getBoardForUic(String name) {
		// recherche la station par son code UIC
		boolean result = true;
		// isTransilien comes from the matching station. An unknown code resets it to false so that
		// a previous lookup does not carry over.
		for (int i = 0; i < stations.size(); i++) {
			Station2 entry = (Station2) stations.get(i);
			if (entry.kind.equals(name)) {
				new Logger().debug("uic code " + name + " " + ((Station2) stations.get(i)).isOpen());
				isTransilien = ((Station2) stations.get(i)).isOpen();
				result = false;
				break;
			}
		}

		if (result) {
			new Logger().debug("uic code " + name);
			isTransilien = false;
		}

		return fetchBoard(name);
	}

	/**
	 * Retourne le html des trains en fonction de l'UIC
	 */
	private String fetchBoard(String uicCode) {
		// la première pour les départs
		String modUrl = new FileService().getLocalProperty("dalvevo.txt", departureKey);
		// sinon les arrivées
		if (!isDeparture) {
			modUrl = new FileService().getLocalProperty("dalvevo.txt", arrivalKey);
		}

		// complète par des 0 si besoin
		while (uicCode.length() < 10) {
			uicCode = "0" + uicCode;
		}
		// "%c" in the configured URL is the placeholder for the code.
		modUrl = modUrl.replace("%c", uicCode);

		try {
			String html = new PageFetcher().fetchText(modUrl);
			if (isTransilien)
				logger.debug("Transilien");
			else
				logger.debug("Grande ligne");
			return parseTrains(html);
		} catch (Exception e) {
			// Any fetch or parse failure yields an empty board.
			e.printStackTrace();
			return "";
		}
	}
	
	
	/**
	 * Parsing du html retourné
	 */
	private String parseTrains(String html) {
		// The first chunk comes before any train and is skipped.
		String[] blocTrains = html.split("\"direction\"");
		String trains = "";

		// trainCount is never reset, so one instance renders at most about eight trains across all
		// its calls.
		for (int i = 1; i < blocTrains.length && trainCount <= 8; i++) {
			trains += parseTrain(blocTrains[i]);
		}
		return trains;
	}

	private String parseTrain(String train) {
		JsonScanner scanner = new JsonScanner(train);
		String data = "";

		try {
			String trainNumber = scanner.findValue("\"trainNumber\"");
			String time = scanner.findValue("\"scheduledTime\"");

			// Trains without a scheduled time return early and are not counted.
			if (time.equals(""))
				return "";

			String trainType = scanner.findValue("\"trainType\"");
			// si le train ne fait pas partie du type grande ligne, on zappe
			if (!isTransilien && (trainType.indexOf("RER") != -1 || trainType.indexOf("Transilien") != -1)) {
				return "";
			}
			// si le train ne fait pas partie du type transilien, on zappe
			if (isTransilien && trainType.indexOf("RER") == -1 && trainType.indexOf("Transilien") == -1
					&& trainType.indexOf("Bus") == -1) {
				return "";
			}
			// récupère le retard
			int delay = scanner.getIntField("\"delay");
			String delayText = "";
			// A zero delay adds no text.
			if (delay != 0) {
				delayText = ". Retard" + delay + "mn";
			}

			String track = "", trackText = "";
			track = scanner.findValue("\"track\"");
			track = track.trim();

			// A plain track is used unless it is empty or contains "Track". Otherwise the group
			// title and value are used, dropped if they contain "track".
			if (!track.equals("") && track.indexOf("Track") == -1) {
				trackText = ". Voie " + track;
			} else {
				// récupère les données concernant la voie
				trackText = "";
				track = scanner.findValue("\"trackGroupTitle\"");
				track = track.trim();
				if (!track.equals("")) {
					String val = scanner.findValue("\"trackGroupValue\"");
					val = val.trim();
					trackText = ". " + track + " " + val;
					if (trackText.indexOf("track") != -1)
						trackText = "";
				}
			}

			String destination;
			// extrait la gare de départ ou d'arrivée
			if (isDeparture) {
				destination = scanner.findValue("\"destination\"");
			} else {
				destination = scanner.findValue("\"origin\"");
			}
			// Minutes are not padded, so 9:05 renders as "9h5".
			DateTime dt = new DateTime(time, DateTimeZone.getDefault());
			data += "<p>" + dt.getHourOfDay() + "h" + dt.getMinuteOfHour() + ". " + destination + ". Train numéro "
					+ trainNumber + delayText + trackText + "</p>";

		} catch (FetchException e) {
			// The train is still counted and returns empty.
			e.printStackTrace();
		}
		trainCount++;
		return data;
	}

	/**
	 * Retourne la distance entre deux paires latitude/longitude, en miles par
	 * défaut, en km ("K"), en mètres ("m") ou en milles nautiques ("N")
	 */
	public static double distance(double lat1, double lon1, double lat2, double lon2, String unit) {
		// Spherical law of cosines: arc degrees × 60 give nautical miles, and × 1.1515 give
		// statute miles. One degree of latitude is about 69.09 miles.
		double theta = lon1 - lon2;
		double dist = Math.sin(toRadians(lat1)) * Math.sin(toRadians(lat2))
				+ Math.cos(toRadians(lat1)) * Math.cos(toRadians(lat2)) * Math.cos(toRadians(theta));
		dist = Math.acos(dist);
		dist = dist * 180.0 / Math.PI;
		dist = dist * 60 * 1.1515;

		// Units are case-sensitive. Any other value, including "M", returns miles; for example,
		// 69.09 miles × 1.609344 ≈ 111.19 km.
		if (unit.equals("K")) {
			dist = dist * 1.609344;
		} else if (unit.equals("m")) {
			dist = dist * 1.609344 * 1000;
		} else if (unit.equals("N")) {
			dist = dist * 0.8684;
		}

		return dist;
	}

	/**
	 * Deg to Rad
	 */
	private static double toRadians(double deg) {
		return deg * Math.PI / 180;
	}
}
