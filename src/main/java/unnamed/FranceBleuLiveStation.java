/*
 * Builds a live-station podcast page for the given station under Category.FRANCEBLEU.
 */
package unnamed;

import java.io.Serializable;

public final class FranceBleuLiveStation extends PodcastPage implements Serializable
{
private static final long serialVersionUID = 1L;

public FranceBleuLiveStation(String station)
{
	super(station, Category.FRANCEBLEU);
}

}
