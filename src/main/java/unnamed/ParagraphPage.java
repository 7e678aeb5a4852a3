/*
 * Turns an encoded, comma-separated id from params[0] into HTML paragraphs, with each part
 * escaped. Subclasses supply only a code and a title, and a newline is appended to the title.
 */
package unnamed;

public abstract class ParagraphPage extends TextSource
{
	private static final long serialVersionUID = 1L;

	public ParagraphPage(String code, String title)
	{
		super(code, new StringBuilder().append(title).append("\n").toString());
		request.ttl=1;
	}

	@Override
	public final String parse(String body)
	{		
		// Plus signs become spaces before decodeId runs.
		String body1 = params[0].replace("+", " ");
		String s = body1;

		s = SearchPage.decodeId( s );
		String[] test = s.split(",");
		if(test.length>0)
		{
			s="";
			s+="\n<p>";
			s+=escapeHtml(test[0]);
			s+="</p>";
			if(test.length>1)
			{
				s+="\n<p>";
				s+=escapeHtml(test[1]);
				s+="</p>";
			}
			// Parts from the third on share one paragraph joined by ", ". For "A,B,C,D" this gives
			// "<p>A</p>", then "<p>B</p>", then a third paragraph holding "C, D".
			if(test.length>2)
			{
				s+="\n<p>";
				s+=escapeHtml(test[2]);
				for(int i=3;i<test.length;i++)
				{
					s+=", ";
					s+=escapeHtml(test[i]);
				}
			}
		}

		// trim removes the newline added before the first paragraph.
		return s.trim();
	}

	/**
	 * Escapes the five HTML-special characters; for example a<b becomes a&lt;b.
	 */
	private static String escapeHtml(String text)
	{
		StringBuilder sb = new StringBuilder(text.length());
		for(int i=0;i<text.length();i++)
		{
			char c = text.charAt(i);
			switch(c)
			{
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}

	@Override
	public final void process()
	{
		initService();
		setContent("***** no xml is needed *****");	
	}
}
