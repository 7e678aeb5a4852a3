/*
 * Podcast page of the DALVEVO category that ignores the caller's arguments and always passes the
 * single parameter "0".
 */
package unnamed;

public final class DalvevoPage extends PodcastPage
{
	private static final long serialVersionUID = 1L;

	public DalvevoPage(String type)
	{
		super(type,Category.DALVEVO);
	}

	@Override
	public final void setParams(String[] arg) throws BadArgumentException
	{
		super.setParams( new String[]{"0"} );
	}
}
