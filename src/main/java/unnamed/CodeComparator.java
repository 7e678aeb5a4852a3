/*
 * Orders stations by their line field read as an integer, smallest first.
 */
package unnamed;

import java.util.Comparator;

final class CodeComparator implements Comparator<Station> {

    @Override
    public final int compare(Station o1, Station o2) {
        Station station1 = o1;
        Station station2 = o2;
        int id1;
        int id2;
        // If either line is not an integer, both ids become 0 and the pair compares equal, so "12"
        // against "A" returns 0.
        try {
            id1 = Integer.parseInt(station1.line);
            id2 = Integer.parseInt(station2.line);
        } catch (NumberFormatException e) {
            id1 = 0;
            id2 = 0;
        }
        if (id1 < id2) {
            return -1;
        } else if (id1 > id2) {
            return 1;
        }
        return 0;
    }

}
