/*
 * Builds a menu of eleven TV hour ranges for a given day offset. setParams reads the offset from a
 * single parameter, and parse then labels the menu with the date and emits one entry per range.
 * Each entry's value joins dayOffset, suffix, start hour and end hour with commas. For the offset
 * to apply, setParams has to run before parse.
 */
package unnamed;

import org.joda.time.DateTime;

/**
 * 
 * Allows user to select a time cursor for TV programs retrieval
 * 
 *
 */
public abstract class TvHourList extends ListPage {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Day offset counted from today; it stays 0 until setParams parses a value.
	 */
	private int dayOffset = 0;
	/**
	 * The constructor always overwrites this default.
	 */
	private String suffix = "0";
	
	/**
	 * Constructor
	 * 
	 * @param label Page label
	 * @param code Page's unique access code
	 * @param suffix Value passed along with each hour range entry
	 */
	public TvHourList(final String label, final String code, final String suffix) {
		// The page type is fixed to the TV list destination, so subclasses choose only the label,
		// code and suffix.
		super(label, Destination.TV_LIST.code, code);
		this.suffix = suffix;
	}
	
    @Override
	public final String parse(final String pageString) {
    	DateTime refDate = new DateTime();
    	// Offset 0 gives today's date and 2 gives the day after tomorrow. Negative offsets are
    	// accepted and give past dates.
    	String refLabel = DateFormats.formatDate(refDate.plusDays(dayOffset));
    	
    	// Each value reads "offset,suffix,start,end". For example, with offset 2 and suffix "0",
    	// this entry is "2,0,0,7".
    	addEntry("Avant 7h", dayOffset + "," + suffix + "," + "0" + "," + "7");
    	addEntry("7h - 9h", dayOffset + "," + suffix + "," + "7" + "," + "9");
    	addEntry("9h - 11h", dayOffset + "," + suffix + "," + "9" + "," + "11");
    	addEntry("11h - 13h", dayOffset + "," + suffix + "," + "11" + "," + "13");
    	addEntry("13h - 15h", dayOffset + "," + suffix + "," + "13" + "," + "15");
    	addEntry("15h - 17h", dayOffset + "," + suffix + "," + "15" + "," + "17");
    	addEntry("17h - 19h", dayOffset + "," + suffix + "," + "17" + "," + "19");
    	addEntry("19h - 21h", dayOffset + "," + suffix + "," + "19" + "," + "21");
    	addEntry("21h - 23h", dayOffset + "," + suffix + "," + "21" + "," + "23");
    	// The last two ranges cross midnight, so the end hour is smaller than the start hour:
    	// "23,1" and then "1,0".
    	addEntry("23h - 1h", dayOffset + "," + suffix + "," + "23" + "," + "1");
    	addEntry("A partir de 01h", dayOffset + "," + suffix + "," + "1" + "," + "0");
    	
    	return renderOutput(refLabel + ", " + getMessage("msg.select.hour"));
	}

	@Override
	public final void setParams(final String[] params) throws BadArgumentException {
		// Only a parameter array of exactly one element is parsed. With null, an empty array or
		// two or more values, dayOffset keeps its current value.
		if (params != null && params.length == 1) {
			try {
				dayOffset = Integer.valueOf(params[0]);
			} catch (NumberFormatException nfe) {
				// Text that is not a number resets the offset to today instead of failing.
				dayOffset = 0;
			}			
		}
		// Always delegates, so the superclass still receives the raw parameters.
		super.setParams(params);
	}
	
	@Override
	public final void process() {
		// Placeholder content, because parse builds its entries without reading any fetched page.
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
