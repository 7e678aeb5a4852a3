package unnamed;

import java.io.Serializable;

/**
 * Live page bound to the RFI category.
 */
public final class RFI extends PodcastPage implements Serializable
{
private static final long serialVersionUID = 1L;

/**
 * Only the category differs from the other live pages; the station passes through.
 */
public RFI(String station)
{
	super(station, Category.RFI);
}

}
