package unnamed;

import java.io.Serializable;

/**
 * Replay link keyed by the RADIOCLASSIQUE category code.
 */
public final class RadioClassiqueDefault extends PodcastLink implements Serializable
{
private static final long serialVersionUID = 1L;

/**
 * Takes no argument: the RADIOCLASSIQUE category code alone keys this replay link.
 */
public RadioClassiqueDefault()
{
	super(Category.RADIOCLASSIQUE.code);
}

}
