/*
 * Deletes the client's files kept under a fixed set of folders when the request carries the
 * client's host code, in plain or hex-encoded form, and otherwise returns a text page holding the
 * encoded code.
 */
package unnamed;

/**
 * Suppression de la session en cours
 */
public final class DeletePage extends TextSource {
private static final long serialVersionUID = 1L;
public DeletePage(){ 
     super(ServiceItem.DELETE.code, "");
     this.request.ttl = 0;
     }
/**
 * Supprime les fichiers de la session et retourne la page xml
 * @param text . Texte de la demande
 * @return . page xml
 * 
 */ 
@Override
public final String parse(String text) {   
     // The plain host code names every deleted file, while its hex encoding is what the first two
     // cases return.
     final String code = getClientHost();
     final String encryptedCode = SearchPage.idCodec.encodeHex(code);
     // With no parameter, or a first parameter of five characters or fewer, nothing is deleted and
     // the encoded code is returned instead of "Done".
     if (params.length == 0) {
        return ((new ServiceXmlBuilder()).buildTextPage("", encryptedCode));
        }
     if (params[0].length() <= 5) {
        return ((new ServiceXmlBuilder()).buildTextPage("", encryptedCode));
        }
     // Either form of the code is accepted; any other value skips deletion but still returns
     // "Done".
     if (params[0].equals(encryptedCode) || params[0].equals(code)) {
          FileService fileService = new FileService();
          fileService.deleteUserFile("balise/" + code + ".txt");
          fileService.deleteUserFile("bookmark/" + code + ".txt");
          fileService.deleteUserFile("conn/" + code + ".txt");
          fileService.deleteUserFile("finance/" + code + ".txt");
          fileService.deleteUserFile("gps/" + code + ".txt");
          fileService.deleteUserFile("param/" + code + ".txt");
          fileService.deleteUserFile("passage/" + code + ".txt");
          fileService.deleteUserFile("podcast/" + code + ".txt");
          fileService.deleteUserFile("radio/" + code + ".txt");
          fileService.deleteUserFile("temp/" + code + ".txt");
          }
     return (new ServiceXmlBuilder()).buildTextPage("", "Done"); 
     }
/**
 * Traîte la demande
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
