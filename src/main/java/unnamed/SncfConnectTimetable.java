/*
 * Shows a departure or arrival board for one station. process picks the mode from params[2] ("0"
 * means departures, anything else arrivals), decodes the station code from params[1] and builds a
 * heading from the decoded station name and the current time. parse then asks TrainTimetable for
 * the board of that code.
 */
package unnamed;

import org.joda.time.DateTime;

public final class SncfConnectTimetable extends TextSource {

	private static final long serialVersionUID = 1L;
	private String label = "";
	private boolean departure = true;
	private String query = "";

	public SncfConnectTimetable() {
		super(ApiEndpoint.SNCF_CONNECT_DETAIL_DETAIL.sourceId, ApiEndpoint.SNCF_CONNECT.title + "\n");
		this.request.ttl = 3;
	}

	@Override
	public final void process() {
		if (this.params[2].equals("0")) {
			this.departure = true;
			this.label = " au départ";
		}
		else {
			this.departure = false;
			this.label = " a l'arrivée";
		}
		this.query = SearchPage.idCodec.decode(this.params[1]);
		this.label = this.decodeId(this.params[0]) + this.label;
		this.label = this.label.replace("+", " ");
		final DateTime dt = new DateTime();
		// Neither part is zero-padded, so 9:05 gives "9h5".
		final String time = dt.getHourOfDay() + "h" + dt.getMinuteOfHour();
		this.label += " " + time;
		this.headers.body = this.label + "\n";
		super.initService();
		super.setContent("***** no xml is needed *****");
	}

	@Override
	public final String parse(final String input) {
		final String content = new TrainTimetable(this.departure).getBoardForUic(this.query);
		return content;
	}

	@Override
	public final boolean isPlainOutput() {
		return !this.isAnchorMode();
	}

	@Override
	public final boolean isStreamedFlag() {
		return true;
	}
}
