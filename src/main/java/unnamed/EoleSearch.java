/*
 * Searches Eole audio books and lists the results page by page. setParams picks a simple or an
 * advanced search URL from the params, and parseContent notes from the raw page whether a next
 * page exists. parse pairs each title link with the author link after it and numbers the entries
 * by page. It then adds next and prior links whose target repeats the params with the new page
 * number.
 */
package unnamed;

import java.text.MessageFormat;
import java.util.ArrayList;

public class EoleSearch extends ListPage {
	
	private static final long serialVersionUID = 1L;
	
	private String audioSearchUrl = 
		"https://eole.avh.asso.fr/moteur-de-recherche/audio?basic[title_author_resume][search]={0}" +
		"&basic[voix][filter]=&sort=score%20desc&page={2}";
	
	private String advancedSearchUrl = 
		"https://eole.avh.asso.fr/moteur-de-recherche/audio/advanced?basic[title][search]={1}" +
		"&basic[resume][search]=&basic[author][search]={0}" +
		"&basic[editor][search]=&basic[voix][filter]=&basic[aa_genre][filter]={2}" +
		"&basic[langueorigine][filter]=&sort=score%20desc&page={3}";
	
	private static final String[] resultMarkers = { "<div id=\"search-results\">" };
	private static final String[] endMarkers = { "#</section>" };
	private static final String[] itemMarkers = { "<div", "\n<div", "Ajouter à mon panier", "", "Télécharger le livre", "" };
	private static final FilterRules itemPattern = new FilterRules(new String[] { "<a " }, new String[] { "</a>" }, null, 
			 new String[] {"/genre", "/user"});
	
	private static final String[] pagerMarkers = { "<ul class=\"pager", "</ul>" };	
	
	/**
	 * Set by parseContent and read by parse, so it reflects the page most recently passed to
	 * parseContent.
	 */
	private boolean hasNextPage = false;
	/**
	 * When true, setParams keeps whatever template a subclass set.
	 */
	boolean useAltParams = false;
	
	public EoleSearch() {
		super(BnfaSection.EOLE.sourceId, BnfaSection.EOLE_DETAIL.sourceId,
				BnfaSection.EOLE.displayName);
		rangeRegistry.addMarkersWithFilters(resultMarkers, endMarkers, pagerMarkers);
		linkRegistry.copyFrom(itemPattern);
		excludes.addItems(itemMarkers);
		request.setTemplate(advancedSearchUrl);
		request.ttl = 0;
	}

	@Override
	public final String parseContent(StringBuffer buffer) {
		hasNextPage = buffer.indexOf(">suivant") != -1;
		return "";
	}
	
	@Override
	public final String parse(String content) {
		if (handled) return content;

		HtmlLinkExtractor parser = new HtmlLinkExtractor(
				content, linkRegistry, request.getTemplate());
		
		ArrayList<Connection> urls = parser.parseLinks(); 
		int count = 0;
		int pageNum = getUrlIntParam("page=");
		// Numbering assumes ten results per page, so page 2 starts at 21.
		int index = 1 + pageNum * 10;		
		
		for (int i = 0; i < urls.size(); i++) {
			Connection entry = urls.get(i);
			String title = index++  + " " + entry.text; 
			String url = entry.url.trim();
			
			// Links come as a title followed by an author. The last link has no partner and is
			// skipped, and the author link is used up by advancing i.
			if (title.indexOf("/auteur") != -1 || i >= urls.size() - 1) continue;
			entry = urls.get(++i); //authors are in the next line
						
			addEntry(title + ", " + entry.text, url);
			count++;				
		}
		
		if (count == 0) {
			result.listName = null;
			return getMessage("msg.error.notfound");
		}
		
		// The page target holds four params, each followed by "!!", and is padded when fewer
		// params are given: params {"hugo"} with page 1 give "hugo!!!!!!!!1".
		String prefix = "";
		
		for (int i = 0; i < 4 && i < params.length; i++) {
			prefix += params[i] + "!!";
		}
		
		for (int i = params.length; i < 4; i++) {
			prefix += "!!";
		}
					
		// The first page offers only a next link. Later pages add a next link when one exists and
		// always add a prior link.
		if (pageNum == 0) {
			if (hasNextPage)
				addNextPageLink(prefix + "1");
		} else {
			if (hasNextPage) 
				addEntryWithType(getMessage("msg.page.next"), prefix + String.valueOf(pageNum + 1),
					"", BnfaSection.EOLE.sourceId);			
			addEntryWithType(getMessage("msg.page.prior"), prefix + String.valueOf(pageNum -1),
					"", BnfaSection.EOLE.sourceId);
		}								
		
		return messageWithCount("msg.list.result", count);
	}		
	
	@Override
	public final void setParams(final String[] params) throws BadArgumentException { 	
		// Unless useAltParams is set, the template is rebuilt from the params. Null or empty
		// params skip this step.
		if (!useAltParams) {
			if (params == null || params.length == 0) { 
				super.setParams(params);
				return;
			}	
			
			String connector = "";
			String genre = "";
				
			// A simple search is used for one param, or when author and title (params 1 and 2) are
			// both empty. Two params go to the advanced search.
			if (params.length == 1 || params.length >= 3 && params[1].equals("") && params[2].equals("")) {
					
				if (params.length >= 4) connector = params[3]; 
				if (params.length >= 5) genre = params[4]; 
							
				String URL = MessageFormat.format(audioSearchUrl, params[0], connector, genre);
				request.setTemplate(URL);
			} else {			
				String author = "";
				String title = "";
				
				if (params.length >= 2) author	= params[1]; 	
				if (params.length >= 3)	title 	= params[2];
				if (params.length >= 4) connector = params[3]; 
				if (params.length >= 5) genre = params[4];
				
				String URL = MessageFormat.format(advancedSearchUrl, author, title, connector, genre);
				request.setTemplate(URL);
			}
		}
		
		super.setParams(params);
	}
	
	@Override
	public final boolean isSilent() {
		return true;
	}
	
	@Override
	public final boolean shouldRetry() {
		return true;
	}
}
