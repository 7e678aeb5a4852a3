/*
 * Sorts Waypoint objects by street name ignoring case, then by ascending distance; both arguments
 * must be Waypoint or the casts throw.
 */
package unnamed;

import java.util.Comparator;

final class NameThenPositionComparator implements Comparator {
    private NameThenPositionComparator(StreetFinder parent) {
    }

    @Override
    public int compare(Object a, Object b) {
        Waypoint s1 = (Waypoint) a;
        Waypoint s2 = (Waypoint) b;
        int rc = s1.streetName.compareToIgnoreCase(s2.streetName);
        if (rc != 0) {
            return rc;
        }
        // Reached only when names tie, e.g. "Rue A" and "rue a"; distances 5 and 12 then give -1.
        int di1 = 0;
        int di2 = 0;
        try {
            di1 = Integer.valueOf(s1.distance);
            di2 = Integer.valueOf(s2.distance);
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
     * Package-visible way to build the comparator, since the one-argument constructor is private.
     */
    NameThenPositionComparator(StreetFinder parent, byte b) {
        this(parent);
    }
}
