/*
 * Lists the files uploaded for the client's mobile number. It fetches the file-server listing,
 * collects the names that start with that number and a dash and end in .mp3 or .zip, and shows
 * each one as a numbered entry linking to its detail page.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class UploadedFileList extends NoXmlPage {

	private static final long serialVersionUID = 1L;

	private String fileFilter = "";

	private int matchPosition = 0;

	public UploadedFileList() {
		super(BnfaSection.UPLOAD_ECOUTER_DETAIL.path, BnfaSection.UPLOAD_ECOUTER_DETAIL_DETAIL.path, BnfaSection.UPLOAD_ECOUTER.label);
		request.ttl = 0;
	}

	@Override
	public String parse(String page) {
		MobileNumberRegistrar mnr = new MobileNumberRegistrar(getClientHost());
		String mobileNo = mnr.registerMobileNumber();
		// fileFilter must be set before fetchFileNames runs, because the scan matches on it.
		fileFilter = mobileNo;
		List<String> files = fetchFileNames();
		int n = files.size();
		for (int i = 0; i < n; i++) {
			// The label drops the first 11 characters of the name, while the link keeps the full
			// name.
			addEntry((i + 1) + " " + files.get(i).substring(11), files.get(i));
		}
		if (n == 0) {
			this.result.listName = null;
			return getMessage("msg.upload.notfound");
		} else
			return messageWithCount("msg.list.result", n);
	}

	private List<String> fetchFileNames() {
		List<String> zipItems = new ArrayList<String>(1);
		try {
			PageFetcher pf = new PageFetcher();
			String listPage = pf.fetchText("http://files.example");
			String token = "";
			matchPosition = 0;
			while (matchPosition != -1) {
				// Each match runs up to the next double quote, so a listing holding
				// "12345-book.zip" yields that name. Resuming the search at the quote finds each
				// occurrence only once.
				matchPosition = listPage.indexOf(fileFilter + "-", matchPosition);
				if (matchPosition != -1) {
					int p = listPage.indexOf("\"", matchPosition);
					if (p != -1) {
						token = listPage.substring(matchPosition, p);
						matchPosition = p;
					} else {
						// With no closing quote, the scan ends and the partial token is discarded.
						matchPosition = -1;
						token = "";
					}
				} else {
					token = "";
				}
				if (!token.equals("")) {
					// Only all-lowercase or all-uppercase extensions pass, so ".Mp3" is skipped.
					if (token.endsWith(".mp3") || token.endsWith(".MP3") || token.endsWith(".zip") || token.endsWith(".ZIP"))
						zipItems.add(token);
				} else {
					matchPosition = -1;
				}
			}
		} catch (Exception e) {
		}
		// Any exception ends the scan and returns the names collected so far, possibly none.
		return zipItems;
	}
}
