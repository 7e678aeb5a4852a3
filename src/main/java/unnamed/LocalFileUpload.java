/*
 * Sends a local audio book or podcast file to the server, keyed by mobile number, and returns a
 * French status message for each outcome.
 */
package unnamed;

import java.io.File;

public final class LocalFileUpload extends BaseTextSource {

	private static final long serialVersionUID = 1L;

	public LocalFileUpload() {
		super(BnfaSection.UPLOAD.path, BnfaSection.UPLOAD.label);
		request.ttl = 2;
	}

	@Override
	public String parse(String page) {
		// params[0] is the local file path and params[1] the mobile number. The fetched page
		// argument is not used.
		String fname = params[0];
		File file = new File(fname);
		if (!file.exists()) {
			return "Fichier introuvable, v\u00e9rifiez votre saisie : " + fname;
		} else if (!(fname.endsWith(".zip") || fname.endsWith(".mp3"))) {
			return "Vous ne pouvez \u00e9couter sur le mobile que des ouvrages ou des podcasts, fichier d'extension .zip ou .mp3";
		}
		String mobileNo = params[1];
		PageFetcher pf = new PageFetcher();
		// A failed FTP transfer returns the failure message, and success returns the instructions
		// for the phone.
		if (!pf.uploadFtp(fname, mobileNo)) {
			return "Le transfert vers le serveur Dalvevo a \u00e9chou\u00e9 !";
		}
		return "D\u00e9marrez votre mobile, allez dans Ouvrage, Ecouter avec mon mobile pour t\u00e9l\u00e9charger l'ouvrage";
	}

	@Override
	public boolean isSilent() {
		return false;
	}
}
