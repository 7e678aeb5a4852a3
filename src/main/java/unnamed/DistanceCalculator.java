package unnamed;

/**
 * Distance in metres between two positions given as text (spherical law of cosines, as
 * TransitLookup computes it).
 */
public final class DistanceCalculator {

	/**
	 * Unparsable input yields 10000.
	 */
	public final int distanceMeters(String lat1, String lon1, String lat2, String lon2) {
		try {
			double l1 = Double.valueOf(lat1.replace("\"", "")).doubleValue();
			double lg1 = Double.valueOf(lon1.replace("\"", "")).doubleValue();
			double l2 = Double.valueOf(lat2.replace("\"", "")).doubleValue();
			double lg2 = Double.valueOf(lon2.replace("\"", "")).doubleValue();
			double theta = lg1 - lg2;
			double dist = Math.sin(toRadians(l1)) * Math.sin(toRadians(l2))
					+ Math.cos(toRadians(l1)) * Math.cos(toRadians(l2)) * Math.cos(toRadians(theta));
			dist = Math.acos(dist);
			dist = dist * 180 / Math.PI;
			dist = dist * 60 * 1.1515;
			dist = dist * 1.609344 * 1000;
			return (int) dist;
		} catch (Exception e) {
			return 10000;
		}
	}

	private static double toRadians(double degs) {
		return degs * Math.PI / 180;
	}
}
