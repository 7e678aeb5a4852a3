/*
 * Base class for a page that fetches a remote document, filters it into text or a list of links,
 * and renders the result in the output mode held in `mode`: "a" for anchor text, "h" for HTML and
 * "m" for mobile service XML. The caller sets the arguments with setParams, then process records a
 * stats code and fills `content`. That content is built locally as an input page by
 * dispatchContent, read from a protected local file, or downloaded through PageFetcher.
 * getResultText2 then runs buildResult and loadContent to filter, parse and format `content`, adds
 * the source link and trailer, and turns each exception into error text. Subclasses supply the
 * parsing and configuration hooks and override the boolean defaults at the end. The add methods
 * collect items in resultList, which renderOutput turns into a page.
 */
package unnamed;

import java.io.InputStream;
import java.io.Serializable;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.List;

import dalvevo.DalvevoMessages;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * `content` starts empty, so calling getResultText2 before process makes buildResult throw
 * ConnectionException, and the caller gets error text instead of a page.
 */
public abstract class SearchPage implements Serializable, PageData {

	private static final long serialVersionUID = 1L;
	/**
	 * Request arguments, which dispatchContent, process and getErrorMessage read; setParams may
	 * replace a single encoded argument with the values found between its "!!" separators.
	 */
	public String[] params;
	public String[] urls;
	/**
	 * Handed to PageFetcher as its settings; the fetch writes its final URL back into session.url.
	 */
	public ParsedItem session = new ParsedItem();
	public boolean forceRefresh = false;
	public boolean enabled = true;
	private String sourceId = null;
	private int selectedIndex = -1;
	/**
	 * Raw page text after process, or a ready-made input page from dispatchContent; buildResult
	 * treats fewer than 10 characters as a failed connection.
	 */
	public StringBuffer content = new StringBuffer();
	public InputStream stream = null;
	public String filename = "";
	public long length = 0;
	public HttpGet get = null;
	public DefaultHttpClient client = null;
	public boolean loaded = false;
	private boolean initialized = false;
	/**
	 * Collects the items added by the add methods; renderOutput and renderListWithCode render it
	 * with the current mode.
	 */
	private ReportBuilder resultList = new ReportBuilder();
	/**
	 * Only "a", "h" and "m" switch on isAnchorMode, isHtmlMode and isMobileMode; any other value
	 * leaves all three false.
	 */
	public String mode = "a";
	private static DalvevoMessages messages = DalvevoMessages.getInstance();
	private boolean verbose = false;
	/**
	 * Shared by every instance through setParams, encodeId and decodeId.
	 */
	public static StringCodec idCodec = new StringCodec();
	/**
	 * title, description, mobileId and extra are set by setFirstButton or setButtons, and only
	 * buildResult reads them, in mobile mode.
	 */
	private String title = "";
	private String description = "";
	private String mobileId = "";
	private String extra = "";
	public String serviceId = "";
	/**
	 * True when dispatchContent built the page locally; loadContent then skips all filtering and
	 * returns parse(text) directly.
	 */
	public boolean handled = false;
	/**
	 * Set by process when content came from a protected local file; loadContent then turns
	 * filtering off unless the current code is the TV code.
	 */
	private boolean streamed = false;
	public boolean mobileFlag = false;
	public boolean localMode = false;
	private String clientHost = "";
	public String agentString = "Mozilla/5.0 (Linux; Android 7.0; SM-A320FL Build/NRD90M) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/67.0.3396.87 Mobile Safari/537.36";
	

	public SearchPage() {
		
	}

	public SearchPage(String mode) {
		this.mode = mode;
	}

	/**
	 * Gets the text from loadContent and, in mobile mode, wraps it in a service XML text page with
	 * an optional download link and up to two buttons. A short or null content first disables the
	 * result state, so getResultText2 does not attach a source URL.
	 */
	private String buildResult() throws ConnectionException, ExtractionException, UsageException {
		if (content == null || content.length() < 10) {
			getResultState().enabled = false;
			throw new ConnectionException();
		}
		String response = loadContent();
		if (isMobileMode()) {
			ServiceXmlBuilder serviceXml = new ServiceXmlBuilder();
			serviceXml.refreshEnabled = isStreamedFlag();
			serviceXml.setOptionsEnabled(Boolean.valueOf(isPreview()));
			// A serviceId starting with "http" is used as the download URL as is; any other value
			// is appended to the service's download path.
			if (!this.serviceId.equals("")) {
				String id = this.serviceId;
				serviceXml.bookDownload = true;
				if (id.startsWith("http")) {
					serviceXml.bookUrl = id;
				} else if (true) {
					serviceXml.bookUrl = "https://service.example/app/v2/download/service/lid/" + id;
				} else {
					serviceXml.bookUrl = "http://localhost:8080/ilocalisateur/v2/download/service/lid/" + id;
				}
				// an optional label follows the last ';'
				int lastIndexOf = serviceXml.bookUrl.lastIndexOf(";");
				// For example, a bookUrl ending in "/lid/42;Notice.pdf" gives fileName
				// "Notice.pdf" and a bookUrl ending in "/lid/42".
				if (lastIndexOf != -1) {
					serviceXml.fileName = serviceXml.bookUrl.substring(lastIndexOf + 1);
					serviceXml.bookUrl = serviceXml.bookUrl.substring(0, lastIndexOf);
				}
			}
			// A non-empty mobileId enables both buttons: title and mobileId end the button URLs,
			// and description and extra label them. Otherwise a non-empty title alone makes one
			// button through setFirstButton.
			if (!this.mobileId.equals("")) {
				String title = this.title;
				String description = this.description;
				String mobileId = this.mobileId;
				String extra = this.extra;
				serviceXml.firstButtonEnabled = true;
				serviceXml.secondButtonEnabled = true;
				if (true) {
					serviceXml.firstButtonUrl = "https://service.example/app/v2/mobile/service/lid/" + title;
					serviceXml.secondButtonUrl = "https://service.example/app/v2/mobile/service/lid/" + mobileId;
				} else {
					serviceXml.firstButtonUrl = "http://localhost:8080/ilocalisateur/v2/mobile/service/lid/" + title;
					serviceXml.secondButtonUrl = "http://localhost:8080/ilocalisateur/v2/mobile/service/lid/" + mobileId;
				}
				serviceXml.firstButtonLabel = description;
				serviceXml.secondButtonLabel = extra;
			} else if (!this.title.equals("")) {
				serviceXml.setFirstButton(this.title, this.description);
			}
			response = serviceXml.buildTextPage(response, getService().getBody());
		}
		return response;
	}

