package unnamed;

import java.io.Serializable;

/**
 * Replay link keyed by the RFI category code.
 */
public final class RFIDefault extends PodcastLink implements Serializable
{
private static final long serialVersionUID = 1L;

/**
 * Takes no argument: the RFI category code alone keys this replay link.
 */
public RFIDefault()
{
	super(Category.RFI.code);
}

}
