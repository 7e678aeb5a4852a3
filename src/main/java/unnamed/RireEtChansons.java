package unnamed;

import java.io.Serializable;

/**
 * Live page bound to the RIREETCHANSONS category.
 */
public final class RireEtChansons extends PodcastPage implements Serializable
{
private static final long serialVersionUID = 1L;

public RireEtChansons(String station)
{
	super(station, Category.RIREETCHANSONS);
}

}
