package unnamed;

import java.io.Serializable;

/**
 * Replay link keyed by the RIREETCHANSONS category code.
 */
public final class RireEtChansonsDefault extends PodcastLink implements Serializable
{
private static final long serialVersionUID = 1L;

public RireEtChansonsDefault()
{
	super(Category.RIREETCHANSONS.code);
}

}
