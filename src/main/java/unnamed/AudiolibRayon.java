/*
 * Lists the audiobooks of one category chosen by index. setParams reads the index from the first
 * argument, falls back to 0 when it is not a number or out of range, and takes the category URL
 * and label from the table's paired slots. It also picks page-cutting markers by index unless a
 * second argument supplies the URL directly. parse turns each filtered link into a book entry or,
 * for paging links, a typed category entry carrying the index.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class AudiolibRayon extends ListPage implements Serializable {
	private static final long serialVersionUID = 1L;
	private static final FilterRules linkFilter = new FilterRules(new String[] { "<a " },
			new String[] { "</a>" }, new String[] { "/livre-audio", "?page=" }, null);

	private int rayonIndex = 0;

	private static final String[] rayonUrls = new String[] {
			"jeunesse-403\"", "jeunesse-403?page=0\"",
			"litterature-1\"", "litterature-1?page=0\"",
			"thrillers-2\"", "thrillers-2?page=0\"",
			"pratique-5\"", "pratique-5?page=0\"",
			"essais-3\"", "essais-3?page=0\"",
			"imaginaire-614\"", "imaginaire-614?page=0\"",
	};

	public AudiolibRayon() {
		super(SiteId.AUDIOLIB_RAYON.code, SiteId.AUDIOLIB_DETAIL.code,
				SiteId.AUDIOLIB_RAYON.title);
		this.excludes.addItems(rayonUrls);
		this.linkRegistry.copyFrom(linkFilter);
	}

	@Override
	public final String parse(String str) {
		HtmlLinkExtractor extractor = new HtmlLinkExtractor(str, linkFilter,
				this.request.getTemplate());
		extractor.skipHrefTitle = true;
		ArrayList<Connection> list = extractor.parseLinks();
		int count = 0;
		for (int n = 0; n < list.size(); n++) {
			Connection link = list.get(n);
			String title = link.title;
			String href = link.text;
			String text = link.url.trim();
			// Paging links become category entries targeting "index!!url", so the same category
			// reopens at that page. Example: index 2 with ".../thrillers-2?page=1" gives
			// "2!!.../thrillers-2?page=1". Other links become book entries targeting "url!!index".
			if (href != null && text.indexOf("?page=") != -1) {
				addEntryWithType(href, (this.rayonIndex + "!!" + text), "", SiteId.AUDIOLIB_RAYON.code);
			} else {
				addEntry(title, text + "!!" + this.rayonIndex);
			}
			count++;
		}
		if (count != 0) {
			return messageWithCount("msg.list.result", count);
		} else {
			this.result.listName = null;
			this.result.enabled = false;
			return super.getMessage("msg.error.notfound");
		}
	}

	@Override
	public final boolean isSilent() {
		return true;
	}

	@Override
	public final String getCurrentCode() {
		return SiteId.AUDIOLIB_TREE.code;
	}

	@Override
	public final void setParams(String[] args) throws BadArgumentException {
		if (args != null && args.length != 0) {
			try {
				this.rayonIndex = Integer.valueOf(args[0]);
				// Each category uses two slots, so valid indexes stay below half the table length.
				// Index 3, for instance, reads its URL from slot 6 and its label from slot 7.
				if (this.rayonIndex >= SiteId.RAYONS_AUDIOLIB.entries.length / 2) {
					this.rayonIndex = 0;
				}
			} catch (NumberFormatException nfe) {
				this.rayonIndex = 0;
			}
			String rayonURL = SiteId.RAYONS_AUDIOLIB.entries[this.rayonIndex << 1];
			this.request.setTemplate(rayonURL);
		}
		{
			this.headers.body = SiteId.RAYONS_AUDIOLIB.entries[(this.rayonIndex << 1) + 1]
					+ " - " + SiteId.AUDIOLIB_RAYON.title;
		}
		if (args.length == 2) {
			this.request.setTemplate(args[1]);
		} else {
			HtmlCutter cutter;
			// Index 2 starts after "</a></h2>" and runs to "</body>". Index 3 and above start at
			// "<h1" and run to "</body>". Indexes 0 and 1 also stop at "<h2".
			if (this.rayonIndex == 2) {
				cutter = new HtmlCutter(new String[] { "</a></h2>" }, new String[] { "</body>" });
			} else if (this.rayonIndex >= 3) {
				cutter = new HtmlCutter(new String[] { "<h1" }, new String[] { "</body>" });
			} else {
				cutter = new HtmlCutter(new String[] { "<h1" }, new String[] { "<h2", "</body>" });
			}
			this.rangeRegistry.copyFrom(cutter);
		}
		super.setParams(args);
	}
}
