/*
 * Fetches a page of share quotes and keeps the link blocks that pass the filter rules. Each block
 * containing "title" becomes an entry made of its name and two span texts, followed by links to
 * the other pages. setParams must run before the fetch: it can switch to the second market, which
 * changes the URL, page count, key and label together, and it rewrites the URL for the requested
 * page. addPageLinks emits key and page joined by "!!", in the same key-then-page order that
 * setParams takes.
 */
package unnamed;

import java.util.ArrayList;

public class BoursoramaCacService extends ListPage {
	private static final long    serialVersionUID       = 1L;
	private String               cacUrl                 = "https://www.boursorama.com/bourse/actions/cotations/?quotation_az_filter[market]=1rPCAC";
	private String               cacUrlEncoded          = "https://www.boursorama.com/bourse/actions/cotations/?quotation_az_filter%5Bmarket%5D=1rPPX4";
	private String               currentUrl             = this.cacUrl;
	private FilterRules              patterns               = new FilterRules(new String[] { "<a" }, new String[] { "</tr>" }, new String[] { "/cours/" }, null);
	private final static String[]  tableStartMarkers      = { "#<table" };
	private final static String[]  tableEndMarkers        = { "</table>" };
	private int                  defaultPageLimit       = 2;
	private int                  filteredPageLimit      = 5;
	private int                  pageLimit              = this.defaultPageLimit;
	private int                  currentPage            = 1;
	private String               symbolKey              = "0";										// cac
	private String               symbolLabel            = StockIndex.CAC.title;  // cac

	public BoursoramaCacService() {
		super(StockIndex.CAC.code, StockIndex.CAC_DETAIL.code, StockIndex.CAC.title);
		this.request.setTemplate(this.currentUrl);
		linkRegistry.copyFrom(this.patterns);
		rangeRegistry.addMarkers(tableStartMarkers, tableEndMarkers);
		this.request.ttl = 0;
	}

	@Override
	public final String parse(String data) {
		String content = "";
		HtmlLinkExtractor parser = new HtmlLinkExtractor(data, this.patterns, this.currentUrl);
		parser.skipHrefTitle = true;
		ArrayList conns = parser.parseLinks();
		int nFoundValue = 0;
		for (int foundIndex = 0; foundIndex < conns.size(); foundIndex++) {
			Connection conn = (Connection) conns.get(foundIndex);
			content = conn.rawBlock;
			String selected = "";
			// Only blocks mentioning "title" count, and splitting on "<span" must give more than
			// three pieces so that indices 1 and 2 exist. For example,
			// "Name<span>12,3</span><span>+1%</span><span>x" splits into four parts and yields
			// "Name. 12,3. +1%". A piece with no ">" or no later "<" adds only the ". " separator.
			if (content.indexOf("title") != -1) {
				String[] array = content.split("<span");
				if (array.length > 3) {
					selected = array[0];
					for (int selectedIndex = 1; selectedIndex < 3; selectedIndex++) {
						selected += ". ";
						String nextCad = array[selectedIndex];
						int start = nextCad.indexOf(">");
						if (start != -1) {
							int end = nextCad.indexOf("<", start);
							if (end != -1)
								selected += nextCad.substring(start + 1, end);
						}
					}
					this.addEntry(selected, conn.url.trim());
					nFoundValue++;
				}
			}
		}
		// With zero entries the list is disabled and the not-found message replaces the output.
		if (nFoundValue != 0) {
			this.addPageLinks();
			content = this.renderOutput(this.symbolLabel + ", page " + this.currentPage + ", " + nFoundValue + " valeurs");
		} else {
			this.result.listName = null;
			this.result.enabled = false;
			return getMessage("msg.error.notfound");
		}
		return content;
	}

	private void addPageLinks() {
		// With pageLimit 2 and current page 1, only "Page 2" is added, with argument "0!!2".
		for (int pageNumER = 1; pageNumER <= this.pageLimit; pageNumER++) {
			if (pageNumER != this.currentPage) {
				this.addEntryWithType("Page " + pageNumER, this.symbolKey + "!!" + pageNumER, "", StockIndex.CAC.code);
			}
		}
	}

	@Override
	public final void setParams(String[] args) throws BadArgumentException {
		// Anything other than exactly two arguments leaves the defaults and goes straight to the
		// base class.
		if (args != null && args.length == 2) {
			String code = args[0];
			String pageNum = args[1];
			if (code.equals("1"))
				this.useAlternateMarket();
			// Switching market first puts the page prefix into the right URL. Only one-character
			// page values rewrite it: "3" turns "cotations/?" into "cotations/page-3?". A
			// non-digit still rewrites the URL but resets currentPage to 1.
			if (pageNum.length() == 1) {
				String urlWithPrefix = this.currentUrl.replace("?", "page-" + pageNum + "?");
				this.request.setTemplate(urlWithPrefix);
				try {
					this.currentPage = Integer.valueOf(pageNum);
				} catch (NumberFormatException e) {
					this.currentPage = 1;
				}
			}
		}
		super.setParams(args);
	}

	@Override
	public final boolean isSilent() {
		return true;
	}

	@Override
	public final boolean needsAnchorTrailer() {
		return false;
	}

	@Override
	public final boolean isPlainOutput() {
		return true;
	}

	public final void useAlternateMarket() {
		this.pageLimit = this.filteredPageLimit;
		this.currentUrl = this.cacUrlEncoded;
		this.request.setTemplate(this.currentUrl);
		this.symbolKey = "1";
		this.symbolLabel = StockIndex.SBF.title;
	}

}
