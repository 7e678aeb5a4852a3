/*
 * Orders BaliseRecord objects in ascending order of their int index field, which
 * NearbyPlacesService fills with a distance in metres, so sorting puts the nearest places first.
 */
package unnamed;

import java.util.Comparator;

final class DistanceComparator implements Comparator
{
    @Override
    public final int compare(final Object key1, final Object key2)
   {
           if (((BaliseRecord) key1).index < ((BaliseRecord) key2).index)
               return -1;
           else if (((BaliseRecord) key1).index > ((BaliseRecord) key2).index)
            return 1;
           else return 0;
   }
}
