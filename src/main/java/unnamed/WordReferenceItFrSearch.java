/*
 * Configures an Italian-to-French dictionary search by passing a source code, title and %1 address
 * template to the base.
 */
package unnamed;

public final class  WordReferenceItFrSearch extends WordReferenceBase {
private static final long serialVersionUID = 1L;
private static String URL_TEMPLATE = "https://www.wordreference.com/itfr/%1";
public WordReferenceItFrSearch(){ 
     super(LanguageSource.WORDREFERENCE_IT_FR.code, LanguageSource.WORDREFERENCE_IT_FR.title, URL_TEMPLATE);

     }     
}
