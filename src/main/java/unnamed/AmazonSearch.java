/*
 * Turns a search-result page into a numbered list of product links plus paging entries. The
 * constructor loads the link-filter rules and the search URL template, and setParams may append a
 * second argument to that template and sets the request ttl. parseContent records whether the raw
 * chunk contains "is_pg". parse reads that flag to decide whether to offer a next-page entry
 * beside the previous-page one.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class AmazonSearch extends ListPage implements Serializable {
	private static final long serialVersionUID = 1L;
	private String searchUrl = "http://www.search-host.example/finder/amazon.php?q=%1&page=";
	private FilterRules linkFilter = new FilterRules(
			new String[] { "<a " }, new String[] { "</a>" }, null,
			new String[] { "offer-listing", "aax-eu", "customerReviews" });
	private boolean paginated = false;

	public AmazonSearch() {
		super(SiteId.AMAZON.code, "" + SiteId.AMAZON.code + "d", SiteId.AMAZON.title);
		this.linkRegistry.copyFrom(this.linkFilter);
		this.request.setTemplate(this.searchUrl);
	}

	@Override
	public final String parse(String str) {
		int cut;
		// Everything before "Trier par:" is dropped so links above the results are not parsed. If
		// the marker is absent, the whole page is used.
		if ((cut = str.indexOf("Trier par:")) != -1) {
			str = str.substring(cut);
		}
		HtmlLinkExtractor extractor = new HtmlLinkExtractor(str, this.linkRegistry,
				this.request.getTemplate());
		extractor.useFullBlock = true;
		extractor.allowEmptyHref = true;
		ArrayList<Connection> list = extractor.parseLinks();
		int count = 0;
		// The loop stops at size() - 1, so the last extracted link is never examined.
		for (int n = 0; n < list.size() - 1; n++) {
			Connection link = list.get(n);
			String first = link.block;
			if (first.indexOf("<a class=\"a-link-normal") != -1) {
				String w = link.title;
				// Links whose title mentions ".fr" or "Sponsoris" fall into the empty branch and
				// are ignored.
				if (w.contains(".fr") || w.contains("Sponsoris")) {
				} else {
					w = link.text.trim();
					// A "#top" or paging link marks the end of the result block, so the loop ends
					// there, while "*" links are just passed over.
					if (w.equals("#top") || w.indexOf("&page=") != -1) {
						break;
					} else if (w.equals("*")) {
						continue;
					}
					w = TextUtils.stripAngleBrackets(link.title);
					// count + 1 is added as an int before string concatenation, so with count 0
					// and title "X" the label is "1 X".
					w = count + 1 + " " + w.trim();
					int h;
					// The address comes after "url=", or failing that after "ref=", skipping the
					// four marker characters. It is then cut at the first "?" or, if none, at the
					// first double quote.
					if ((h = first.indexOf("url=")) == -1) {
						h = first.indexOf("ref=");
					}
					if (h != -1) {
						first = "https://www.amazon.fr" + first.substring(h + 4);
						if ((h = first.indexOf("?")) != -1) {
							first = first.substring(0, h);
						} else {
							if ((h = first.indexOf("\"")) != -1) {
								first = first.substring(0, h);
							}
						}
						// An address that is only the domain is not added and does not raise
						// count.
						if ( !first.endsWith(".fr")) {
							addEntry(w, first);
							count++;
						}
					}
				}
			}
		}
		if (count != 0) {
			String template = this.params[0] + "!!";
			int pagenum;
			boolean hasMore = this.paginated;
			// A page number of 0 adds only a next entry for page 2. Otherwise, for example on page
			// 3, a next entry for page 4 is added only when parseContent saw "is_pg", and a
			// previous entry for page 2 is always added. Each target is "params[0]!!number".
			if ((pagenum = super.getUrlIntParam("page=")) == 0) {
				super.addEntryWithType(super.getMessage("msg.page.next"), template + 2, "", SiteId.AMAZON.code);
			} else {
				if (hasMore) {
					super.addEntryWithType(super.getMessage("msg.page.next"), template + (pagenum + 1), "",
							SiteId.AMAZON.code);
				}
				super.addEntryWithType(super.getMessage("msg.page.prior"), template + (pagenum - 1), "",
						SiteId.AMAZON.code);
			}
			return messageWithCount("msg.list.result", count);
		} else {
			// With no results, the list name is cleared and the result disabled before the
			// not-found message is returned.
			this.result.listName = null;
			this.result.enabled = false;
			return super.getMessage("msg.error.notfound");
		}
	}

	@Override
	public final String parseContent(StringBuffer chunk) {
		// The stored flag is consumed later by parse's paging step, and returning "" adds no text
		// from the chunk itself.
		this.paginated = chunk.indexOf("is_pg") != -1;
		return "";
	}

	@Override
	public final boolean isSilent() {
		return true;
	}

	@Override
	public final void setParams(String[] args) throws BadArgumentException {
		// With two or more arguments, the second is appended to a template ending in "&page=", so
		// it acts as the page number, and ttl becomes 2. Null or empty arguments set ttl 1, and a
		// single argument leaves ttl as it was.
		if (args != null && args.length >= 2) {
			this.request.ttl = 2;
			this.searchUrl += args[1];
			this.request.setTemplate(this.searchUrl);
		} else if (args == null || (args != null) && (args.length == 0)) {
			this.request.ttl = 1;
		}
		super.setParams(args);
	}
}
