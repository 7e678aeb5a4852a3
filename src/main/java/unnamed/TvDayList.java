package unnamed;

import org.joda.time.DateTime;

/**
 * 
 * Allows user to select a day for TV programs retrieval
 * 
 *
 */
public abstract class TvDayList extends ListPage {
	private static final long serialVersionUID = 1L;

	/**
	 * Constructor
	 * 
	 * @param label Page label
	 * @param type Page type
	 * @param code Page's unique access code
	 */
	public TvDayList(final String label, final String type, final String code) {
		super(label, type, code);
		// A zero lifetime keeps the day list from being reused on a later date.
		request.ttl = 0;
	}
	
    @Override
	public final String parse(final String pageString) {
    	DateTime refDate = new DateTime();
    	
    	// Today has value 0, so each day's value is its offset.
    	addEntry("Aujourd'hui", "0");
    	// Adds the eight following days, with values 1 to 8.
    	for (int i = 1 ; i < 9 ; i++) {
        	// The date advances one day before each label, so i = 1 shows tomorrow.
        	refDate = refDate.plusDays(1);
        	addEntry(DateFormats.formatDate(refDate), i + "");
    	}
		
    	return renderOutput(getMessage("tv.select.day"));
	}

	@Override
	public final void process() {
		setContent("***** no xml is needed *****");
	}

	@Override
	public final boolean isEnabled() {
		return false;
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
	public final boolean isSilent() {
		return true;
	}
}
