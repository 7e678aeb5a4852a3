/*
 * Creates a podcast link that is keyed only by the code of Category.FIP.
 */
package unnamed;

import java.io.Serializable;

public final class FipReplayStation extends PodcastLink implements Serializable 
{
private static final long serialVersionUID = 1L;

public FipReplayStation()
{
	super(Category.FIP.code);
}

}
