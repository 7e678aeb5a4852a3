/*
 * Lists audiobooks from one store category page. setParams picks the category by index, falling
 * back to 0, sets the URL and header from the paired table, and lets a second argument replace the
 * URL. parse adds a first-page entry when on page 2, then keeps product and paging links while
 * dropping consecutive duplicates. createStore keys the cache entry on the current URL template.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class FnacRayon extends ListPage implements Serializable {
	private static final long serialVersionUID = 1L;
	private static final FilterRules linkFilter = new FilterRules(new String[] { "<a " },
			new String[] { "</a>" });

	private int rayonIndex = 0;

	private static final String[] rayonUrls = new String[] {
			"lu/Livres-audio#",
			"lu/Livres-audio?PageIndex=1#",
			"Lu/Livres-audio#",
			"Lu/Livres-audio?PageIndex=1#",
	};

	public FnacRayon() {
		super(SiteId.FNAC_RAYON.code, SiteId.FNAC_RAYON_DETAIL.code, SiteId.FNAC_RAYON.title);
		this.excludes.addItems(rayonUrls);
		this.linkRegistry.copyFrom(linkFilter);
	}

	@Override
	public final String parse(String str) {
		HtmlLinkExtractor extractor = new HtmlLinkExtractor(str, linkFilter,
				this.request.getTemplate());
		extractor.skipHrefTitle = true;
		ArrayList<Connection> list = extractor.parseLinks();
		String lastTitle = "";
		String ret = "";
		int count = 0;
		{
			String pageTwoUrl;
			// On page 2, a "Première page" entry targets the same URL with Index=2 changed to
			// Index=1, prefixed by the index and "!!".
			if ((pageTwoUrl = this.session.url).indexOf("?PageIndex=2") != -1) {
				addEntryWithType("Première page",
						this.rayonIndex + "!!" + pageTwoUrl.replace("Index=2", "Index=1"), "",
						SiteId.FNAC_RAYON.code);
			}
		}
		for (int n = 0; n < list.size(); n++) {
			boolean skip = false;
			Connection link = list.get(n);
			String title = link.title;
			String href = link.text;
			String text = link.url.trim();
			// A link is kept if it starts with the product prefix and has no "?" or "#". It is
			// also kept if it is on the site root and contains "PageIndex", which overrides the
			// earlier skip.
			if ( !text.startsWith("https://livre.fnac.com/a")) {
				skip = true;
			}
			if (text.indexOf("PageIndex") != -1 && text.startsWith("https://livre.fnac.com/")) {
				skip = false;
			} else if (text.indexOf("?") != -1 || text.indexOf("#") != -1) {
				skip = true;
			}
			if ( !skip) {
				// Only back-to-back repeats are dropped, since lastTitle holds just the previous
				// kept address.
				if ( !text.equals(lastTitle)) {
					lastTitle = text;
				} else {
					continue;
				}
				// Paging links whose title lacks "Texte " become "index!!url" category entries.
				// They never raise count, so a page with only paging links returns the not-found
				// message.
				if (href != null && text.indexOf("?PageIndex=") != -1) {
					if (title.indexOf("Texte ") == -1) {
						addEntryWithType(title, (this.rayonIndex + "!!" + text), "", SiteId.FNAC_RAYON.code);
					}
				} else {
					addEntry(title, text);
					count++;
				}
			}
		}
		if (count != 0) {
			return messageWithCount("msg.list.result", count);
		} else {
			this.result.listName = null;
			this.result.enabled = false;
			return ret + super.getMessage("msg.error.notfound");
		}
	}

	@Override
	public final boolean isSilent() {
		return true;
	}

	@Override
	public final String getCurrentCode() {
		return SiteId.FNAC_TREE.code;
	}

	@Override
	public final void setParams(String[] args) throws BadArgumentException {
		if (args != null && args.length != 0) {
			try {
				this.rayonIndex = Integer.valueOf(args[0]);
				if (this.rayonIndex >= SiteId.RAYONS_FNAC.entries.length / 2) {
					this.rayonIndex = 0;
				}
			} catch (NumberFormatException nfe) {
				this.rayonIndex = 0;
			}
			String rayonURL = SiteId.RAYONS_FNAC.entries[this.rayonIndex << 1];
			this.request.setTemplate(rayonURL);
		}
		{
			this.headers.body = SiteId.RAYONS_FNAC.entries[(this.rayonIndex << 1) + 1] + " - "
					+ SiteId.FNAC_RAYON.title;
		}
		// A second argument replaces the category URL.
		if (args != null && args.length == 2) {
			this.request.setTemplate(args[1]);
		}
		super.setParams(args);
	}

	@Override
	public final CacheEntry createStore() {
		// After setParams, the template is either the category URL or the URL from a second
		// argument, so each page gets its own cache key.
		String amazonId = this.request.getTemplate();
		return new CacheEntry(encodeId(amazonId), 24, "commerce", "fnac");
	}
}
