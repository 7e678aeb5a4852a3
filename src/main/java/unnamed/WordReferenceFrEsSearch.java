/*
 * Configures a French-to-Spanish dictionary search by passing a source code, title and %1 address
 * template to the base.
 */
package unnamed;

public final class  WordReferenceFrEsSearch extends WordReferenceBase {
private static final long serialVersionUID = 1L;
private static String URL_TEMPLATE = "https://www.wordreference.com/fres/%1";
public WordReferenceFrEsSearch(){ 
     super(LanguageSource.WORDREFERENCE_FR_ES.code, LanguageSource.WORDREFERENCE_FR_ES.title, URL_TEMPLATE);

     }     
}
