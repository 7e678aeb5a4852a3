/*
 * Creates a podcast link that is keyed only by the code of Category.EUROPE1.
 */
package unnamed;

import java.io.Serializable;

public final class Europe1ReplayStation extends PodcastLink implements Serializable
{
private static final long serialVersionUID = 1L;

public Europe1ReplayStation()
{
	super(Category.EUROPE1.code);
}

}
