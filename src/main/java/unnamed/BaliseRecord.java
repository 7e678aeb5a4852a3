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
}
