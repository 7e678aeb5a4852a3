package unnamed;

import java.io.Serializable;

/**
 * Live page bound to the RADIOCLASSIQUE category.
 */
public final class RadioClassique extends PodcastPage implements Serializable
{
private static final long serialVersionUID = 1L;

/**
 * Only the category differs from the other live pages; the station passes through.
 */
public RadioClassique(String station)
{
	super(station, Category.RADIOCLASSIQUE);
}

}
