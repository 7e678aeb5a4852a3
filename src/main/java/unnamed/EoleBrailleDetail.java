/*
 * Keeps all of EoleDetail's parsing and only sets the title to the braille detail source id.
 */
package unnamed;

public final class EoleBrailleDetail extends EoleDetail {
	
	private static final long serialVersionUID = 1L;

	public EoleBrailleDetail() {
		super();
		headers.title = BnfaSection.EOLEBRAILLE_DETAIL.sourceId;
	}
}
