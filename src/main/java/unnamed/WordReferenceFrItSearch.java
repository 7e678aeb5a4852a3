/*
 * Configures a French-to-Italian dictionary search by passing a source code, title and %1 address
 * template to the base.
 */
package unnamed;

public final class  WordReferenceFrItSearch extends WordReferenceBase {
private static final long serialVersionUID = 1L;
private static String URL_TEMPLATE = "https://www.wordreference.com/frit/%1";
public WordReferenceFrItSearch(){ 
     super(LanguageSource.WORDREFERENCE_FR_IT.code, LanguageSource.WORDREFERENCE_FR_IT.title, URL_TEMPLATE);

     }     
}
