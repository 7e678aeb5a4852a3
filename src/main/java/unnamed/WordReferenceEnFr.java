/*
 * English-French dictionary page. It only passes its code, title and en-fr URL template, with its
 * %1 placeholder, to WordReferenceBase.
 */
package unnamed;

public final class WordReferenceEnFr extends WordReferenceBase {
	private static final long serialVersionUID = 1L;
	
	private static String
	urlTemplate="https://www.wordreference.com/enfr/%1";
	
	public WordReferenceEnFr() {
	super(LanguageSource.WORDREFERENCE_EN_FR.code, LanguageSource.WORDREFERENCE_EN_FR.title, urlTemplate);
	}
	
}
