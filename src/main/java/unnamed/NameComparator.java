/*
 * Orders stations by name with String.compareTo, so the order is case-sensitive and follows UTF-16
 * code units.
 */
package unnamed;

import java.util.Comparator;

final class NameComparator implements Comparator<Station> {

    @Override
    public final int compare(Station o1, Station o2) {
        Station station1 = o1;
        Station station2 = o2;
        String name1 = station1.name;
        String name2 = station2.name;
        return name1.compareTo(name2);
    }
}
