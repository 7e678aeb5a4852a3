/*
 * Replay item built with the FRANCEINFO code, that code followed by "d", and the FRANCEINFO title.
 */
package unnamed;

import java.io.Serializable;

public final class FranceInfoDetail extends ReplayItem implements Serializable
{	private static final long serialVersionUID = 1L;
	public FranceInfoDetail()
	{	super(Category.FRANCEINFO.code, Category.FRANCEINFO.code + "d", Category.FRANCEINFO.title);
	}
}
