package unnamed;

public final class EoleDownloadPage extends PageModel {
private static final long serialVersionUID = 1L;
/**
 * Téléchargement d'un ouvrage Eole
 */
public EoleDownloadPage() {      
     this.headers.title = BnfaSection.EOLE_DOWNLOAD_MOBILE.code;
     this.request.ttl = 1;
     }
/**
 * Retourne la réponse à la demande de téléchargement
 * @param text . Texte de la demande
 * @return . Message ou page xml
 * 
 */    
@Override
public final String parse(final String text) {   
     final String url = "https://dalvevo.org/temp/cigale.mp3";
     // Only an empty url leads to the xml page that asks the user to sign in.
     if(!url.equals("")) {
        return "Le téléchargement n'es pas encore disponible";     
       }
     return  (new ServiceXmlBuilder()).buildTextPage(text, "Connectez-vous pour télécharger un ouvrage");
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
public final boolean needsAnchorTrailer() {
    return false;
    }          
}
