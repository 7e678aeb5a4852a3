/*
 * Extracts the archive named by the first parameter into a location named by the session title and
 * reports success or failure as text.
 */
package unnamed;

public final class UnzipPage extends TextSource {
private static final long serialVersionUID = 1L;
public UnzipPage(){ 
     super(ServiceItem.UNZIP.code, "");
     }
/**
 * Traite la demande
 * 
 */    
@Override
public final void process() {
     initService();
     setContent("***** no xml is needed *****");
     }  
@Override
public final String parse(final String url) { 
    String spec = params[0];
    String title = this.session.title;
    try {
        ZipExtractor.extract(spec, title);
        } catch (Exception e) {
            return "Erreur fichier " + spec + " non décompressé dans " + title;
        }
    return "Fichier " + spec + " décompressé dans " + title;
}      
 
@Override
public final boolean isSilent() {
    return false;
}
}
