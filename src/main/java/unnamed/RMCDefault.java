package unnamed;

import java.io.Serializable;

/**
 * Replay link keyed by the RMC category code.
 */
public final class RMCDefault extends PodcastLink implements Serializable
{
private static final long serialVersionUID = 1L;

/**
 * Takes no argument: the RMC category code alone keys this replay link.
 */
public RMCDefault()
{
	super(Category.RMC.code);
}

}
