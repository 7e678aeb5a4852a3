/*
 * Builds a live-station podcast page for the given station, handing Category.CHERIEFM to the
 * parent.
 */
package unnamed;

import java.io.Serializable;

public final class CherieFmLiveStation extends PodcastPage implements Serializable
{
private static final long serialVersionUID = 1L;

public CherieFmLiveStation(String station)
{
	super(station, Category.CHERIEFM);
}

}
