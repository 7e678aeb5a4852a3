/*
 * Abstract list page that turns request parameters into playback choices for one emission.
 * params[0] is the audio source, params[1] the URL-encoded emission name, params[2] a back URL,
 * and an optional params[3] a mini-podcast target. parse branches on mode: anchor mode builds
 * numbered entries, HTML mode returns links and a player, and any other mode returns podcast XML.
 */
package unnamed;

/**
 * class PodcastEmission is a list activity that can provide two values: the emission title and the podcast url
 * directly derived from the request
 *
 */
public abstract class PodcastEmission extends ListPage
{	private static final long serialVersionUID = 1L;
	private String pattern = "%1", backTarget = "", downloadTarget = "";
	private StringCodec urlCodec = new StringCodec();
	public PodcastEmission(String streams, String descriptions, String backTarget, String proxyTarget, String downloadTarget)
	{	super(streams, descriptions, descriptions, proxyTarget);
		request.setTemplate(pattern);
		request.ttl = 0;
		this.backTarget = backTarget;
		this.downloadTarget = downloadTarget;
	}
	@Override
	public final String parse(String message)
	{	String source = params[0];
		if (isAnchorMode())
		{	String emission = urlCodec.decodeUrl(params[1]).replace("+", " ");
			String backUrl = params[2];
			addTypedEntry("1. Ecouter " + emission, "ecouter?a=" + source, "v");
			String name = TextUtils.sanitizeFileName(emission);
			// The download value joins the source, the -UP flag and the sanitized name in double
			// quotes, for example src -UP "Le Journal".
			addEntryWithType("2. Télécharger " + emission,
					source
						+ " -UP" 
						+ " \"" + name + '"',
					"p", downloadTarget);
			// The mini-podcast entry appears only when exactly four parameters arrive and the
			// fourth is not empty.
			if (params.length == 4)
			{	String minipodcasts;
				if (!(minipodcasts = params[3]).equals(""))
					addEntryWithType("3. Les podcast de l'émission", minipodcasts, "", Category.PCADD.code);
			}
			addEntryWithType("Retour", backUrl, "", backTarget);
			return renderOutput("Ecouter en ligne ou télécharger l'émission");
		}
		else
			if (isHtmlMode())
			{	super.forceRefresh = true;
				String html = "";
				if (source != null)
				{	html = "<p><a href=\"" + escapeAttribute(source) + "\">Téléchargez le podcast</a></p>";
					if (params.length == 4)
					{	String minipodcasts;
						if (!(minipodcasts = params[3]).equals(""))
							html += "<p><a href=\"http://localhost:8080/ilocalisateur/rest/service/" + Category.PCADD.code + '.' + encodeId("" + minipodcasts) + "\">Les podcasts de l'émission</a></p>";
					}						
					html += HtmlFragments.audioPlayer(source);
				}
				return html;
			}
			else
			{	String name = "podcast";
				// Here plus signs are dropped instead of turned into spaces, so "Le+Journal" gives
				// "LeJournal" before sanitizing. With fewer than two parameters the name stays
				// "podcast".
				if (params.length >= 2)
					name = TextUtils.sanitizeFileName(urlCodec.decodeUrl(params[1]).replace("+", ""));
				return new ServiceXmlBuilder().buildPodcastXml("Ecouter", source, name);
			}
	}
	private static String escapeAttribute(String value)
	{	return value.replace("&", "&amp;").replace("\"", "&quot;").replace("'", "&#39;")
				.replace("<", "&lt;").replace(">", "&gt;");
	}
	@Override
	public final void process()
	{	initService();
		setContent("***** no xml is needed *****");
	}
	@Override
	public final boolean isSilent()
	{	return true;
	}
	@Override
	public final boolean isOffline()
	{	return true;
	}
}
