/*
 * Builds a confirmation screen for deleting a stored entry. It loads the entry by the index in the
 * third parameter, shows its name, and offers two buttons: continue, to the confirm-delete code,
 * and cancel, back to the actions menu. The XML is assembled by hand, and ServiceXmlBuilder serves
 * only for its logger.
 */
package unnamed;

public final class DeleteBaliseService extends NoXmlPage{
	private static final long serialVersionUID = 1L;

	public DeleteBaliseService() {
		super(MenuItem.SUPPRIMER_BALISE.getCode(),MenuItem.SUPPRIMER_BALISE.getCode(),MenuItem.SUPPRIMER_BALISE.getLabel());
		this.request.ttl=3;
	}
	
	@Override
	public final String parse(String data) {
		String message="";
		
		BaliseStore store  = new BaliseStore(this.getClientHost());
		String balise = store.loadBalise(Integer.valueOf(params[2]));
		String balise_name = BaliseStore.getBaliseName(balise);
		
		ServiceXmlBuilder sb= new ServiceXmlBuilder();
		// The confirm target passes all three parameters through, for example "8763c/a!!b!!2".
		// Integer.valueOf throws NumberFormatException if the index is not numeric.
		String ok_code = MenuItem.SUPPRIMER_CONFIRMER_BALISE.getCode()+"/"+params[0]+"!!"+params[1]+"!!"+Integer.valueOf(params[2]);
		// The cancel target takes the first two comma-separated fields of the stored entry, or
		// empty strings when the entry has fewer than three fields.
		String annul_code = MenuItem.MESACTIONS_BALISE.getCode()+"/"+(balise.split(",").length >=3 ? balise.split(",")[0]:"") +"!!"+(balise.split(",").length >=3 ? balise.split(",")[1]:"") +"!!"+Integer.valueOf(params[2]);
	
		
		String actiontitle="Supprimer";
		
		
		String actionContent=balise_name;		
		
		String actionOk="Continuer";
		String actionCancel="Annuler";
		message="<dalvevoService>\n<options>noStack</options>\n";
		message+="<view>text</view>\n";
		if(true){
			message += "<button><action>button</action><url>"+"https://service.example/ilocalisateur/v2/mobile/service/lid/"+ok_code+"</url><desc>"+actionOk+"</desc></button>\n" ;			
			message += "<button><action>button</action><url>"+"https://service.example/ilocalisateur/v2/mobile/service/lid/"+annul_code+"</url><desc>"+actionCancel+"</desc></button>\n" ;			
		}else{
			message += "<button><action>button</action><url>"+"http://localhost:8080/ilocalisateur/v2/mobile/service/lid/"+ok_code+"</url><desc>"+actionOk+"</desc></button>\n" ;			
			message += "<button><action>button</action><url>"+"http://localhost:8080/ilocalisateur/v2/mobile/service/lid/"+annul_code+"</url><desc>"+actionCancel+"</desc></button>\n" ;			
		}		
		
		message+="<text><title>"+actiontitle+"</title>\n" +actionContent+"</text></dalvevoService>\n";;
		// on log cela
		sb.log.debug(message);
		return message;
	}
}
