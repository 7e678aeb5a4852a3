/*
 * Holds one playlist entry and writes it out as tagged text lines; url is set only through setUrl.
 */
package unnamed;

public final class PlaylistItem extends DalvevoServices
{
	private String url;
	public boolean enabled;
	public String file;
	public String listName;
	
	public PlaylistItem()
	{
		this.url = null;
		this.enabled = false;
		this.file = null;
		this.listName = null;
	}
	
	public final boolean hasListName()
	{
		if (this.listName == null)
			return false;
		if (this.listName.equals(""))
			return false;
		return true;
	}
	
	/**
	 * Emits the "#url|", "#f|" and "#list" lines only for fields that are set, each ending in
	 * "\n". A non-empty extension follows the list name after a space.
	 */
	public final String serialize(String extension)
	{
		StringBuffer s = new StringBuffer();
		if (this.url != null)
			s.append("#url|" + this.url + "\n");
		if (this.file != null)
			s.append("#f|" + this.file + "\n");
		if (this.listName != null && this.listName.equals("") == false)
		{
			if (extension.equals(""))
				s.append("#list " + this.listName + "\n");
			else
				s.append("#list " + this.listName + " " + extension + "\n");
		}
		return s.toString();
	}
	
	/**
	 * Keeps only the text after "?url=", so "play?url=a.mp3" stores "a.mp3".
	 */
	public final void setUrl(String url)
	{
		int pos = url.indexOf("?url=");
		if (pos != -1)
			this.url = url.substring(pos + "?url=".length());
		else
			this.url = url; //keep unchanged
	}
}
