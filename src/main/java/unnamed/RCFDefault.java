package unnamed;

import java.io.Serializable;

/**
 * Replay link keyed by the RCF category code.
 */
public final class RCFDefault extends PodcastLink implements Serializable
{
private static final long serialVersionUID = 1L;

/**
 * Takes no argument: the RCF category code alone keys this replay link.
 */
public RCFDefault()
{
	super(Category.RCF.code);
}

}
