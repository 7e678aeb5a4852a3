/*
 * Spanish-French dictionary page. It only passes its code, title and es-fr URL template, with its
 * %1 placeholder, to WordReferenceBase.
 */
package unnamed;

public final class WordReferenceEsFr extends WordReferenceBase {
	private static final long serialVersionUID = 1L;
	private static String
	urlTemplate="https://www.wordreference.com/esfr/%1";
	
	public WordReferenceEsFr() {
		super(LanguageSource.WORDREFERENCE_ES_FR.code, LanguageSource.WORDREFERENCE_ES_FR.title, urlTemplate);
	}
	

}
