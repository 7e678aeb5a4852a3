package unnamed;

public final class PodcastPlayerPage extends PageModel { 
private static final long serialVersionUID = 1L;
public PodcastPlayerPage() {    
     this.headers.title = Category.MOBILEPLAYER.code; 
     this.request.ttl = 2;
     }
/**
 * Retourne la page xml du lecteur de podcast
 * @param text . Texte de la demande
 * @return . Page Xml
 * 
 */    
@Override
public final String parse(final String text) {
        // params must hold the url and then the title. Fewer than two entries throws
        // ArrayIndexOutOfBoundsException.
        final String url = params[0];
        final String title = params[1];
        return  ServiceXmlBuilder.buildPodcastXml(title,url,"Podcast");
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
