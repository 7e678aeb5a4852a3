/*
 * Registers the trimmed first request parameter as a code and sets no content of its own.
 */
package unnamed;

public final class TrackerPage  extends TextSource {
private static final long serialVersionUID = 1L;
public TrackerPage(){ 
     super(ServiceItem.TRACKER.code, "");
     this.request.ttl = 1;  
     }
/**
 * Traite la demande
 * 
 */    
@Override
public final void process() { 
    registerCode(trimCode(params[0]));
    }
}
