/*
 * Orders Station objects by ascending rank, returning -1, 0 or 1; both arguments must be Station,
 * or a ClassCastException follows.
 */
package unnamed;

import java.util.Comparator;

final class StationRankComparator implements Comparator {

    @Override
    public final int compare(final Object o1, final Object o2) {
        final Station s1 = (Station) o1;
        final Station s2 = (Station) o2;
        if (s1.rank < s2.rank) {
            return -1;
        }
        if (s1.rank > s2.rank) {
            return 1;
        }
        return 0;
    }

    private StationRankComparator(final TransitLookup lookup) {
    }

    /**
     * Package-level constructor that delegates to the private one.
     */
    StationRankComparator(final TransitLookup lookup, final byte b) {
        this(lookup);
    }
}