	/**
	 * Runs the filter pipeline unless the page was built locally or the service type is STREAM.
	 * The steps are the subclass prefix, the HtmlCutter extraction, replacement pairs, removal of
	 * marked blocks, parse, entity decoding, tag stripping and whitespace collapsing, line
	 * wrapping, and postProcess. Each step that turns the text into its final form for the mode is
	 * skipped when parse produced a list or an already rendered page.
	 */
	private String loadContent() throws ExtractionException, UsageException {
		String text = content.toString();
		// Service types are held as the string of a ContentType ordinal, so each check compares
		// against String.valueOf(ordinal()).
		if (!this.handled && !getService().type.equals(String.valueOf(ContentType.STREAM.ordinal()))) {
			boolean filter = allowsMarkup();
			// Filtering is switched off for streamed content and for content exactly 28 characters
			// long, except when the current code is the TV code.
			if ((streamed || content.length() == 28) && !getCurrentCode().equals(Destination.TV.code)) {
				filter = false;
			}
			String prefix = "";
			if (filter) {
				prefix = parseContent(content);
				if (!getService().type.equals(String.valueOf(ContentType.RSS.ordinal()))
						&& !getService().type.equals(String.valueOf(ContentType.PODCAST.ordinal()))
						&& !getService().type.equals(String.valueOf(ContentType.JSON.ordinal()))
						&& !getService().type.equals(String.valueOf(ContentType.JSON_GOOGLEMAP.ordinal()))) {
					// Any exception from the cutter disables the result state and becomes an
					// ExtractionException carrying getErrorMessage, which getResultText2 shows as
					// the error text.
					try {
						text = getParserConfig().apply(content);
					} catch (Exception e) {
						getResultState().enabled = false;
						throw new ExtractionException(getErrorMessage());
					}
				}
				// pairs of (search, replacement)
				List replacements = getExclusions();
				StringBuffer buffer = new StringBuffer(text);
				// The list must alternate search and replacement strings; an odd length makes
				// get(i + 1) throw. The search resumes after the inserted text, so "a" to "aa" on
				// "a" gives "aa" and stops, instead of looping.
				for (int i = 0; i < replacements.size(); i += 2) {
					String from = (String) replacements.get(i);
					String to = (String) replacements.get(i + 1);
					for (int index = buffer.indexOf(from); index != -1; index = buffer.indexOf(from,
							index + to.length())) {
						buffer.replace(index, index + from.length(), to);
					}
				}
				text = buffer.toString();
				HtmlCutter contentFilter = getParserConfig();
				// Style, comment and script blocks are removed only when the cutter has rules.
				if (contentFilter.rules != null && contentFilter.rules.size() != 0) {
					text = TextUtils.deleteBetweenList(text,
							Arrays.asList(new String[] { "<style", "</style>", "<!--", "-->", "/*", "*/", "<script",
									"</script>" }));
				}
				// The subclass list goes to the same deleteBetweenList call as the fixed markers
				// above; null skips this step.
				List excluded = getStartUrls();
				if (excluded != null) {
					text = TextUtils.deleteBetweenList(text, excluded);
				}
			}
			String target = getService().getNotes();
			// listName is preset to the service notes before parse runs, and hasListName is read
			// after it. A list result therefore skips the "#*" markers, wrapping and tag stripping
			// below.
			getResultState().listName = target;
			boolean wrap = false;
			String parsed = parse(text);
			if (!getResultState().hasListName()) {
				if (isAnchorMode()) {
					// The "#*" markers inserted before each heading and paragraph tag turn into
					// line breaks during the normalization below.
					parsed = parsed.replace("<h", "#*\n<h").replace("<p", "#*\n<p");
				}
				wrap = needsAnchorTrailer();
			}
			if (parsed.equals("")) {
				throw new UsageException(getErrorMessage());
			}
			if (isAnchorMode()) {
				parsed = TextUtils.decodeHtmlEntities(parsed);
			} else if (isHtmlMode() || isMobileMode() && !parsed.startsWith("<dalvevoService")) {
				boolean raw = isPlainOutput();
				if (getResultState().hasListName()) {
					raw = true;
				}
				if (!raw) {
					parsed = TextUtils.decodeHtmlEntities(parsed);
				}
			}
			// A list, a page's own markup or a mobile service page is already rendered for its mode.
			boolean rendered = getResultState().hasListName()
					|| !isAnchorMode() && (isPlainOutput() || parsed.startsWith("<dalvevoService"));
			// Trace of the chain after tag stripping, on "x#*\n  y\t z": it becomes "x\r\r  y  z",
			// then "x\r\ry  z", then "x\ry z". Rendered text skips the chain entirely.
			String result = rendered ? parsed : TextUtils.stripTagsExceptHeadings(String.valueOf(prefix) + parsed)
					.replace("#*", "\r").replace("\n", "\r").replaceAll("\t", " ").replaceAll("\r +", "\r")
					.replaceAll("\r+", "\r").replaceAll("##[\\s]##", "##").replaceAll("( )+", " ");
			if (wrap) {
				result = formatLines(result).trim();
			}
			// Only rendered text can still hold "#*" here, because the chain above already
			// replaced the markers in other text.
			if (mode.equals("a")) {
				result = result.replace("#*", "\n");
			} else {
				result = rendered ? result : wrapParagraphs(result);
			}
			if (filter) {
				result = postProcess(result);
			}
			// Only hex character references made of decimal digits are dropped; a reference such
			// as "&#xA0;" is kept.
			return result.replaceAll("&#x[0-9]+;", "");
		}
		return parse(text);
	}

