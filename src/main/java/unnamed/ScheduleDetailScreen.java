/*
 * Shows a station's train departure or arrival board as plain, streamed text. It decodes the
 * station code and the board kind from the two parameters with SearchPage.idCodec. The header is
 * set to match the kind, and the board text is fetched from TrainTimetable for that code.
 */
package unnamed;

public final class ScheduleDetailScreen extends TextSource
{
	private static final long serialVersionUID = 1L;

	public ScheduleDetailScreen()
	{
		super(ApiEndpoint.PROXIMITE_HORAIRE_SNCF_CONNECT_DETAIL.code,
				ApiEndpoint.PROXIMITE_HORAIRE_SNCF_CONNECT.label + "\n");
		request.ttl = 2;
	}
	
	@Override
	public String parse(String base)
	{
		String uic = SearchPage.idCodec.decode(params[0]);
		String kind = SearchPage.idCodec.decode(params[1]);
		// Any decoded kind other than exactly "depart", including an empty one, gives the arrival
		// board and header.
		boolean isDeparture = kind.equals("depart");
		if (isDeparture) headers.body = ApiEndpoint.PROXIMITE_HORAIRE_SNCF_CONNECT.label + " au départ\n";
		else headers.body = ApiEndpoint.PROXIMITE_HORAIRE_SNCF_CONNECT.label + " à l'arrivée\n";
		TrainTimetable trainTimetable = new TrainTimetable(isDeparture);
		String output = trainTimetable.getBoardForUic(uic);
		// In anchor mode a prompt to return to the schedule list is appended after the board.
		if (isAnchorMode()) output += "\n#*Entrer pour revenir à la liste des horaires";
		return output;
	}
	
	@Override
	public void process()
	{
		initService();
		setContent("***** no xml is needed *****");
	}

	@Override
	public boolean isSilent()
	{
		return true;
	}

	@Override
	public boolean needsAnchorTrailer()
	{
		return false;
	}
	
	@Override
	public boolean isPlainOutput()
	{
		return true;
	}
	
	@Override
	public boolean isStreamedFlag()
	{
		return true;
	}
	
}
