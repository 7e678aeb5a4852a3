/*
 * Holds a title, notes and body as stored text and passes each through the shared static
 * sanitizer's decode when it is read. The type field starts as the string form of
 * ContentType.CUSTIMIZED's ordinal.
 */
package unnamed;

public final class ComposedText extends DalvevoServices
{
	public String title;
	public String notes;
	public String body;
	
	private static StringCodec sanitizer = new StringCodec();
	
	public String type;
	
	public ComposedText()
	{
		this.title = "";
		this.notes = "";
		this.body = "";
		this.type = String.valueOf(ContentType.CUSTIMIZED.ordinal());
	}
	
	public final String getBody() { return sanitizer.decode(this.body); }
	
	/**
	 * With the flag set, surrounding whitespace is trimmed and exactly one "\n" is added, so " a
	 * \n\n" becomes "a\n".
	 */
	public final void setBody(String content, boolean addMissingNewline)
	{
		if (addMissingNewline)
			content = content.trim() + "\n";
		this.body = content;
	}
	
	public final String getTitle() { return sanitizer.decode(this.title); }	
	
	public final void setTitleAndBody(String title, String body)
	{
		this.title = title;
		this.setBody(body, false);
	}
	
	public final String getNotes() { return sanitizer.decode(this.notes); }
}
