package unnamed;

import java.io.Serializable;

/**
 * Serializable value holder for one stored place: title, category, url, note and its slot index.
 */
public final class BaliseRecord implements Serializable
{
	private static final long serialVersionUID = 1L;
	String title="";
	String category="";
	String url="";
	String note="";
	int index=0;
	public BaliseRecord(String title, String category, String url, String note, int index)
	{
		this.title = title;
		this.category = category;
		this.url=url;
		this.note=note;
		this.index = index;
	}

	/**
	 * From the "balise.temp" fields: lat, lng, index, beacon lat, beacon lng. The beacon position
	 * goes to url and note, the user's position to title and category.
	 */
	public BaliseRecord(String[] fields)
	{
		this(fields[0], fields[1], fields[3], fields[4], Integer.valueOf(fields[2]));
	}
}
