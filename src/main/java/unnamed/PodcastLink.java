package unnamed;

import java.io.Serializable;

/**
 * Episode page of a podcast list (the "code + d" pages): plays the episode a list links to, as
 * "code;url" (HTML) or "code;url;file" (mobile), and in text mode downloads it ("url -UP name",
 * into the -dd folder).
 */
public class PodcastLink extends PageModel implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Kept when the link has no third part.
	 */
	private String fileName = "Podcast";

	public PodcastLink(String code) {
		super("8", new String[] { "%1" }, 1);
		setCode(code);
	}

	public PodcastLink(String mode, String code) {
		super(mode, "8", new String[] { "%1" }, 1);
		setCode(code);
	}

	private void setCode(String code) {
		this.headers.title = code;
		this.headers.notes = code;
		this.headers.body = Category.getLabel(code);
		// Non-anchor modes switch this to STREAM in process.
		this.headers.type = String.valueOf(ContentType.PODCAST.ordinal());
		// the episode and the "!!" extras of a link are taken as they come
		this.request.ttl = 0;
	}

	@Override
	public void setParams(String[] params) throws BadArgumentException {
		super.setParams(params);
		if (this.params.length > 0) {
			// "code;url" keeps url; "code;url;file" also sets fileName; a link without ";" is used
			// whole.
			String link = decodeId(this.params[0].trim());
			String[] parts = link.split(";");
			if (parts.length > 1) {
				link = parts[1];
				if (parts.length > 2) {
					this.fileName = parts[2];
				}
			}
			this.params[0] = link;
		}
	}

	@Override
	public void process() {
		if (isAnchorMode()) {
			// request kind "8": the episode is saved as session.title + session.author
			super.process();
			return;
		}
		initService();
		this.headers.type = String.valueOf(ContentType.STREAM.ordinal());
		// A fixed text replaces the fetch; parse builds the player from params[0].
		setContent("***** no xml is needed *****");
	}

	@Override
	public String parse(String text) {
		String url = this.params[0];
		if (isAnchorMode()) {
			// In anchor mode the fetched text is returned as is, with no list and an empty body.
			this.result.listName = null;
			this.headers.body = "";
			return text;
		}
		if (isHtmlMode()) {
			// HTML mode returns an audio player for the URL.
			this.forceRefresh = true;
			return HtmlFragments.audioPlayer(url);
		}
		return ServiceXmlBuilder.buildPodcastXml("Ecouter", url, this.fileName);
	}
}
