/*
 * Orders Waypoint objects by closeness, reading the destination coordinates from the held
 * StreetFinder at each compare call. With no destination the stored distance values decide;
 * otherwise each waypoint's distance in meters to the destination is computed and the smaller one
 * sorts first.
 */
package unnamed;

import java.util.Comparator;

final class ProximityComparator implements Comparator {
    private StreetFinder finder;

    private ProximityComparator(StreetFinder parent) {
        this.finder = parent;
    }

    @Override
    public int compare(Object a, Object b) {
        Waypoint s1 = (Waypoint) a;
        Waypoint s2 = (Waypoint) b;
        int di1 = 0;
        int di2 = 0;
        try {
            // without a destination, fall back to the rank order
            if (this.finder.destLat.contentEquals("")) {
                di1 = s1.distance;
                di2 = s2.distance;
            } else {
                DistanceCalculator distanceCalculator = new DistanceCalculator();
                di1 = distanceCalculator.distanceMeters(s1.latitude, s1.longitude, this.finder.destLat, this.finder.destLon);
                distanceCalculator = new DistanceCalculator();
                di2 = distanceCalculator.distanceMeters(s2.latitude, s2.longitude, this.finder.destLat, this.finder.destLon);
            }
        } catch (Exception e) {
            di2 = 0;
            di1 = 0;
        }
        if (di1 < di2) {
            return -1;
        }
        if (di1 > di2) {
            return 1;
        }
        return 0;
    }

    /**
     * Package-visible constructor, since the one-argument form is private.
     */
    ProximityComparator(StreetFinder parent, byte b) {
        this(parent);
    }
}
