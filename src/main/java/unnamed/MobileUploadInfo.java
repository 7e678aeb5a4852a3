/*
 * Builds the introduction page for listening on a mobile. It registers or looks up the mobile
 * number for the client host, shows it, and adds a "Suivant" button to the file list at index 0.
 */
package unnamed;

public final class MobileUploadInfo extends BaseTextSource {

	private static final long serialVersionUID = 1L;

	public MobileUploadInfo() {
		super(BnfaSection.UPLOAD_ECOUTER.path, BnfaSection.UPLOAD_ECOUTER.label);
		request.ttl = 0;
	}

	@Override
	public String parse(String page) {
		String out = "<p>Ce service permet d'\u00e9couter un ouvrage ou un podcast pr\u00e9alablement transf\u00e9r\u00e9 depuis votre ordinateur</p>";
		MobileNumberRegistrar mnr = new MobileNumberRegistrar(getClientHost());
		// The number must be entered on the computer before transferring, so it is shown here
		// first.
		String mobile = mnr.registerMobileNumber();
		out += "<p>Votre num\u00e9ro de mobile est le " + mobile + "</p><p>Vous devrez indiquer ce num\u00e9ro avant le transfert depuis votre ordinateur</p>"
				+ "<p>Les ouvrages sont conserv\u00e9s quelques jours, prenez soin de les t\u00e9l\u00e9charger</p>";
		this.setFirstButton(BnfaSection.UPLOAD_ECOUTER_DETAIL.path + "/0", "Suivant");
		return out;
	}
}
