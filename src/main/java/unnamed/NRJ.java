package unnamed;

import java.io.Serializable;

/**
 * Live page bound to the NRJ category.
 */
public final class NRJ extends PodcastPage implements Serializable
{
private static final long serialVersionUID = 1L;

public NRJ(String station)
{
	super(station, Category.NRJ);
}

}
