package unnamed;

import java.io.Serializable;

/**
 * Live page bound to the NOSTALGIE category.
 */
public final class Nostalgie extends PodcastPage implements Serializable
{
private static final long serialVersionUID = 1L;

public Nostalgie(String station)
{
	super(station, Category.NOSTALGIE);
}

}
