package unnamed;

import java.awt.Desktop;
import java.net.URI;

public abstract class BrowserPage2 extends TextSource {
private static final long serialVersionUID = 1L;
public String url = ""; 
public BrowserPage2(String title){ 
     super.headers.title = title;    
     }
 /**
 * Page ouvrant une adresse dans le navigateur
 * @param title . Titre
 * @param url . Adresse à ouvrir
 * 
 */ 
public BrowserPage2(String title, String url){ 
     super.headers.title = title;  
     this.url = url; 
     }
/**
 * Retourne le texte résultat
 * @return . texte
 * 
 */     
@Override
public final String getResultText2() {
    boolean ok = true;
    final String version = System.getProperty("java.version");
    // Les versions "1.x" portent le numéro majeur en 3e position, les suivantes en tête
    if (version.startsWith("1.") && (version.length() < 3 || version.substring(2, 3).compareTo("8") < 0)) {
        ok = false;
    }
    if (!ok) {
        return "La version du moteur java doit être supérieure ou égale à 8"; 
         }
    // This message is kept when BROWSE is unsupported. A malformed url or a failed launch returns
    // the exception message instead.
    String s = "Le navigateur internet ne peut pas être lancé";  
    if (Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
        try {
            Desktop.getDesktop().browse(new URI(this.url));
            s = "Le navigateur internet est lancé.\n" + this.url;
        } catch (Exception e) {
            s = e.getMessage();
        }
    }
    return s;
}
/**
 * Traite la demande
 * 
 */   
@Override
public final void process() { 
     initService();          
     }
@Override
public boolean isSilent() {
    return false;
}  
}
