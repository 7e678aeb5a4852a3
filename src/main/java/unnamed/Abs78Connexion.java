/*
 * Sets up a text source whose request uses a fixed encoded template with two placeholders, a ttl
 * of 2 and ISO-8859-1 decoding of the response.
 */
package unnamed;

public final class Abs78Connexion extends TextSource {

	private static final long serialVersionUID = 1L;

	private String encodedTemplate = "0x69D1EB1E3344748CA3CCFDC92351208FA4CAEA0726526297AADCFBCA3252669563D7E11BFC543E48768DF9D8E211278972CF";

	private String[] urlPlaceholders = { "%1", "%2" };

	public Abs78Connexion() {
		super(BnfaSection.ABS78CONNEXION.path, BnfaSection.ABS78CONNEXION.label);
		request.setTemplate(encodedTemplate);
		request.setArgs(urlPlaceholders);
		request.ttl = 2;
		request.encoding = "iso_8859_1";
	}
}
