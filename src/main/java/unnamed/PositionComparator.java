/*
 * Orders Station2 objects by ascending count and returns 0 on equal counts; the raw Comparator
 * casts both arguments, so any other type throws ClassCastException.
 */
package unnamed;

import java.util.Comparator;

public final class PositionComparator implements Comparator {
    public PositionComparator(TrainTimetable parent) {
    }

    @Override
    public int compare(Object a, Object b) {
        Station2 s1 = (Station2)a;
        Station2 s2 = (Station2)b;
        if (s1.count < s2.count) return -1;
        if (s1.count > s2.count) return 1;
        return 0;
    }

    public PositionComparator(TrainTimetable parent, byte b) {
        this(parent);
    }
}
