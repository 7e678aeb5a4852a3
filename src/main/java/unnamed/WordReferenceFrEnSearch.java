/*
 * Configures a French-to-English dictionary search by passing a source code, title and %1 address
 * template to the base.
 */
package unnamed;

public final class  WordReferenceFrEnSearch extends WordReferenceBase {
private static final long serialVersionUID = 1L;
private static String URL_TEMPLATE = "https://www.wordreference.com/fren/%1";
public WordReferenceFrEnSearch(){ 
     super(LanguageSource.WORDREFERENCE_FR_EN.code, LanguageSource.WORDREFERENCE_FR_EN.title, URL_TEMPLATE);

     }     
}
