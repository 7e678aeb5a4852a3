/*
 * Looks up the registration for the mobile number in the first parameter, reads its stored
 * latitude and longitude, and answers with a reverse-geocoded address or a plain validity message.
 */
package unnamed;

public final class MobileNumberPage extends TextSource { 
private static final long serialVersionUID = 1L;
public MobileNumberPage() {      
     super(ServiceItem.MOBILE_NUMBER.code, "");
     this.request.ttl = 1;  
     }
/**
 * Retourne la localisation du numéro de mobile
 * 
 */   
 @Override
 public final String parse(String text) { 
    FileService fileService = new FileService();
    String register = fileService.getParam("register_number", params[0]);
    // An empty registration marks the number as not valid.
    if(register.equals("")){
        return "Ce numéro de mobile n'est pas valide";
        }
    String lat = fileService.getGps(register, "lat");
    String lng = fileService.getGps(register, "lng");
    String address = new GeocodingService().reverseGeocode(lat, lng);
    String res;
    // When geocoding gives no address the number is still reported as valid.
    if (address.equals("")) {
        res =  "Numéro de mobile valide";
        } else {
           res = "Le mobile " + params[0] + " est localisé au " + address;
           }       
   return res;    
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
