package unnamed;

public final class  ShakePage extends TextSource {
private static final long serialVersionUID = 1L;
public ShakePage(){ 
     super(ServiceItem.SHAKE.code, "");  
     this.request.ttl = 1;
     }
/**
 * Retourne la page xml contenant le message
 * @param number . Texte de la demande
 * @return . page xml
 * 
 */  
@Override
public final String parse(final String number) { 
    // The argument is not used. The name comes from params[0] and the sender from the client host.
    String name = params[0];
    final String code = getClientHost();
    ShakeWidget widget = new ShakeWidget(name, code);
    final String text = widget.getShakeMessage();
    // The widget text is inserted as is, so it must not contain xml markup.
    return  "<dalvevoService>\n"
            +"<options>noStack</options>\n"
            +"<view>text</view>\n"
            +"<text>"  
            + text
            + "</text>\n"         
            + "</dalvevoService>\n";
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
