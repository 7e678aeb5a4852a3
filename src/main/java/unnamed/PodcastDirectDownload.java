/*
 * Podcast link for the PCIDOWNLOAD code that answers with an HTML download link and an audio
 * player for the URL in the first parameter. setParams first cuts that parameter at a single '+'.
 * process marks the headers as a stream and sets placeholder content. parse then builds the markup
 * with forced refresh.
 */
package unnamed;

import java.io.Serializable;

public final class PodcastDirectDownload extends PodcastLink implements Serializable
{	private static final long serialVersionUID = 1L;
	public PodcastDirectDownload(String result)
	{	super(result, Category.PCIDOWNLOAD.code);
	}
	@Override
	public final String parse(String message)
	{	super.forceRefresh = true;
		String source = params[0], output = "";
		// A null source gives an empty string instead of a link.
		if (source != null)
			output = "<p><a href=\"" + escapeAttribute(source) + "\">Téléchargez le podcast</a></p>" + HtmlFragments.audioPlayer(source);
		return output;
	}
	/**
	 * Escapes '&' first, so entities added by the later replacements are not escaped a second
	 * time.
	 */
	private static String escapeAttribute(String value)
	{	return value.replace("&", "&amp;").replace("\"", "&quot;").replace("'", "&#39;")
				.replace("<", "&lt;").replace(">", "&gt;");
	}
	@Override
	public final void process()
	{	initService();
		headers.body = "Podcast";
		headers.type = "" + ContentType.STREAM.ordinal();
		super.setContent("***** no xml is needed *****");
	}
	@Override
	public final void setParams(String[] params) throws BadArgumentException
	{	String parts[];
		// The cut happens only when there are exactly two parts: "a.mp3+x" becomes "a.mp3", while
		// "a+b+c" stays whole.
		if ((params.length > 0) && (parts = params[0].split("\\+")).length == 2)
			params[0] = parts[0];
		super.setParams(params);
	}
}
