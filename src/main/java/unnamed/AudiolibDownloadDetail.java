/*
 * Finds the download link on a detail page by locating the download label and taking the text
 * between the two nearest double quotes before it, prefixed with the site host. Returns "" when
 * the label is missing.
 */
package unnamed;

public final class AudiolibDownloadDetail extends AudioExtractPage {
	private static final long serialVersionUID = 1L;
	private String urlPattern = "%1";

	public AudiolibDownloadDetail() {
		super(SiteId.AUDIOLIB_DETAIL.code, SiteId.AUDIOLIB_DETAIL_DETAIL.code,
				SiteId.AUDIOLIB_DETAIL.title, SiteId.AUDIOLIB_DETAIL.code);
		this.request.setTemplate(this.urlPattern);
	}

	@Override
	public final String extractMp3Url(String str) {
		String mp3 = "";
		String div = "Télécharger l";
		int cut;
		if ((cut = str.indexOf(div)) != -1) {
			// Example: in `href="/a.mp3">Télécharger l`, cut stops on the closing quote, q on the
			// opening one, giving "/a.mp3".
			do {
				cut--;
			} while (str.charAt(cut) != '"' && cut >= 0);
			int q = cut - 1;
			do {
				q--;
			} while (str.charAt(q) != '"' && q >= 0);
			mp3 = str.substring(q + 1, cut);
			mp3 = "https://audiolib.fr" + mp3;
		}
		return mp3;
	}
}
