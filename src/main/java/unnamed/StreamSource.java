/*
 * Plays an audio stream chosen from url,title pairs in request.params. loadUrlList fills those
 * pairs from a per-category text file, setParams resolves the chosen entry into the template and
 * body, and parse returns an HTML audio player or, in mobile mode, podcast notify XML pointing at
 * a locator service. process only initializes the service and sets placeholder content.
 */
package unnamed;

import java.util.List;

public class StreamSource extends PageModel {

	private static final long serialVersionUID = 1L;

	@Override
	public final boolean isSilent() {
		return true;
	}

	public StreamSource() {
		super("4", null, 0);
		headers.type = String.valueOf(ContentType.STREAM.ordinal());
		request.setTemplate("");
	}

	public final void loadUrlList(RadioType category, boolean useRedirect) {
		String tag = category.code;
		headers.title = tag;
		headers.body = category.label;
		FileService fileService = new FileService();
		// Lines alternate title then url; a trailing title with no url after it is ignored.
		List<String> items = fileService.readLines("protect/data/urls/" + tag + ".txt");

		for (int i = 0; i < items.size(); i += 2) {
			if (i + 1 < items.size()) {
				String url = items.get(i + 1);
				String title = items.get(i);

				// entries starting with '#' are left out in redirect mode
				boolean commented = false;
				if (title.startsWith("#")) {
					title = title.substring(1);
					commented = true;
				}

				if (useRedirect) {
					if (!commented)
						request.addParam("_https_" + url + "|", title);
				} else {
					request.addParam("https://" + url, title);
				}
			}
		}
	}

	@Override
	public final String parse(String data) {
		String aUrl = params[0];
		if (!aUrl.startsWith("http")) {
			int cx = 0;
			try {
				cx = Integer.valueOf(aUrl);
			} catch (NumberFormatException e) {
				// falls back to the first entry
			}
			// A non-numeric value falls back to 0; entry 2 reads the url at index 4.
			aUrl = ((String) request.params.get(cx << 1)).replace("|", "");
		} else if (aUrl.endsWith("?origine")) {
			aUrl += "=locator";
		}

		if (isMobileMode()) {
			String host = "https://locator.example/locator/v2/mobile/service/lid/"
					+ ServiceItem.HISTORIQUE_MOBILE.code;

			if (1 == 0) {
				host = "http://localhost:8080/locator/v2/mobile/service/lid/"
						+ ServiceItem.HISTORIQUE_MOBILE.code;
			}

			String podcast_url = aUrl.replace(",mp3", "");
			String podcast_title = "Radio";

			// The token is "title!!Radio!!url"; it is encoded and appended to the host as a path
			// segment.
			String token = headers.getTitle() + "!!" + podcast_title + "!!" + podcast_url;
			token = encodeId(token);
			host = host + "/" + token;

			ServiceXmlBuilder builder = new ServiceXmlBuilder();
			return builder.buildPodcastNotifyXml("Ecouter", podcast_url, podcast_title, host);
		}

		forceRefresh = true;
		return HtmlFragments.audioPlayer(aUrl);
	}

	@Override
	public final void setParams(String[] params) throws BadArgumentException {
		if (params.length > 0) {
			String title = params[0];
			if (title.startsWith("http")) {
				request.setTemplate(title);
			} else {
				// Unlike parse, this throws NumberFormatException on a non-numeric value.
				int cx = Integer.valueOf(title);
				List<String> args = request.params;
				if (cx < args.size() / 2) {
					String url = args.get(cx << 1);
					if (url.indexOf("|") != -1) {
						String[] part = url.split("\\|");
						url = part[0];
					}

					request.setTemplate(url);
					String newTitle = headers.getBody();
					// The body becomes "entry title - previous body".
					headers.body = args.get((cx << 1) + 1) + " - " + newTitle;
				}
			}
		}
		super.setParams(params);
	}

	@Override
	public final void process() {
		initService();
		setContent("***** no xml is needed *****");
	}
}
