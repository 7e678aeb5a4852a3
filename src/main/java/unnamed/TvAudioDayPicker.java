/*
 * Builds a day menu without fetching anything. process sets placeholder content instead of loading
 * data, and parse lists "Aujourd'hui" with key "0", then the following days keyed by their offset.
 * TvAudioDescriptionList reads these keys as day offsets.
 */
package unnamed;

import org.joda.time.DateTime;

public final class TvAudioDayPicker extends ListPage {
	private static final long serialVersionUID = 1L;

	public TvAudioDayPicker() {
		super(Destination.TVAUDIODESCRIPTION.code,
				Destination.TVAUDIODESCRIPTION_LIST.code,
				Destination.TVAUDIODESCRIPTION.label);
		this.request.ttl=0;
	}
	@Override
	public final String parse(String contents) {
		DateTime heure=new DateTime();
		this.addEntry("Aujourd'hui","0");
		// i runs from 1 to 8, so there are nine entries with keys 0 to 8, matching the offset
		// range TvAudioDescriptionList pages through.
		for(int i=1;i<9;i++){
			heure=heure.plusDays(1);
			DateFormats d=new DateFormats();
			String s=d.formatDate(heure);
			this.addEntry(s,String.valueOf(i));
		}
		return this.renderOutput("Choisissez un jour");
	}
	

	@Override
	public final void process() {
		this.initService();
		this.setContent("***** no xml is needed *****");
	}
	@Override
	public final boolean needsAnchorTrailer() {
		return false;
	}
	@Override
	public final boolean isPlainOutput() {
		return true;
	}
	@Override
	public final boolean isEnabled() {
		return false;
	}
}
