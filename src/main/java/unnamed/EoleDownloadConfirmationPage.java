package unnamed;

public final class EoleDownloadConfirmationPage extends PageModel {
private static final long serialVersionUID = 1L;
/**
 * Confirmation du téléchargement d'un ouvrage Eole
 */
public EoleDownloadConfirmationPage() {      
     this.headers.title = BnfaSection.EOLE_DOWNLOAD_MOBILE_CONFIRMATION.code;
     this.request.ttl = 1;
     }
/**
 * Ajoute le bouton de téléchargement et retourne le message
 * @param text . Texte de la demande
 * @return . Message
 * 
 */     
@Override
public final String parse(final String text) {   
     // params must hold at least one entry, otherwise this throws ArrayIndexOutOfBoundsException.
     final String encryptedCode = params[0]; 
     setFirstButton(BnfaSection.EOLE_DOWNLOAD_MOBILE.code + "/" + encodeId(encryptedCode), "Continuer");
     return "vous pourrez télécharger prochainement l'ouvrage depuis Eole";
     }
/**
 * Traite la demande
 * 
 */  
@Override
public final void process() {
     setContent("***** no xml is needed *****");
     }
@Override
public final boolean needsAnchorTrailer() {
    return false;
    }          
}
