/*
 * Builds a numbered list of article links for one page or feed. setParams picks it from a
 * "url|title" string or from an index into the url,title pairs in request.params, sets the
 * template and body, and may switch the type from RSS to NEWS or YOUTUBE_CHANNEL. While
 * selectedIndex5 is -1, process sets placeholder content and parse returns buildPageList.
 * Otherwise parse strips excluded tag ranges, then uses regex mode from setItemPattern, HTML link
 * extraction for NEWS, or feed items. Subclasses can override normalizeTitle and isValidLink.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ArticleListSource extends PageModel {

	private static final long serialVersionUID = 1L;
	/**
	 * Appended to the getStartUrls list so the ranges they mark are removed by
	 * TextUtils.deleteBetweenList before parsing.
	 */
	private static final String[] EXCLUDED_TAGS = { "<button", "</button>", "<form", "</form>" };

	private String url = "";
	private String title2 = "";
	/**
	 * -1 means no entry is chosen; it is 0 after a direct "url|title" parameter, and otherwise the
	 * index of the chosen pair.
	 */
	public int selectedIndex5 = -1;
	/**
	 * When true, titles come from the last path segment of each link instead of its anchor text.
	 */
	public boolean slugTitles = false;

	// regex mode
	private boolean regexMode = false;
	private String splitPattern = "";
	private String startMarker = "";
	private String endMarker = "";

	public ArticleListSource() {
		super("9", new String[] { "%1" }, 1);
		headers.type = String.valueOf(ContentType.RSS.ordinal());
	}

	public ArticleListSource(Publication item) {
		this();
		String code = item.code;
		headers.title = code;
		headers.notes = code + "d";
		headers.body = item.label;
		new FileService().forEachUrl(code, request);
	}

	public ArticleListSource(Publication item, String[] params) {
		this();
		String code = item.code;
		headers.title = code;
		headers.notes = code + "d";
		headers.body = item.label;
		// params holds title,url pairs and must have even length; each pair is passed url first,
		// the order in which setParams reads request.params back.
		for (int i = 0; i < params.length; i += 2) {
			request.addParam(params[i + 1], params[i]);
		}
	}

	public ArticleListSource(Publication item, String[] params, FilterRules tagRules) {
		this(item, params);
		linkRegistry.copyFrom(tagRules);
	}

	public ArticleListSource(Publication item, FilterRules tagRules) {
		this(item);
		linkRegistry.copyFrom(tagRules);
	}

	private String parseArticleList(String data) {
		HtmlLinkExtractor extractor = new HtmlLinkExtractor(data, linkRegistry, request.getTemplate());
		extractor.minTextLength = 10;
		ArrayList<Connection> links = extractor.parseLinks();
		int count = 0;
		// Holds hrefs already listed, each wrapped in commas so that a lookup matches only a whole
		// href, not one that contains another.
		String cache = "";
		String root = request.getTemplate();
		for (int i = 0; i < links.size(); i++) {
			Connection cx = links.get(i);
			String href = cx.url.trim();
			if (isValidLink(href)) {
				String title = "";
				if (slugTitles) {
					if (href.endsWith("/"))
						href = href.substring(0, href.length() - 1);
					int slashPos = href.lastIndexOf("/");
					title = href.substring(slashPos + 1);
					title = TextUtils.fixSpacing(title).toUpperCase();

					title = normalizeTitle(title);
				} else {
					title = cx.text.trim();
					if (title.equals("")) {
						title = cx.title;
					}
				}
				int len = root.indexOf("/", 10);
				if (len != -1) {
					root = root.substring(0, len);
				}
				// Protocol-relative "//www" links get "http:", root-relative ones get the root
				// prefixed, and other relative ones get the root plus a slash.
				if (href.startsWith("//www")) {
					href = "http:" + href;
				} else if (href.startsWith("/")) {
					href = root + href;
				} else if (!href.startsWith("http") && !href.startsWith("www")) {
					href = root + "/" + href;
				}
				if (cache.indexOf("," + href + ",") == -1) {
					title = title.replace("_", " ");
					title = title.replace("&lt;b&gt;&lt;/b&gt;", "").trim();
					addEntry((++count) + " " + title, href);
					cache += "," + href + ",";
				}
			}
		}

		if (count != 0) {
			return this.messageWithCount("msg.list.article", count);
		} else {
			this.result.listName = null;
			return getMessage("msg.error.news");
		}
	}

	private String wrapError(String data) {
		PodcastFeedParser parser = new PodcastFeedParser(data, request.getTemplate());
		List<Connection> items = parser.parseItems(false);
		int cx = 0;
		int rank = 1;
		for (int i = 0; i < items.size(); i++) {
			Connection feedItem = items.get(i);
			String href = feedItem.url.trim();
			int len = href.indexOf("/", 8);
			if (href.equals("*") || -1 != len) {
				String title = items.get(i).title;
				addEntry((rank++) + " " + title, href);
				// "*" entries are listed and ranked but not counted, so a feed of only "*" entries
				// still yields the error message.
				if (!href.equals("*"))
					cx++;
			}
		}
		if (cx != 0) {
			return this.messageWithCount("msg.list.article", cx);
		} else {
			this.result.listName = null;
			return getMessage("msg.error.news");
		}
	}

	@Override
	public String parse(String data) {

		if (selectedIndex5 == -1) {
			return buildPageList();
		}

		List<String> tags = getStartUrls();
		if (tags != null) {
			// addAll needs getStartUrls to return a modifiable list.
			tags.addAll(Arrays.asList(EXCLUDED_TAGS));
			data = TextUtils.deleteBetweenList(data, tags);
		}

		if (regexMode) {
			// splitPattern is a regex; element 0, the text before the first match, is skipped.
			String[] pars = data.split(splitPattern);
			StringBuffer cache = new StringBuffer();

			int cx = 0;
			for (int i = 1; i < pars.length; i++) {
				String href = TextUtils.substringBetween(pars[i], "href=\"", "\">");

				// Duplicates are found by substring search in the joined hrefs, so an href
				// contained in an earlier one is skipped too.
				if (cache.indexOf(href) != -1)
					continue;

				cache.append(href);

				String title = TextUtils.substringBetween(pars[i], startMarker, endMarker);

				title = title.replace("&nbsp;", " ");
				// The title is the text after the first ">" up to the next "<": "<b>Title</b>"
				// gives "Title". Blocks with no ">" add nothing.
				int pos = title.indexOf(">");
				if (pos != -1) {
					int pos2 = title.indexOf("<", pos);
					if (pos2 == -1)
						pos2 = title.length();

					title = title.substring(pos + 1, pos2).trim();
					if (title.length() < 3 || title.startsWith("Obsèques") || title.equals("") || href.equals(""))
						continue;
					addEntry((++cx) + " " + title, href);
				}
			}

			if (cx != 0) {
				return this.messageWithCount("msg.list.article", cx);
			} else {
				this.result.listName = null;
				return getMessage("msg.error.news");
			}
		}

		// setParams sets NEWS for non-feed URLs; any other type is read as a feed.
		if (headers.type.equals(String.valueOf(ContentType.NEWS.ordinal()))) {
			return parseArticleList(data);
		} else
			return wrapError(data);
	}

	/*
	 * The first parameter is either "url|title" or the index of an entry in the
	 * request parameters.
	 */
	@Override
	public void setParams(String[] params) throws BadArgumentException {
		if (params.length > 0) {
			String file = params[0];
			int index = file.indexOf("|");
			if (file.startsWith("http") && index != -1) {
				url = file.substring(0, index);
				request.setTemplate(url);
				title2 = file.substring(index + 1);
				headers.body = title2;
				// A url with none of the three feed markers is treated as an HTML page.
				if (-1 == url.indexOf("rss") && -1 == url.indexOf("/feed") && -1 == url.indexOf("bfmtv")) {
					request.name = "4";
					this.headers.type = String.valueOf(ContentType.NEWS.ordinal());
				}
				selectedIndex5 = 0;
			} else {
				try {
					selectedIndex5 = Integer.valueOf(params[0]);
					List<String> args = request.params;
					// request.params is a flat url,title list, so index 2 reads the url at 4 and
					// the title at 5. An index past the pairs keeps selectedIndex5 but sets
					// nothing.
					if (selectedIndex5 < args.size() / 2) {
						url = args.get(selectedIndex5 << 1);
						request.setTemplate(url);
						title2 = args.get((selectedIndex5 << 1) + 1);
						headers.body = title2;

						String link = url.toLowerCase();

						if (link.startsWith("https://www.youtube.com/channel/")) {
							request.name = "e";
							this.headers.type = String.valueOf(ContentType.YOUTUBE_CHANNEL.ordinal());
						} else if (-1 == link.indexOf("rss") && -1 == link.indexOf("/feed")
								&& -1 == link.indexOf("bfmtv")) {
							// A non-feed url switches to NEWS only when tags are configured;
							// otherwise the type stays as constructed.
							if (getTags() != null && getTags().size() != 0) {
								request.name = "4";
								this.headers.type = String.valueOf(ContentType.NEWS.ordinal());
							}
						}
					}
				} catch (NumberFormatException e) {
					selectedIndex5 = -1;
				}
			}
		}
		super.setParams(params);
	}

	@Override
	public final void process() {
		if (selectedIndex5 == -1) {
			setContent("***** no xml is needed *****");
			return;
		}
		super.process();
	}

	@Override
	public boolean isSilent() {
		return true;
	}

	public String normalizeTitle(String title) {
		return title;
	}

	public boolean isValidLink(String url) {
		return true;
	}

	/**
	 * Turns regex mode on for every later parse. The two markers delimit each item's title as
	 * literal text.
	 */
	public final void setItemPattern(String splitPattern, String startMarker, String endMarker) {
		this.regexMode = true;
		this.splitPattern = splitPattern;
		this.startMarker = startMarker;
		this.endMarker = endMarker;
	}

	@Override
	public CacheEntry createStore() {
		if (!url.equals("")) {
			return new CacheEntry(encodeId(url), 1, "presse", headers.getTitle());
		}

		return new CacheEntry();

	}

	@Override
	public final boolean hasBookmark() {
		String title = headers.getTitle();
		return title.startsWith("0");
	}
}
