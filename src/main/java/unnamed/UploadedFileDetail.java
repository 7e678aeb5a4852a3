/*
 * Turns one uploaded file name into a playable response: podcast XML for an .mp3 file, or a
 * download button in a service XML for any other file.
 */
package unnamed;

public final class UploadedFileDetail extends BaseTextSource {

	private static final long serialVersionUID = 1L;

	public UploadedFileDetail() {
		super(BnfaSection.UPLOAD_ECOUTER_DETAIL_DETAIL.path, BnfaSection.UPLOAD_ECOUTER.label);
		request.ttl = 1;
	}

	@Override
	public String parse(String page) {
		// params[0] is the stored file name as listed by UploadedFileList. An empty name yields
		// the not-found message.
		String fname = params[0];
		if (fname.equals("")) {
			return "<p>Le fichier est introuvable ou n'existe plus !</p>";
		} else {
			String fullUrl = "http://files.example/" + fname;
			// The first 11 characters are dropped for display, the same cut UploadedFileList uses
			// for its labels.
			String mediaName = fname.substring(11);
			this.mode = "m";
			// The extension test is case-insensitive. Any name not ending in .mp3 is handled as a
			// .zip archive.
			if (fname.toLowerCase().endsWith(".mp3")) {
				ServiceXmlBuilder builder = new ServiceXmlBuilder();
				return builder.buildPodcastXml("Ecouter " + mediaName, fullUrl, fname);
			} else { // .zip archive
				return "<dalvevoService>\n" +
						"<view>text</view>\n" +
						"<button><action>book</action>\n" +
						"<url>" + fullUrl + "</url>\n" +
						"<filename>" + mediaName + "</filename>\n" +
						"<desc>T\u00e9l\u00e9charger " + mediaName + "</desc></button>\n" +
						"<text><title>" + BnfaSection.UPLOAD.label + "</title>\n" +
						"</text></dalvevoService>\n";
			}
		}
	}
}
