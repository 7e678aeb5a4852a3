/*
 * Returns the HTML for storing a new place at the position params[0], params[1], unless a stored
 * place is already close by or every slot is taken. Slots 0 to 9 are compared with the new
 * position through distanceMeters. A distance of 5 or less stops the scan and replies with the
 * near message and a button listing the stored places.
 */
package unnamed;

public final class BalisePlacementPage extends TextSource
{
	private static final long serialVersionUID = 1L;

	public BalisePlacementPage()
	{	
		super(MenuItem.POSER_BALISE.code, MenuItem.POSER_BALISE.label);
		request.ttl=2;
	}

	@Override
	public final String parse(String body)
	{
		String stationCode = params[0];
		String externalId = params[1];
		String selfAddr = getClientHost();

		BaliseStore store = new BaliseStore(selfAddr);
		int i=0;
		int min=10000;
		// min becomes 0 when a stored place lies within 5 of the new one
		for(i=0;i<10;i++)
		{
			String curId = store.loadBalise(i);
			// Empty slots are skipped, so a store with no places leaves min at 10000 and goes on
			// to placement.
			if( curId.equals("") )
				continue;
			int test = store.distanceMeters(stationCode, externalId, curId);
			if( test <= 5 )
			{
				min = 0;
				break;
			}
			else if( min > test )
				min = test;
		}

		if( min == 0 )
		{
			setFirstButton(MenuItem.LISTER_BALISE.code+"/"+encodeId(stationCode+"!!"+externalId), "Lister mes lieux mémorisés");
			return getMessage("msg.balise.near");
		}

		StringBuilder sb = new StringBuilder();
		// findFreeSlot returns -1 when no slot is free, which yields the maximum-reached message.
		int index = store.findFreeSlot();
		if( index == -1 )
			return getMessage("msg.balise.max");

		sb = new StringBuilder();
		sb.append(stationCode).append("!!").append(externalId);
		setFirstButton(MenuItem.LISTER_BALISE.code+"/"+encodeId(sb.toString()), "Lister mes lieux mémorisés");
		return store.buildBaliseHtml(stationCode, externalId, index);
	}	
	
	@Override
	public final void process()
	{
		initService();
		setContent("***** no xml is needed *****");
	}	

	@Override
	public final boolean isPlainOutput()
	{
		return true;
	}		
}
