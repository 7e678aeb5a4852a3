/*
 * Builds a live-station podcast page for the given station under Category.BFM.
 */
package unnamed;

import java.io.Serializable;

public final class BfmLiveStation extends PodcastPage implements Serializable
{
private static final long serialVersionUID = 1L;

public BfmLiveStation(String station)
{
	super(station, Category.BFM);
}

}
