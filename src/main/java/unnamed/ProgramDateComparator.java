/*
 * Orders TvBroadcast objects by start time, earlier first, returning 0 for equal times; the
 * ProgramGuide passed to the constructor is not kept.
 */
package unnamed;

import java.util.Comparator;

import org.joda.time.DateTime;

public final class ProgramDateComparator implements Comparator {
	public ProgramDateComparator(ProgramGuide programGuide) {
	}

	/**
	 * sort program by date
	 * 
	 */
	@Override
	public final int compare(Object o1, Object o2) {
		TvBroadcast tv1 = (TvBroadcast) o1;
		TvBroadcast tv2 = (TvBroadcast) o2;
		if (tv1.startTime.isBefore(tv2.startTime))
			return -1;
		if (tv1.startTime.isAfter(tv2.startTime))
			return +1;
		return 0;
	}
}
