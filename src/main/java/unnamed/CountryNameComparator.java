/*
 * Orders CountryEntry objects by name using String.compareTo, so uppercase sorts before lowercase
 * and accented letters after plain ones.
 */
package unnamed;

import java.util.Comparator;

public final class CountryNameComparator implements Comparator
{    
    @Override
    public final int compare(Object a, Object b)
    {
        final CountryEntry x1 = (CountryEntry) a;
        final CountryEntry x2 = (CountryEntry) b;
        return x1.name.compareTo(x2.name);
    }        
}
