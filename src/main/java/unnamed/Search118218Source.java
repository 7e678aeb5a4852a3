/*
 * Runs a 118218 directory search and turns the HTML result into list entries. setParams normalizes
 * the what/where arguments and may append a page number to the mutable URL template, whose %1 and
 * %2 placeholders are registered with the request; parse extracts entries with the FilterRules
 * markers, adds a counter entry and paging links, and returns either the rendered list or a
 * not-found message.
 */
package unnamed;

import java.util.ArrayList;

public final class Search118218Source extends ListPage {

	private static final long serialVersionUID = 1L;

	/**
	 * Grows by "&page=" in setParams, which is why setTemplate is called again after each change.
	 */
	private String urlTemplate = "https://www.118218.fr/recherche?category_id=&geo_id=&distance=&category=&what=%1&where=%2&sort=booking&rdv=1&offset=0";
	private String[] placeholders = { "%1", "%2" };
	/**
	 * Start markers (title, address, phone, description) and end markers for the extracted blocks;
	 * the constructor also copies them into linkRegistry.
	 */
	private FilterRules htmlExtractor = new FilterRules(new String[] { "<h2>", "<address>", "<p class=\"telephone", "<p class=\"description" }, new String[] { "</a>", "</address>", "</p>" });
	
	public Search118218Source() {
		super(AccesPlusId.PRO118218.code,
				AccesPlusId.PRO118218.code,
				AccesPlusId.PRO118218.label);
		headers.type = String.valueOf(ContentType.LIST_CUSTOM.ordinal());
		request.setTemplate(urlTemplate);
		request.setArgs(placeholders);
		request.ttl = 0;
		linkRegistry.copyFrom(htmlExtractor);
	}

    @Override
    public String parse(String response) {
    	String u = "*";
    	int pos;

        HtmlLinkExtractor lineParser = new HtmlLinkExtractor(response, htmlExtractor, urlTemplate);
        lineParser.allowEmptyHref = true;
        ArrayList<Connection> listLinks = lineParser.parseLinks();
        
        // The counter span, from its opening tag up to but excluding "</span>", becomes the first
        // entry, marked with "#*".
        if ((pos = response.indexOf("<span id=\"SEL-compteur")) != -1) {
            int pos2 = response.indexOf("</span>", pos);
            if (pos2 != -1) {
            	String section = response.substring(pos, pos2);
            	addEntry(section + "#*", u);
            }
        }

        
        int links = listLinks.size();
        // Every extracted text is added with "*" as its URL, whatever href it carried.
        for (int i = 0; i < links; i++) {
        	addEntry(listLinks.get(i).text, (listLinks.get(i).url.equals(u)) ? u : u);
        }
        

        // Page links encode what!!where!!page; with params "plombier" and "nantes" on page 2 the
        // next link is "plombier!!nantes!!3" and the prior one "plombier!!nantes!!1".
        String prefix = super.params[0] + "!!" + super.params[1] + "!!";
        int currentPage = getUrlIntParam("page=");
        if (currentPage == 0) {
        	currentPage = 1;
        }
        boolean footer3 = false;
        // A next link is offered only when the page shows a "Suivant" control; a prior link is
        // added on every page other than 1.
        if (response.indexOf(">Suivant<") != -1) {
        	footer3 = true;
        }
        if (currentPage == 1) {
        	if (footer3) {
        		super.addNextPageLink(prefix + (currentPage + 1));
        	}
        } else {
        	if (footer3) {
        		super.addNextPageLink(prefix + (currentPage + 1));
        	}
        	super.addPriorPageLink(prefix + (currentPage - 1));
        }
        
        String message = null;
        // No extracted links counts as not found: listName is cleared and the result disabled,
        // even if the counter entry was added.
        if ((links = listLinks.size()) != 0) {
            message = renderOutput("Votre recherche 118218.fr : " + super.params[0]
                    + ", " + super.params[1]);
        } else {
            message = getMessage("msg.error.notfound");
            result.listName = null;
            result.enabled = false;
        }
        
        return message;
    }
    
    @Override
    public void setParams(String[] args) throws BadArgumentException {
        if (args.length >= 2) {
            // Plus signs and encoded apostrophes both become hyphens before the page marker is
            // searched for.
            args[0] = args[0].replace("+", "-").replace("%27", "-");
            args[1] = args[1].replace("+", "-").replace("%27", "-");
            // a page marker appended to the location carries the page index
            String pattern = "+-p+";
            int pos;
            if ((pos = args[1].indexOf(pattern)) == -1) {
            	pattern = "--p-";
            	pos = args[1].indexOf(pattern);
            }
            // The marker number is zero-based: "nantes--p-2" requests page 3 and leaves "nantes"
            // as the location; a non-numeric suffix throws NumberFormatException.
            if (pos != -1) {
            	int page = Integer.valueOf(args[1].substring(pos + pattern.length()));
            	page++;
            	urlTemplate += "&page=" + page;
            	// Cutting at pos keeps everything before the marker.
            	args[1] = args[1].substring(0, pos);
            	request.setTemplate(urlTemplate);
                super.setParams(args);
                return;
            } else if (args.length == 3) {
            	int page = Integer.valueOf(args[2]);
            	urlTemplate += "&page=" + page;
            	request.setTemplate(urlTemplate);
            }
        } else {
        	request.ttl = 2;
        }
        super.setParams(args);
    }
   
    @Override
    public boolean isOffline() {
        return true;
    }
    
    @Override
    public boolean isSilent() {
    	return false;
    }
}