	/**
	 * Used outside mode "a" on text that is not rendered. Each line over 10 characters becomes its
	 * own paragraph unless it is already enclosed in "<" and ">". A shorter line is joined to the
	 * next one with a space, so "Note" followed by "Le texte suit ici" becomes "<p>Note Le texte
	 * suit ici</p>". A joined line starting with "<" is appended with no wrapper and no newline.
	 */
	private String wrapParagraphs(String text) {
		if (!isPlainOutput() && !text.startsWith("<dalvevoService>")) {
			StringBuffer buffer = new StringBuffer();
			String[] lines = text.replace("\n", "\r").split("\r");
			int i = 0;
			while (i < lines.length) {
				if (lines[i].length() > 10) {
					if (lines[i].startsWith("<") && lines[i].endsWith(">")) {
						buffer.append(lines[i]).append("\n");
					} else {
						buffer.append("<p>").append(lines[i]).append("</p>\n");
					}
					i++;
					continue;
				}
				// short lines are joined with the next one
				String line = lines[i];
				i++;
				if (i < lines.length) {
					line = line + " " + lines[i];
					i++;
				}
				if (!line.startsWith("<")) {
					buffer.append("<p>").append(line).append("</p>\n");
					continue;
				}
				buffer.append(line);
			}
			return buffer.toString();
		}
		return text;
	}

