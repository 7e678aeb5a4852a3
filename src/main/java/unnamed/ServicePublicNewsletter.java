package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Lettre de service-public.fr
 */
public final class ServicePublicNewsletter extends ListPage implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/** URL des archives */
	private String archiveUrl="https://www.service-public.fr/actualites/lettresp/archives";

	/**  Filtre pour rechercher les articles de la liste	 */
	private FilterRules archiveFilter=new FilterRules(new String[]{"<a "},new String[]{"</a>"});
	
	/** Tag de début d'une `fenêtre` d'extraction */
	private static final String[] headingTags={"<h1"};

	/** Tag de fin d'une `fenêtre` d'extraction */
	private static final String[] listEndTags={"</ul>"};
	
	
	/**
	 * Création du service, avec les URL des archives.
	 */
	public ServicePublicNewsletter() {
		// Shows the first ten archive links inside the h1 to /ul range, with cached fetches.
		super(ServiceKind.LETTRE.code, ServiceKind.LETTRE_DETAIL.code, ServiceKind.LETTRE.label);
		this.linkRegistry.copyFrom(archiveFilter);
		this.request.setTemplate(archiveUrl);
		this.request.ttl=0;

		//enregistre les tags d'extraction de listes
		this.rangeRegistry.addMarkers(headingTags, listEndTags);
		this.request.cached=true;
	}

	/**
	 * <a href="lien">titre</a>
	 *  
	 * Extrait les titres et les URL d'un extrait d'index.
	 */
	@Override
	public final String parse(String contents) {
		// afficher au plus les dix premiers liens de la liste
		HtmlLinkExtractor le=new HtmlLinkExtractor(contents, this.linkRegistry, this.request.getTemplate());
		ArrayList links=le.parseLinks();
		int nombre=Math.min(links.size(), 10);
		Connection e;
		for (int i=0;i<nombre;i++){
			e=(Connection)links.get(i);
			String urlmin=e.url;
			int j=urlmin.indexOf(".fr ");
			// Keeps only what follows the first ".fr " in the link, when present.
			if(j!=-1) urlmin=urlmin.substring(j+4);
			String titre=e.text.trim();
			this.addEntry((i+1)+" "+titre, urlmin);
		}
		String description;
		if (nombre!=0){
			description=this.messageWithCount("msg.list.result", nombre);
		 } else { 
			description=this.getMessage("msg.error.notfound");
			// No link found: not-found message and the playlist is disabled.
			this.result.listName=null;
			this.result.enabled=false;
		 }
		return description;
	}

	@Override
	public final boolean isSilent() { return true; }
	/**
	 * Création de l'objet de cache des archives.
	 */
	@Override
	public final CacheEntry createStore() {
		// The archives cache entry holds 12 as its second argument.
		return new CacheEntry("archives",12,"servicespublics","lettre");
	}
}
