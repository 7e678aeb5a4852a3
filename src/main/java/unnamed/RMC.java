package unnamed;

import java.io.Serializable;

/**
 * Live page bound to the RMC category.
 */
public final class RMC extends PodcastPage implements Serializable
{
private static final long serialVersionUID = 1L;

/**
 * Only the category differs from the other live pages; the station passes through.
 */
public RMC(String station)
{
	super(station, Category.RMC);
}

}