	/**
	 * Turns "#*" into line breaks and drops a leading and a trailing "##"; for example,
	 * "##Titre##" becomes "Titre\n". Lines longer than 90 characters that do not start with '#' go
	 * through wrapLine, and every other line is copied with a trailing newline.
	 */
	private String formatLines(String s) {
		String text = s.replace("#*", "\r").replace("<p>", "\r</p>").trim();
		int length = text.length();
		if (text.startsWith("##")) {
			if (text.endsWith("##")) {
				text = text.substring(2, length - 2);
			} else {
				text = text.substring(2);
			}
		} else if (text.endsWith("##")) {
			text = text.substring(0, length - 2);
		}
		String[] lines = text.split("\r");
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < lines.length; i++) {
			String line = lines[i];
			if (line.indexOf("#") != 0 && line.length() > 90) {
				StringBuffer wrapped = new StringBuffer();
				wrapLine(line, wrapped);
				buffer.append(wrapped);
			} else {
				buffer.append(line).append("\n");
			}
		}
		return buffer.toString();
	}

	// splits a line into chunks of at most 90 characters, preferring a space or '<' after position 70
	private void wrapLine(String s, StringBuffer buffer) {
		while (true) {
			if (s.length() <= 90) {
				buffer.append(s).append("\n");
				return;
			}
			int cut = 90;
			// Scans from index 90 down to 71 and cuts at the rightmost space or '<'; with neither,
			// it cuts hard at 90. A 100-character line whose only space is at 80 gives 80
			// characters, then the trimmed 19-character rest. A '<' stays at the start of the next
			// chunk.
			for (int i = 90; i > 70; i--) {
				if (s.charAt(i) == ' ' || s.charAt(i) == '<') {
					cut = i;
					break;
				}
			}
			buffer.append(s.substring(0, cut).trim()).append("\n");
			s = s.substring(cut).trim();
		}
	}

	/**
	 * In mode "a", each media adds two items, a listen link and a download command with a
	 * sanitized file name, so the number is size / 2 + 1; after two media (four items) the next is
	 * "3. ". Other modes add one item per media linked as "code;id", numbered size + 1.
	 */
	public final void addMediaLink(String name, String id, String target, boolean numbered) {
		String number = "";
		if (isAnchorMode()) {
			if (numbered) {
				int index = resultList.size() / 2 + 1;
				number = index + ". ";
			}
			resultList.addItem(number + name, "ecouter?a=" + id, "v", target);
			resultList.addItem(number + "T\u00e9l\u00e9charger " + name,
					id + " -UP" + " \"" + TextUtils.sanitizeFileName(name) + "\"", "p", Category.PCDOWNLOAD.code);
			return;
		}
		if (numbered) {
			int index = resultList.size() + 1;
			number = index + ". ";
		}
		resultList.addItem(number + name, String.valueOf(getCurrentCode()) + ";" + id, "", target);
	}

	public final void addEntry(String name, String link) {
		addEntryWithType(name, link, "", "");
	}

	public final void addTypedEntry(String name, String link, String type) {
		addEntryWithType(name, link, type, "");
	}

	/**
	 * An empty target falls back to the service notes, which is what addEntry and addTypedEntry
	 * rely on.
	 */
	public final void addEntryWithType(String name, String link, String type, String target) {
		String itemTarget = target.equals("") ? getService().getNotes() : target;
		resultList.addItem(name, link, type, itemTarget);
	}

	/**
	 * Outside mobile mode only the label is added, with the code as its target. In mobile mode the
	 * item links to "code/id" and carries an action that adds bookmarkId to the favourites.
	 */
	public final void addBookmarkItem(String label, String code, String id, String bookmarkId) {
		if (!isMobileMode()) {
			addEntryWithType(label, "", "", code);
			return;
		}
		String link = code + "/" + id;
		String action = ServiceItem.BOOKMARK_ADD.code + "/" + bookmarkId;
		resultList.items.add(new Item(link, label, link, "Activer", action, "Ajouter aux favoris"));
	}

	/**
	 * The label loses line breaks, and tabs and runs of spaces become one space: "A\n  B\tC"
	 * becomes "A B C". Entities are decoded in both link and label.
	 */
	public final void addFullItem(String link, String label, String target, String buttonLabel, String action,
			String actionLabel) {
		String cleanLink = TextUtils.decodeHtmlEntities(link);
		String cleanLabel = TextUtils
				.decodeHtmlEntities(label.replace("\n", "").replace("\t", " ").replace("\r", "").replaceAll(" +", " "));
		resultList.items.add(new Item(cleanLink, cleanLabel, target, buttonLabel, action, actionLabel));
	}

	/**
	 * Name and URL are URL-encoded and joined by "!!", the same separator setParams splits on.
	 */
	public final void addPodcastLink(String name, String url) {
		resultList.addItem("Ajouter " + name + " \u00e0 la liste de mes podcasts",
				String.valueOf(escapeId(name)) + "!!" + escapeId(url), "", ServiceItem.ADD_PODCAST.code);
	}

	public final void removePodcastLink(String name, String url) {
		resultList.addItem("Supprimer " + name + " \u00e0 la liste de mes podcasts",
				String.valueOf(escapeId(name)) + "!!" + escapeId(url), "", ServiceItem.REMOVE_PODCAST.code);
	}

	public final void addNextPageLink(String link) {
		String code = getService().getTitle();
		resultList.addItem(ReportBuilder.translate("msg.page.next"), link, "", code);
	}

	public final void addPriorPageLink(String link) {
		String code = getService().getTitle();
		resultList.addItem(ReportBuilder.translate("msg.page.prior"), link, "", code);
	}

	/**
	 * The header is the service title. In mobile mode with hasBookmark, a bookmark action built
	 * from the hex-encoded "code!!code/0" is inserted at index 0, so it comes first, but only when
	 * the store for this client host lacks the code.
	 */
	public final String renderOutput(String title) {
		if (isPreview()) {
			resultList.builder.setOptionsEnabled(Boolean.valueOf(true));
		}
		String code = getService().getTitle();
		resultList.setHeader(code);
		if (isMobileMode() && hasBookmark()) {
			BookmarkStore bookmarks = new BookmarkStore(getClientHost());
			TextUtils.foldAccents(getService().getBody());
			if (!bookmarks.hasEntry(code)) {
				// offer the bookmark action as first item
				String label = getMessage("bookmark.add.title");
				String link = encodeId(code + "!!" + code + "/0");
				String action = ServiceItem.BOOKMARK_ADD_REMOVE.code;
				String target = action.equals("") ? getService().getNotes() : action;
				String cleanLink = TextUtils.decodeHtmlEntities(link);
				String cleanLabel = TextUtils
						.decodeHtmlEntities(label.replace("\n", "").replace("\t", " ").replace("\r", "").replaceAll(" +", " "));
				resultList.items.add(0, new Item(cleanLink, cleanLabel, "", target));
			}
		}
		return resultList.render(title, mode);
	}

	public final String renderListWithCode(String title, String code) {
		resultList.setHeader(code);
		return resultList.render(title, mode);
	}

	/**
	 * The pattern gets the count as {0} and "s" as {1} when the count exceeds 1; a missing key
	 * uses the key itself as the pattern. MessageFormat groups large numbers with the default
	 * locale, so 1200 shows as "1,200" in an English locale.
	 */
	public final String messageWithCount(String key, int count) {
		String plural = count > 1 ? "s" : "";
		String pattern = getMessage(key);
		if (pattern.equals("")) {
			pattern = key;
		}
		return renderOutput(MessageFormat.format(pattern, Integer.valueOf(count), plural));
	}

	public static String formatParams(String[] values) {
		return new ArrayFormatter().format(values);
	}

	// builds the page locally when the service needs input that was not given
	public final boolean dispatchContent() {
		// handled is reset first, so a page built by an earlier call is not reused.
		this.handled = false;
		if (isMobileMode()) {
			if (getService().getTitle().equals(ApiEndpoint.NAVIGATION_ADDRESS_ARRIVEE.code)
					|| getService().getTitle().equals(ApiEndpoint.BALISE_ADRESSE.code)) {
				// Exactly two arguments for these two codes give an input page whose post suffix
				// carries them as ",p0!!p1". The method returns at once, without scanning the
				// menu.
				if (params.length == 2) {
					this.handled = true;
					ServiceXmlBuilder serviceXml = new ServiceXmlBuilder();
					serviceXml.postSuffix = "," + params[0] + "!!" + params[1];
					content = serviceXml.buildInputPage(getService());
					return this.handled;
				}
			}
			String code = getService().getTitle();
			MenuEntry[] services = MenuEntry.values();
			int length = services.length;
			// The first menu entry that matches wins: iconUrl "1" gives a single input page, "2" a
			// double one, and "vs" or "4" a quad one. Each branch accepts its own set of blank
			// first arguments; the quad branch does not accept an empty string.
			for (int i = 0; i < length; i++) {
				MenuEntry service = services[i];
				if ((service.isMenu() || service.typeFlags.equals("")) && code.equals(service.code)
						&& service.iconUrl.equals("1") && params != null && params.length == 1
						&& (params[0].equals("0") || params[0].equals("blank") || params[0].equals("_menu")
								|| params[0].trim().equals(""))) {
					this.handled = true;
					ServiceXmlBuilder serviceXml = new ServiceXmlBuilder();
					serviceXml.gpsEnabled = isAutoLoad();
					if (isNumericInput()) {
						serviceXml.inputType = "<type>number</type>\n";
					}
					content = serviceXml.buildInputPage(getService());
					break;
				}
				if (service.isMenu()
						&& (getService().getTitle().equals(service.code)
								|| getService().getTitle().equals(BnfaSection.EOLECONNEXIONINTERNETMOBILE.code))
						&& service.iconUrl.equals("2") && params != null && params.length == 1
						&& (params[0].equals("") || params[0].equals("0") || params[0].equals("blank")
								|| params[0].equals("_menu"))) {
					this.handled = true;
					content = new ServiceXmlBuilder().buildDoubleInputPage(getService());
					break;
				}
				if (service.isMenu() && getService().getTitle().equals(service.code)
						&& (service.iconUrl.equals("vs") || service.iconUrl.equals("4")) && params != null
						&& params.length == 1
						&& (params[0].equals("0") || params[0].equals("blank") || params[0].equals("_menu"))) {
					this.handled = true;
					content = new StringBuffer(new ServiceXmlBuilder().buildQuadInputPage(getService()));
					break;
				}
			}
		} else if (isHtmlMode()) {
			MenuEntry[] services = MenuEntry.values();
			int length = services.length;
			// In HTML mode an empty or blank first argument gives a search page, or the
			// translation form for the translation code, for iconUrl "1", "gt" or "eole"; iconUrl
			// "2" gives a search form.
			for (int i = 0; i < length; i++) {
				MenuEntry service = services[i];
				String code = getService().getTitle();
				if (code.equals(service.code)
						&& (service.iconUrl.equals("1") || service.iconUrl.equals("gt") || service.iconUrl.equals("eole"))
						&& params != null && params.length != 0 && params[0].trim().equals("")) {
					this.handled = true;
					if (service.code.equals(LanguageSource.IGOOGLETRANSLATE.code)) {
						content = new StringBuffer(new TranslationForm(service).toHtml());
						break;
					}
					content = new StringBuffer(new SearchPageBuilder(service).buildPage());
					break;
				}
				if (getService().getTitle().equals(service.code) && service.iconUrl.equals("2") && params != null
						&& params.length != 0 && params[0].trim().equals("")) {
					this.handled = true;
					content = new StringBuffer(new SearchForm(service).toHtml());
					break;
				}
			}
		}
		return this.handled;
	}

	public void process() {
		// The stats code is sent first, even when the page is then built locally.
		initService();
		if (dispatchContent()) {
			handled = true;
			return;
		}
		FileService cache = new FileService(getCurrentUrl());
		// A protected file is read from disk instead of fetched, and streamed is set, which turns
		// off filtering in loadContent.
		if (cache.protectedFile) {
			setContent(cache.readLocalFile());
			streamed = true;
			return;
		}
		PageFetcher fetcher = new PageFetcher();
		fetcher.localIp = this.clientHost;
		fetcher.settings = this.session;
		fetcher.userAgent = getUserAgent();
		fetcher.cache = createStore();
		fetcher.followRedirects = allowsRedirect();
		String url = getCurrentUrl();
		// A cached request goes through the proxy prefix, which getSourceLink strips again in HTML
		// mode.
		if (getRequestConfig().cached) {
			url = "http://www.proxyservice.example/apps/proxy.php?url=" + url;
		}
		fetcher.load(url, getBaseUrl2(), getBaseUrl(), getParams(), params, getRequestConfig().encoding);
		// The final URL after redirects is kept. getSourceUrl and getUrlIntParam read it instead of the
		// configured URL.
		session.url = fetcher.url;
		content = new StringBuffer(fetcher.content);
	}

	/**
	 * Codes starting with 0, 7, 8 or 9 are cut to 4 characters ("91234" gives "9123"); shorter
	 * ones stay as they are. Other codes lose a final "d" or a final digit from 0 to 4 ("abc3"
	 * gives "abc"), and any other ending stays ("abc7"). The "dd" test never sees a code ending in
	 * "d", because the first test already takes those.
	 */
	public static String trimCode(String code) {
		if (!code.startsWith("0") && !code.startsWith("7") && !code.startsWith("8") && !code.startsWith("9")) {
			if (!code.endsWith("d") && !code.endsWith("0") && !code.endsWith("1") && !code.endsWith("2")
					&& !code.endsWith("3") && !code.endsWith("4")) {
				if (code.endsWith("dd")) {
					code = code.substring(0, code.length() - 2);
				}
			} else {
				code = code.substring(0, code.length() - 1);
			}
		} else if (code.length() >= 4) {
			return code.substring(0, 4);
		}
		return code;
	}

	public final void initService() {
		if (isEnabled()) {
			// Two trims run in turn: "abcdd" becomes "abcd" in trimCode and "abc" in registerCode
			// before the stat is sent.
			registerCode(trimCode(getCurrentCode()));
		}
	}

	/**
	 * This applies a second trim after trimCode. In the 0/8/9 branch, a code shorter than 4
	 * characters is left as it is.
	 */
	public final void registerCode(String code) {
		if (code.equals("")) {
			code = "xxxx";
		}
		if (!code.startsWith("0") && !code.startsWith("8") && !code.startsWith("9")) {
			if (code.endsWith("d") || code.endsWith("0") || code.endsWith("1") || code.endsWith("2")
					|| code.endsWith("3") || code.endsWith("4")) {
				code = code.substring(0, code.length() - 1);
			}
		} else if (code.length() >= 4) {
			code = code.substring(0, 4);
		}
		PageFetcher fetcher = new PageFetcher();
		// The stat is sent with the current mode as well as the code.
		fetcher.sendStat(code, mode);
	}

	/**
	 * Returns nothing when hasTrailer is false or for the calculator, and the navigation bar in
	 * HTML mode. Otherwise it formats the version message and appends one suffix: "book" for the
	 * four detail codes, "news", "list" or "tree" by service type, "base" for BASE and TEXT, and
	 * none for other types.
	 */
	public String buildTrailer() {
		if (!hasTrailer()) {
			return "";
		}
		if (isHtmlMode()) {
			return HtmlFragments.navigationBar();
		}
		String code = getService().getTitle();
		if (code.equals(ScriptMode.CALC.code)) {
			return "";
		}
		String version = "8.1.0";
		String key = "trailer.version";
		String trailer = MessageFormat.format(getMessage(key), version);
		if (!code.equals(BnfaSection.EOLE_DETAIL.code) && !code.equals(BnfaSection.ABS78_DETAIL.code)
				&& !code.equals(BnfaSection.BSR_DETAIL.code) && !code.equals(BnfaSection.BNFA_DETAIL.code)) {
			if (getService().type.equals(String.valueOf(ContentType.TEXT_NEWS.ordinal()))) {
				return trailer + getMessage("trailer.news");
			}
			if (getService().type.equals(String.valueOf(ContentType.TEXT_LIST.ordinal()))) {
				return trailer + getMessage("trailer.list");
			}
			if (getService().type.equals(String.valueOf(ContentType.TEXT_TREE.ordinal()))) {
				return trailer + getMessage("trailer.tree");
			}
			if (!getService().type.equals(String.valueOf(ContentType.BASE.ordinal()))
					&& !getService().type.equals(String.valueOf(ContentType.TEXT.ordinal()))) {
				return trailer;
			}
			return trailer + getMessage("trailer.base");
		}
		return trailer + getMessage("trailer.book");
	}

	/**
	 * Returns null for the tracker code. Otherwise it builds the page and, on any exception,
	 * returns a mobile error page or the service body, the message and the trailer. In mode "a" a
	 * successful non-list, non-error result gets the service body in front, with a newline unless
	 * the result starts with '#'.
	 */
	public String getResultText2() {
		String code = getService().getTitle();
		if (code.equals(ServiceItem.TRACKER.code)) {
			return null;
		}
		String result;
		try {
			if (mode.equals("a")) {
				result = buildResult();
				if (!getResultState().hasListName() && !result.equals(getMessage("msg.error.notfound"))
						&& !result.equals(getMessage("msg.error.news")) && !getService().getBody().equals("")) {
					if (!result.startsWith("#")) {
						result = getService().getBody().trim() + "\n" + result;
					} else {
						result = String.valueOf(getService().getBody()) + result;
					}
				}
			} else {
				result = buildResult();
			}
		} catch (ExtractionException e) {
			if (false) {
				System.out.println("xmlParser exception " + e.getMessage());
			}
			if (isMobileMode()) {
				return buildMobileError(e.getMessage());
			}
			PlaylistItem state = getResultState();
			// While the result state is still enabled, an extraction error also records the source
			// URL and is prefixed with getResultText.
			if (state.enabled) {
				state.setUrl(getSourceUrl());
				return String.valueOf(getResultText()) + (getService().getBody() + "\n" + e.getMessage())
						+ buildTrailer();
			}
			return getService().getBody() + "\n" + e.getMessage() + buildTrailer();
		} catch (ConnectionException e) {
			if (false) {
				System.out.println("connection exception");
			}
			if (isMobileMode()) {
				return buildMobileError(e.getMessage());
			}
			return getService().getBody() + "\n" + e.getMessage() + buildTrailer();
		} catch (UsageException e) {
			if (false) {
				System.out.println("searchParser exception");
			}
			if (isMobileMode()) {
				return buildMobileError(e.getMessage());
			}
			return getService().getBody() + "\n" + e.getMessage() + buildTrailer();
		} catch (Exception e) {
			if (false) {
				System.out.println("exception");
			}
			if (isMobileMode()) {
				return buildMobileError("Exception");
			}
			return getService().getBody() + "\n" + e.getMessage() + buildTrailer();
		}
		PlaylistItem state = getResultState();
		if (state.enabled) {
			state.setUrl(getSourceUrl());
		}
		// Calculator output is trimmed.
		if (getService().getTitle().equals(ScriptMode.CALC.code)) {
			result = result.trim();
		}
		if (isMobileMode()) {
			return result;
		}
		if (isHtmlMode()) {
			if (getResultState().enabled) {
				result = result + getSourceLink();
			}
			return result + buildTrailer();
		}
		if (state.enabled) {
			result = result + getSourceLink();
		}
		String trailer = buildTrailer();
		// buildTrailer already returns "" when hasTrailer is false, so this test only decides
		// whether getResultText comes first.
		if (hasTrailer()) {
			return String.valueOf(getResultText()) + result + trailer;
		}
		return result + trailer;
	}

	public final void setContent(String text) {
		content = new StringBuffer(text);
	}

	/**
	 * Default prefix for loadContent; an override returns text that is put before the parsed
	 * content when tags are stripped.
	 */
	public String parseContent(StringBuffer buffer) {
		return "";
	}

	/**
	 * Params are stored before the count is checked, so they stay set even if BadArgumentException
	 * is thrown. Mobile mode never throws.
	 */
	public void setParams(String[] params) throws BadArgumentException {
		this.params = params;
		int expected = getRequestConfig().ttl;
		int length = params.length;
		// A single argument decoding to "a!!b" becomes params ["a", "b"] and counts as 2. One that
		// decodes to "" counts as 0, while params still holds the original one-element array.
		if (length == 1) {
			// a single encoded parameter may hold several values separated by "!!"
			String decoded = idCodec.decode(params[0].trim());
			if (decoded.equals("")) {
				length = 0;
			} else if (decoded.indexOf("!!") != -1) {
				this.params = decoded.split("!!");
				length = this.params.length;
			}
		}
		// The config's ttl is the expected count. Config name "4" with a template lacking '%'
		// turns the check off.
		if (getRequestConfig().name.equals("4") && getRequestConfig().getTemplate().indexOf("%") == -1) {
			expected = 0;
		}
		if (!isMobileMode() && expected != 0 && expected != length) {
			throw new BadArgumentException(expected);
		}
	}

	public boolean hasCustomHandling() {
		return false;
	}

	public String getSourceLink() {
		if (isHtmlMode()) {
			String url = getSourceUrl();
			if (url.startsWith("http://www.proxyservice.example/apps/proxy.php?url=")) {
				// 51 is the length of the proxy prefix tested just above, so what is left is the
				// target URL.
				url = url.substring(51);
			}
			return "<p><a href=\"" + url + "\" target=_blank>Ouvrir la page originale sur le site</a></p>";
		}
		// Mode "a" gives a plain text line; mobile and other modes get no source link.
		if (isAnchorMode()) {
			return "\nSource " + getService().getBody().trim() + ", ctrl+t lance le navigateur sur la page originale";
		}
		return "";
	}

	/**
	 * Before a fetch records a URL, the configured template is returned.
	 */
	public String getSourceUrl() {
		String url = this.session.url;
		if (url == null) {
			url = getRequestConfig().getTemplate();
		}
		return url;
	}

	public String getBaseUrl2() {
		return null;
	}

	/**
	 * Each fetch gets a new CacheEntry unless a subclass returns another store.
	 */
	public CacheEntry createStore() {
		return new CacheEntry();
	}

	public boolean allowsRedirect() {
		return true;
	}

	/**
	 * Request params are read as (url, label) pairs, and each entry links to its pair index. [u0,
	 * "Accueil", u1, "Actus"] gives "1. Accueil" linked as "0" and "2. Actus" linked as "1",
	 * titled "2 pages". Notes are set to the service title first, so the empty entry targets fall
	 * back to it.
	 */
	public String buildPageList() {
		List pages = getRequestConfig().params;
		ComposedText service = getService();
		service.notes = getService().getTitle();
		int count = 0;
		for (int i = 0; i < pages.size(); i += 2) {
			addEntry(String.valueOf(++count) + ". " + (String) pages.get(i + 1), String.valueOf(i / 2));
		}
		String plural = count > 1 ? "s" : "";
		ComposedText currentService = getService();
		currentService.notes = getService().getTitle();
		String label = count + " page" + plural;
		if (isMobileMode()) {
			label = getService().getBody().trim() + " - " + label;
		}
		return renderOutput(label);
	}

	public String getErrorMessage() {
		// A mobile request without arguments gets the page list instead of an error.
		if (isMobileMode() && (params == null || params.length == 0)) {
			return buildPageList();
		}
		// A per-service key "msg.error.<title>" takes priority. Outside mode "a" the generic
		// fallback is wrapped in an h1.
		String message = getMessage("msg.error." + getService().getTitle());
		if (isAnchorMode()) {
			if (!message.equals("")) {
				return message;
			}
			return getMessage("msg.error.notfound");
		}
		if (!message.equals("")) {
			return message;
		}
		return "<h1>" + getMessage("msg.error.notfound") + "</h1>";
	}

	/**
	 * Mobile errors become a service text page with the message in a larger font and the "#*"
	 * markers removed.
	 */
	private String buildMobileError(String message) {
		ServiceXmlBuilder serviceXml = new ServiceXmlBuilder();
		return serviceXml.buildTextPage(enlarge(formatMessage(message)).replace("#*", ""), getService().getBody());
	}

	/**
	 * Hooks a subclass may override. When needsAnchorTrailer is true and parse produced no list,
	 * formatLines runs. allowsMarkup false disables the whole filter stage. isPlainOutput true
	 * keeps entities and skips paragraph wrapping.
	 */
	public boolean needsAnchorTrailer() {
		return isAnchorMode();
	}

	public boolean allowsMarkup() {
		return true;
	}

	public boolean isPlainOutput() {
		return false;
	}

	public final boolean isHtmlMode() {
		return mode.equals("h");
	}

	public final boolean isAnchorMode() {
		return mode.equals("a");
	}

	public final boolean isMobileMode() {
		return mode.equals("m");
	}

	/**
	 * A missing key, a lookup exception or a null value all give "", which callers test for their
	 * fallbacks.
	 */
	public static String getMessage(String key) {
		String string;
		try {
			string = messages.getString(key);
		} catch (Exception e) {
			string = "";
		}
		if (string != null) {
			return string;
		}
		return "";
	}

	/**
	 * Last step of loadContent, run only when filtering was on.
	 */
	public String postProcess(String text) {
		return text;
	}

	/**
	 * False skips the stats call in initService.
	 */
	public boolean isEnabled() {
		return true;
	}

	public boolean supportsPaging() {
		return true;
	}

	public boolean isOffline() {
		return false;
	}

	public int getTimeout() {
		return 1000;
	}

	public boolean isHidden() {
		return false;
	}

	public boolean hasTrailer() {
		return true;
	}

	/**
	 * An empty title gives "xxxx", the same placeholder registerCode uses.
	 */
	public String getCurrentCode() {
		String code = getService().getTitle();
		if (code.equals("")) {
			return "xxxx";
		}
		return code;
	}

	public String getUserAgent() {
		return agentString;
	}

	public static String encodeId(String s) {
		return idCodec.encodeHex(s);
	}

	public static String decodeId(String s) {
		return idCodec.decode(s);
	}

	public static String escapeId(String s) {
		return StringCodec.encodeUrl(s);
	}

	/**
	 * Collects video entries from JSON pairs. Calling nextPair in the condition consumes the pair
	 * after each "videoId". The duplicate test searches the concatenated accepted ids, so an id
	 * contained in an earlier one is skipped too. With no results the list name is cleared, the
	 * state is disabled and the not-found message is returned.
	 */
	public final String parseVideoList(String json) {
		JsonScanner tokenizer = new JsonScanner(json);
		StringBuffer buffer = new StringBuffer();
		int count = 0;
		try {
			for (StringPair pair = tokenizer.nextPair(); pair != null; pair = tokenizer.nextPair()) {
				String key = pair.first;
				String videoId = pair.second;
				if (key.equals("videoId") && buffer.indexOf(videoId) == -1
						&& !tokenizer.nextPair().first.equals("playlistId") && !videoId.startsWith("accessibility")
						&& !videoId.startsWith("abonnement")) {
					buffer.append(videoId);
					// Looks for the duration label after "lengthText", then rewinds twice to find
					// "text" and "simpleText". The title ending first is kept, and the scanner
					// resumes from its end.
					int start = tokenizer.position;
					tokenizer.findValue("\"lengthText\"");
					String label = tokenizer.findValue("\"label\"");
					tokenizer.position = start;
					String text = tokenizer.findValue("\"text\"");
					int textEnd = tokenizer.position;
					tokenizer.position = start;
					String simpleText = tokenizer.findValue("\"simpleText\"");
					// keep whichever title comes first
					String title;
					if (textEnd < tokenizer.position) {
						tokenizer.position = textEnd;
						title = text;
					} else {
						title = simpleText;
					}
					// Title "Titre (Live)" with label "3 minutes" becomes "Titre Live, 3mn".
					String description = (title + ", " + label)
							.replace("|", "").replace("\u00a0secondes", "s").replace(" minutes", "mn")
							.replace(" minute", "mn").replace("]", "").replaceAll("\\s", " ").replaceAll(" +", " ")
							.replace("mn et ", "mn ").replace("(", "").replace("\\u0026", "et").replace("\\", "")
							.replace("feat.", "et").replace(")", "").replace("[", "").replace(" ]", "")
							.replace(" - ", ", ").trim();
					if (isHtmlMode()) {
						addEntryWithType(++count + " " + description, videoId, "", RadioType.YOUTUBE_DETAIL.code);
					} else if (isMobileMode()) {
						addEntryWithType(++count + " " + description, videoId, "", RadioType.YOUTUBE_DETAIL.code);
					} else {
						addTypedEntry(++count + " " + description, DalvevoServices.DETAIL_SERVICE_URL + videoId, "v");
					}
				}
			}
		} catch (FetchException e) {
			e.printStackTrace();
		}
		if (count != 0) {
			return messageWithCount("msg.list.result", count);
		}
		getResultState().listName = null;
		getResultState().enabled = false;
		return getMessage("msg.error.notfound");
	}

	/**
	 * Takes the "v=" value up to the next '&' ("watch?v=abc&t=5" gives "abc"). Otherwise it takes
	 * the text after the fixed marker, and otherwise returns the URL unchanged.
	 */
	public static String extractVideoId(String url) {
		String id = url;
		int index = url.indexOf("v=");
		if (index != -1) {
			int end = url.indexOf("&", index);
			if (end != -1) {
				id = url.substring(index + 2, end);
			} else {
				id = url.substring(index + 2);
			}
		} else {
			int marker = url.indexOf("9102d.");
			if (marker != -1) {
				id = url.substring(marker + 6);
			}
		}
		return id;
	}

	/**
	 * Returns the number after the first occurrence of name in the final URL, up to '&'. Name
	 * "page=" on "?page=3&q=x" gives 3. Name "page" leaves "=3", which fails to parse and gives 0,
	 * as does a name that is absent.
	 */
	public final int getUrlIntParam(String name) {
		String url = this.session.url;
		int value = 0;
		int index = url.indexOf(name);
		if (index != -1) {
			try {
				String rest = url.substring(index + name.length());
				int end = rest.indexOf("&");
				if (end != -1) {
					rest = rest.substring(0, end);
				}
				value = Integer.valueOf(rest);
			} catch (Exception e) {
				value = 0;
			}
		}
		return value;
	}

	/**
	 * Stores the stream, request, client and length of an open HTTP response on this page.
	 */
	public final void setConnection(InputStream inputStream, String encoding, HttpGet request,
			DefaultHttpClient httpClient, long contentLength) {
		this.stream = inputStream;
		this.filename = encoding;
		this.client = httpClient;
		this.get = request;
		this.length = contentLength;
	}

	public final String getClientHost() {
		if (clientHost.equals("")) {
			return "127.0.0.1";
		}
		return clientHost;
	}

	public final void setClientHost(String clientHost) {
		if (clientHost.startsWith("0:0")) {
			clientHost = "127.0.0.1";
		}
		this.clientHost = clientHost;
	}

	public final String formatMessage(String message) {
		return HtmlFragments.paragraph(message, mode);
	}

	public static String enlarge(String text) {
		return "<span style=\"font-size: larger ;\">" + text + "</span>";
	}

	// first significant letter of a title, skipping French articles
	public final String getInitial(String text) {
		if (!isAnchorMode()) {
			return "";
		}
		String upper = text.toUpperCase();
		if (upper.length() == 0) {
			return "";
		}
		String initial;
		if (upper.startsWith("L'")) {
			initial = upper.substring(2, 3) + " ";
		} else if (!upper.startsWith("LE ") && !upper.startsWith("UN ") && !upper.startsWith("LA ")) {
			if (!upper.startsWith("LES ") && !upper.startsWith("DES ") && !upper.startsWith("UNE ")
					&& !upper.startsWith("TES ")) {
				initial = text.substring(0, 1) + " ";
			} else {
				initial = upper.substring(4, 5) + " ";
			}
		} else {
			initial = upper.substring(3, 4) + " ";
		}
		return initial.toLowerCase().replace("\u00e7", "c").replace("\u00e0", "a").replace("\u00e9", "e");
	}

	/**
	 * Defaults read by the mobile builders. isAutoLoad sets gpsEnabled on single input pages,
	 * isPreview enables the options, and isStreamedFlag sets refreshEnabled.
	 */
	public boolean isAutoLoad() {
		return false;
	}

	public boolean isPreview() {
		return false;
	}

	public boolean isStreamedFlag() {
		return false;
	}

	/**
	 * Sets the single button that buildResult adds when mobileId is empty.
	 */
	public final void setFirstButton(String title, String description) {
		this.title = title;
		this.description = description;
	}

	public final void setButtons(String title, String description, String mobileId, String extra) {
		this.title = title;
		this.description = description;
		this.mobileId = mobileId;
		this.extra = extra;
	}

	/**
	 * True makes the single input page ask for a number.
	 */
	public boolean isNumericInput() {
		return false;
	}

	/**
	 * True when the command line may send the request to the program's server first; false keeps
	 * it on this machine (local files, clipboard, downloads).
	 */
	public boolean isSilent() {
		return false;
	}

	/**
	 * True when accents are folded out of the arguments before they are sent to the server.
	 */
	public boolean shouldRetry() {
		return false;
	}

	/**
	 * True lets renderOutput offer the bookmark action in mobile mode.
	 */
	public boolean hasBookmark() {
		return false;
	}
}
