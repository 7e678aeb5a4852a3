package unnamed;

import java.io.Serializable;

/**
 * Live page bound to the RCF category.
 */
public final class RCF extends PodcastPage implements Serializable
{
private static final long serialVersionUID = 1L;

/**
 * Only the category differs from the other live pages; the station passes through.
 */
public RCF(String station)
{
	super(station, Category.RCF);
}

}
