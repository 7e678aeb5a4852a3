/*
 * Builds one string per stop time from headsign, direction id and arrival time, in that order, and
 * compares the two strings lexically. Equal headsigns with directions "10" and "2" therefore sort
 * 10 first, and a null headsign becomes the text "null".
 */
package unnamed;

import java.util.Comparator;

/**
 * Compares stop times on sequence, direction and code, concatenated as text.
 */
final class StopTimeKeyComparator implements Comparator {

    @Override
    public final int compare(final Object o1, final Object o2) {
        final StopTime st1 = (StopTime) o1;
        final StopTime st2 = (StopTime) o2;
        return (String.valueOf(st1.headsign) + st1.directionId + st1.arrivalTime).compareTo(String.valueOf(st2.headsign) + st2.directionId + st2.arrivalTime);
    }

    private StopTimeKeyComparator(final TransitLookup lookup) {
    }

    StopTimeKeyComparator(final TransitLookup lookup, final byte b) {
        this(lookup);
    }

}
