/*
 * Builds a list of medical specialties tied to a location. parse turns the caller's params into a
 * latitude, a longitude and a locality name. It then adds one numbered entry per specialty, whose
 * value joins the specialty slug with the coordinates. process only initialises the service and
 * sets placeholder content, so parse works from params rather than fetched XML.
 */
package unnamed;

public final class DoctolibSpecialty extends ListPage {

  private static final long serialVersionUID=1L;
  /**
   * Pairs of display label then slug. parse reads even indexes as labels and odd indexes as slugs,
   * so the array must keep an even length.
   */
  private String specialties[]= {"Dentiste","dentiste",
      "Infirmier","infirmier","Médecin généraliste","medecin-generaliste",
      "Pédiatre","pediatre","Gynecologue","gynecologue",
      "Ophtalmologue","ophtalmologue","Dermatologue","dermatologue",
      "Ostéopathe","osteopathe","Endocrinologue","endocrinologue",
      "Gastro-entérologue","gastro-enterologue","Masseur kinésitherapeute","masseur-kinesitherapeute",
      "Psychologue","psychologue","Psychiatre","psychiatre",
      "Pédicure podologue","pedicure-podologue"
  };	
	
  public DoctolibSpecialty() {
    super( AccesPlusId.DOCTOLIB_SPECIALITE.code,AccesPlusId.DOCTOLIB_SPECIALITE_DETAIL.code,AccesPlusId.DOCTOLIB_SPECIALITE.label);
    request.ttl=0;
  }
	  
  @Override
  public boolean isSilent() {
    return true;
  }
  
  @Override
  public boolean isAutoLoad() {
	    return true;
  }
  
  @Override
  public void process() {
    initService();
    setContent("***** no xml is needed *****");
  }
  
   
  @Override
  public String parse(String path) {
    if (dispatchContent()) {
      return content.toString();
    }
    String lat="";
    String lon="";
    String locality="";
    boolean located=false;
    AddressGeocoder cityResolver=new AddressGeocoder();
    // Three input forms are accepted. The first is one param of digits, signs, dots and commas
    // containing a comma: "48.85,2.35" splits into lat "48.85" and lon "2.35", which are reverse
    // geocoded. The second is one param the geocoder resolves as a place name. The third is two
    // params taken as lat and lon.
    if (params.length==1 && params[0].matches("(-|\\.|,|\\d)*") && params[0].indexOf(',')!=-1) {   // lat, lon
      String [] coord=params[0].split(",");
      lat=coord[0];
      lon=coord[1];
      locality=cityResolver.reverseGeocode(lat, lon); 
      located=true;
      
    } else if ( params.length==1 && cityResolver.geocode(params[0])) {
      lat=cityResolver.latitude;
      lon=cityResolver.longitude;
      locality=cityResolver.label;
      located=true;
      
    } else if (params.length==2) {
      lat=params[0];
      lon=params[1];
      locality=cityResolver.reverseGeocode(lat, lon); 
      located=true;
    } 
    
    // When none of the forms matched, the list is disabled and an error text is returned instead
    // of entries.
    if ( ! located) {
      result.listName=null;
      result.enabled=false;
      return "Adresse ou localité non reconnue";
    }
    
    
    int i=1;
    for (int k=0;k<specialties.length; k+=2) {
      // A value looks like "dentiste!!48.85!!2.35". Labels are numbered from 1, so the first two
      // entries are "1 Dentiste" and "2 Infirmier".
      String value=specialties[k+1]+"!!"+lat+"!!"+lon;
      addEntry(""+(i++)+" "+specialties[k], value);
    }

    return renderOutput(locality);
  }
  
}
