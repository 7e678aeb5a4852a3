/*
 * Creates a podcast link that is keyed only by the code of Category.BFM.
 */
package unnamed;

import java.io.Serializable;

public final class BfmReplayStation extends PodcastLink implements Serializable
{
private static final long serialVersionUID = 1L;

public BfmReplayStation()
{
	super(Category.BFM.code);
}

}
