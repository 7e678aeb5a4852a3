package unnamed;

import java.io.Serializable;

/**
 * Replay link keyed by the NRJ category code.
 */
public final class NRJDefault extends PodcastLink implements Serializable
{
private static final long serialVersionUID = 1L;

public NRJDefault()
{
	super(Category.NRJ.code);
}

}
