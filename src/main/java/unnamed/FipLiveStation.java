/*
 * Builds a live-station podcast page for the given station under Category.FIP.
 */
package unnamed;

import java.io.Serializable;

public final class FipLiveStation extends PodcastPage implements Serializable
{
private static final long serialVersionUID = 1L;

public FipLiveStation(String station)
{
	super(station, Category.FIP);
}

}
