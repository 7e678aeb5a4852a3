package unnamed;

import java.io.Serializable;

/**
 * Replay link keyed by the NOSTALGIE category code.
 */
public final class NostalgieDefault extends PodcastLink implements Serializable
{
private static final long serialVersionUID = 1L;

public NostalgieDefault()
{
	super(Category.NOSTALGIE.code);
}

}
