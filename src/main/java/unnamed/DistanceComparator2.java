package unnamed;

import java.util.Comparator;

/**
 * sort tiny lists here, for nearby places around your geoloc
 */
final class DistanceComparator2 implements Comparator<Object> 
{
	@Override
	public final int compare(Object o1,Object o2) {
		NearbyResult a1 = (NearbyResult)o1;
		NearbyResult a2 = (NearbyResult)o2;

		if (a1.distance < a2.distance) {
			return -1; 
		} else if (a1.distance > a2.distance) {
			return 1;
		} else {
			return 0;
		}
	}
}
