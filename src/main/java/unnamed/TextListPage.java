/*
 * TextListPage is an abstract base for text list pages built on a one-slot "%1" template, with
 * output enabled and a ttl of 1. parse only tidies whitespace between table tags. buildActionLinks
 * composes preview, download and connection actions for the current output mode.
 */
package unnamed;

public abstract class TextListPage extends PageModel {

	private static final long serialVersionUID=1L;

	public TextListPage() {
		super("4", new String[] {"%1"},1);		
		this.headers.type=String.valueOf(ContentType.TEXT_LIST.ordinal());
		this.result.enabled=true;
		this.request.ttl=1;		
	}

	public TextListPage(String id,String title) {
		this();
		this.headers.title=id;
		this.headers.body=title;
	}
	
	@Override
	public final boolean isPlainOutput() {
		if (isAnchorMode()) return false;
		return true;
	}

	@Override
	public final String getSourceLink() {
		// no need for source link
		return "";
	}

	@Override
	public String parse(String text) {
		// Collapses whitespace between cells and rows: "</td>\n  <td>" becomes "</td> <td>".
		String textLight=text.replaceAll("</td>(\\s)*<", "</td> <").replaceAll("<td>(\\s)*<", "<td> <").replaceAll("</tr>(\\s)*<tr", "</tr><tr");
		return textLight;
	}
	
	/**
	 * HTML mode collects its markup in the returned string; mobile mode sets buttons or serviceId
	 * instead and gets back an empty string.
	 */
	public final String buildActionLinks(boolean serverMode,String url,String title,String line,String previousUrl) {
		String pageToken="";
		String audioToken="";
		if (!previousUrl.equals("")) {
			if (isHtmlMode()) {
				pageToken+=HtmlFragments.plainAudioPlayer(previousUrl);
				this.forceRefresh=true;
			}else if (isMobileMode()){
				audioToken=Category.MOBILEPLAYER.code+"/"+encodeId(previousUrl+"!!"+"Ecouter un extrait");
			}
		}
		
		if (serverMode) {
			if (isMobileMode()) {			
				setFirstButton(audioToken,"Ecouter un extrait");				
				this.serviceId=url+"/"+encodeId(line);
			}else if (isHtmlMode()) {
				pageToken+=HtmlFragments.downloadForm(url+"/"+encodeId(line),"Télécharger l'ouvrage");
			}
		}else {
			FileService file=new FileService();
			// Without server mode, the encoded line is saved under temp.filename.download for this
			// client before the connection prompt.
			file.saveTemplateProperty("protect/user/temp/%1.txt",getClientHost(),"temp.filename.download",encodeId(line));
			if (isHtmlMode()) {
				pageToken+=getMessage("msg.connexion.download")+HtmlFragments.searchForm(title,"Connexion");
			}else if (isMobileMode()){
				// mobile connexion and preview				
				if (previousUrl.equals("")) {
					setFirstButton(title+"/0","Connexion");
				}else {
					setButtons(audioToken,"Ecouter un extrait",title+"/0","Connexion");
				}
			}
		}
		return pageToken;
	}
	
	@Override
	public final boolean isSilent() {
		return true;
	}
	
	@Override
	public CacheEntry createStore() {
		// Keyed by the encoded first parameter, with 24*365 = 8760 as the duration value.
		return new CacheEntry(encodeId(params[0]),24*365,"ouvrage",this.headers.getTitle());		
	}
}
