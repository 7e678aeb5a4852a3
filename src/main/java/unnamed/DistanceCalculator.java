package unnamed;

/**
 * Distance in metres between two positions given as text (TrainTimetable.distance).
 */
public final class DistanceCalculator {

	/**
	 * Unparsable input yields 10000.
	 */
	public final int distanceMeters(String lat1, String lon1, String lat2, String lon2) {
		try {
			// Quotes are dropped first, so a value that still carries its quotes, such as "47.9"
			// in quotes, parses.
			double l1 = Double.valueOf(lat1.replace("\"", "")).doubleValue();
			double lg1 = Double.valueOf(lon1.replace("\"", "")).doubleValue();
			double l2 = Double.valueOf(lat2.replace("\"", "")).doubleValue();
			double lg2 = Double.valueOf(lon2.replace("\"", "")).doubleValue();
			// The cast truncates: 1234.9 m gives 1234.
			return (int) TrainTimetable.distance(l1, lg1, l2, lg2, "m");
		} catch (Exception e) {
			// Also reached on null input or on anything that distance throws.
			return 10000;
		}
	}
}
