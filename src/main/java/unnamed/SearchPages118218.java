/*
 * Runs a directory search and lists its results, with paging. The constructor stores a URL
 * template with two placeholders, filled from the first two parameters (who, where), and copies
 * the result filter into the link registry. setParams runs before parse: it cleans the parameters
 * and may add a page argument to the template before delegating. parse extracts the result links,
 * adds a result-count entry and next/prior page links built from the parameters, then either
 * renders the list or returns a not-found message and disables the result.
 */
package unnamed;

import java.util.ArrayList;

/**
 * 118218.fr, recherche de pages jaunes
 */
public final class SearchPages118218 extends ListPage {
	private static final long serialVersionUID = 1L;
	/* URL de recherche */
	private String searchUrl="http://www.118218.fr/recherche?geo_id=&distance=&category=&who=%1&where=%2&offset=0";

	private String[] placeholders={"%1","%2"};
	private FilterRules resultFilter=new FilterRules(new String[]{"<h2>","<address>","<p class=\"telephone","<p class=\"description"}, new String[] {"</a>","</address>","</p>"});

	
	/**
	 * Création de l'objet
	 */
	public SearchPages118218() {
		super(AccesPlusId.PAR118218.code,
			  AccesPlusId.PAR118218.code,
			  AccesPlusId.PAR118218.label);
		// The list type is stored as the ordinal of LIST_CUSTOM written as text.
		this.headers.type=String.valueOf(ContentType.LIST_CUSTOM.ordinal());
		this.request.setTemplate(searchUrl);
		this.request.setArgs(placeholders);
		this.request.ttl=0;

		// The registry gets the same start and end markers that parse passes to its own extractor.
		this.linkRegistry.copyFrom(resultFilter);
	}

	/**
	 * Parsing
	 */
	@Override
	public final String parse(String contents) {
		HtmlLinkExtractor le=new HtmlLinkExtractor(contents, this.resultFilter, this.searchUrl);
		le.allowEmptyHref=true;
		ArrayList links=le.parseLinks();

		//nombre de résultats
		int debut=contents.indexOf("<span id=\"SEL-compteur");
		int fin=-1;								
		if(debut!=-1){
			fin=contents.indexOf("</span>", debut);
			if(fin!=-1){
				String s=contents.substring(debut, fin);
				this.addEntry(s+"#*", "*");
			}
		}
		// Each link text becomes an entry label, and the target is "*" whatever the text is.
		for(int i=0;i<links.size();i++){
			Connection l=(Connection)links.get(i);
			String u=l.text;
			String t=l.text;
			if(!t.equals("*")) t="*";
			addEntry(u,t);
		}
		//gestion des liens suivant et precedent
		String contexte=this.params[0]+"!!"+this.params[1]+"!!";
		// page Suivante
		boolean lienSuivantTrouvé=contents.indexOf(">Suivant<")!=-1;
		// A missing page (0) counts as page 1. For page 3, a "Suivant" marker adds a next link
		// with context+"4", and a prior link with context+"2" is always added. The context
		// "who!!where!!" makes these three-parameter calls, which setParams handles through
		// newparams[2].
		int i=this.getUrlIntParam("page=");
			if(i==0) ++i;
			if(i==1){ if(lienSuivantTrouvé) this.addNextPageLink(contexte+(i+1));}
			 else{ 
				 if(lienSuivantTrouvé) this.addNextPageLink(contexte+(i+1));
				 this.addPriorPageLink(contexte+(i-1));
			 }
		int longueurListe=links.size();
		// Success depends only on the extracted links; the count entry alone still leads to the
		// not-found branch.
		if (longueurListe!=0) return this.renderOutput("Votre recherche 118218.FR : "+this.params[0]+", "+this.params[1]);
		else {
			String resultat=this.getMessage("msg.error.notfound");
			this.result.listName=null;
			this.result.enabled=false;
			return resultat;
		}
	}
	
	/**
	 * Modification de la méthode setParams() héritée de ListPage
	 *Remplacement des caractères + et %27 par -
	 *si param[1] se termine par +-p+NNN ou --p-NNN, on ajoute &page=NNN+1
	 */
	@Override
	public final void setParams(String[] newparams) throws BadArgumentException {	  
		if(newparams.length>=2){
			newparams[0]=newparams[0].replace("+", "-").replace("%27", "-");
			newparams[1]=newparams[1].replace("+", "-").replace("%27", "-");
			String urlsuffix = "";
			// Both suffix spellings are tested, but after the replacements above a "+-p+" suffix
			// already reads "--p-". For example, "lyon--p-2" becomes "lyon" and adds "&page=3". A
			// suffix that is not a number makes Integer.valueOf throw NumberFormatException.
			int i=newparams[1].indexOf("+-p+");
			if(i==-1){
				urlsuffix="--p-";
				i=newparams[1].indexOf(urlsuffix);
			}else urlsuffix="+-p+";
			if(i!=-1) {
				String s=newparams[1].substring(i+urlsuffix.length());		
				int j=Integer.valueOf(s);
				j++;
				this.searchUrl=this.searchUrl+"&page="+j;
				newparams[1]=newparams[1].substring(0,i);//remove suffix
				this.request.setTemplate(searchUrl);
				// The parameters are passed on without the suffix, and the return skips the
				// three-parameter branch.
				super.setParams(newparams);
				return;
			}
			if (newparams.length==3) {
				// A third parameter is used as the page number as it stands, without the +1
				// applied to a suffix.
				int j=Integer.valueOf(newparams[2]);
				this.searchUrl=this.searchUrl+"&page="+j;
				this.request.setTemplate(searchUrl);
			}
		}
		else this.request.ttl=2;
		// This is reached without a page suffix, including when there are fewer than two
		// parameters, in which case ttl was set to 2 just above.
		super.setParams(newparams);
	}
	@Override
	public final boolean isSilent() {
		return false;
	}
	@Override
 	public final boolean isOffline() {
		return true;
	}
	
}
