/*
 * Builds the HTML pages of a numbered service menu from the MenuEntry table, or forwards a query
 * to Dalvevo and relays its response. execute picks a path from the shape of q. An empty q lists
 * the top sections. A one- or two-digit q lists the entries of one section. A code longer than two
 * characters with no parameter, matching a tree or form entry, is built locally. Any other code
 * longer than two characters goes to Dalvevo.queryStructured. ip and userAgent should be set
 * before execute, since every query sends them, and currentTitle carries over between calls as the
 * page title.
 */
package gui;

import java.io.InputStream;
import java.text.MessageFormat;
import java.util.List;

import dalvevo.Dalvevo;
import dalvevo.DalvevoResponse;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

import unnamed.ArgParser;
import unnamed.ChannelCategory;
import unnamed.HtmlFragments;
import unnamed.AdvancedSearchForm;
import unnamed.LocalizedLabel;
import unnamed.MenuEntry;
import unnamed.Publication;
import unnamed.Request;
import unnamed.SearchForm;
import unnamed.SearchPage;
import unnamed.SearchPageBuilder;
import unnamed.StringCodec;

/**
 * Download fields are overwritten only by a forwarded query, so after a locally built page the
 * getters still return whatever the previous forwarded query left.
 */
public class InternetMenu {

	private InputStream downloadStream = null;
	private String downloadFilename = "";
	private HttpGet downloadGet = null;
	private DefaultHttpClient downloadClient = null;
	private long downloadLength = 0;
	/**
	 * Static, so every instance shares one codec; it is used only to decode the parameter before
	 * forwarding.
	 */
	private static StringCodec translator = new StringCodec();
	private String ip = "";
	private String userAgent = "";
	private String currentTitle = "";

	/**
	 * For locally built pages processed stays false and ready stays true; only a forwarded query
	 * replaces them with the response's flags.
	 */
	public String execute(String q, String p) {
		boolean processed = false;
		boolean ready = true;
		String html;
		Dalvevo loc = new Dalvevo();
		// Pairs the raw code with the decoded parameter; the forwarded query is the only one that
		// uses this array.
		String[] tmp = { q, translator.decode(p) };
		if (!q.equals("") && q.length() > 2) {
			// Pages built here (tree or form) are only queried once a parameter is given
			boolean localPage = false;
			// The local-page check runs only when p is empty, so a tree or form code sent with a
			// parameter, for example q="abc" with p="x", is always forwarded.
			if (p.equals("")) {
				for (MenuEntry entry : MenuEntry.values()) {
					if (entry.hasHeader() && q.equals(entry.code)
							&& (entry.subtitle.equals("tree")
									|| entry.iconUrl.equals("1")
									|| isTypeTwo(entry.iconUrl)
									|| isTypeThree(entry.iconUrl)
									|| isTypeFour(entry.iconUrl))) {
						localPage = true;
						break;
					}
				}
			}
			// A code with no parameter that matches a tree or form entry is rendered locally
			// below; any other code longer than two characters is sent straight to Dalvevo
			// and its response, including any download, is returned as is.
			if (!localPage) {
				DalvevoResponse response = loc.queryStructured(tmp, ip,
						userAgent);
				downloadStream = response.getDownloadStream();
				downloadFilename = response.getDownloadFilename();
				downloadGet = response.getGet();
				downloadClient = response.getClient();
				downloadLength = response.getDownloadLength();
				ready = response.ready;
				processed = response.processed;
				html = response.result;
				return HtmlFragments.htmlPage(html, currentTitle, processed,
						ready);
			}
		}
		// Entries with a header, an empty code and a section other than "2" are section titles;
		// each is numbered from 1 and linked under the path of the ChannelCategory whose code
		// matches its sectionId, or under "" if none does.
		if (q.equals("")) {
			StringBuffer contents = new StringBuffer();
			int a = 1;
			for (MenuEntry entry : MenuEntry.values()) {
				if (entry.hasHeader() && entry.code.equals("") && ! entry.sectionId.equals("2")) {
					String title_ = lookupCategoryName(entry.sectionId);
					contents.append(buildLink(title_, a++ + ". "
							+ entry.title));
				}
			}
			html = HtmlFragments.wrapList(contents.toString())
					+ HtmlFragments.footer();
		} else if (q.matches("[0-9]*") && q.length() <= 2) {

			html = buildSourcesHtml(q);
		} else {
			String html2 = "";
			// The loop does not break, so if several entries share a code the last one sets both
			// currentTitle and the page body.
			for (MenuEntry params : MenuEntry.values()) {
				if (params.hasHeader() && q.equals(params.code)) {
					currentTitle = params.shortTitle;
					if (params.subtitle.equals("tree"))
						html2 = buildTree(params);
					else if (params.iconUrl.equals("1"))
						html2 = new SearchPageBuilder(params).buildPage();
					else if (isTypeTwo(params.iconUrl)) {
						SearchForm form = new SearchForm(params);
						html2 = form.toHtml();
					} else if (isTypeThree(params.iconUrl)) {
						AdvancedSearchForm form = new AdvancedSearchForm(
								params);
						// The localized title is replaced by shortTitle when it is empty or still
						// contains a brace.
						String title = form.localize("title."
								+ form.params.code);
						if (title.equals("") || title.indexOf("{") != -1) {
							title = form.params.shortTitle;
						}
						String submit = form.localize("submit."
								+ form.params.code);
						if (submit.equals("")) {
							submit = form.localize("msg.connect.search");
						}
						// Entries with aliases are rendered by the form itself. The others get an
						// inline three-field form whose hidden field s carries the entry code.
						if(form.params.aliases != null){
							html2 = form.toHtml(title);
						}else{
							String t1 = "text";
							String t2 = "text";
							String t3 = "text";
							// A field becomes a number input when its label begins with "Date";
							// otherwise it stays text.
							if(form.params.getExtra("h").startsWith("Date"))
								t1 = "number";
							if(form.params.getAttributeFirst().startsWith("Date"))
								t2 = "number";
							if(form.params.getOptionFirst().startsWith("Date"))
								t3 = "number";
							// Arguments fill the placeholders in order: title, code, then a label,
							// input type and placeholder for each of p, p2 and p3, then the two
							// button labels and the help text with its list tagged id="help".
							html2 = MessageFormat
									.format("<h1>{0}</h1><form name=\"dalvevo\" action=\"/ilocalisateur/rest/html\" method=\"post\"><input name=\"s\" type=\"hidden\" value=\"{1}\" /><label for=\"id1\">{2}</label><input id=\"id1\" name=\"p\" type=\"{3}\" value=\"\" required placeholder=\"{4}\"><label for=\"id2\">{5}</label><input id=\"id2\" name=\"p2\" type=\"{6}\" value=\"\" required placeholder=\"{7}\"><label for=\"id3\">{8}</label><input id=\"id3\" name=\"p3\" type=\"{9}\" value=\"\" required placeholder=\"{10}\"><input type=\"submit\" value=\"{11}\" /><input type=\"reset\" value=\"{12}\" /> </form><article><div id=\"help\">{13}</div></article>",
											title,
											form.params.code,
											form.params.getExtra("h"),
											t1,
											form.params.getExtraValue(),
											form.params.getAttributeFirst(),
											t2,
											form.params.getAttributeSecond(),
											form.params.getOptionFirst(),
											t3,
											form.params.getOptionSecond(),
											form.localize("msg.connect.search"),
											form.localize("msg.connect.reset"),
											form.params.description.replace("<ul>","<ul id=\"help\">"));
						}
					} else if (isTypeFour(params.iconUrl)) {
						LocalizedLabel form = new LocalizedLabel(params);
						// Same layout as above with a fourth field p4 taken from the path values;
						// all four inputs are text and the heading is always shortTitle.
						html2 = MessageFormat
								.format("<h1>{0}</h1><form name=\"dalvevo\" action=\"/ilocalisateur/rest/html\" method=\"post\"><input name=\"s\" type=\"hidden\" value=\"{1}\" /><label for=\"id1\">{2}</label><input id=\"id1\" name=\"p\" type=\"{3}\" value=\"\" required placeholder=\"{4}\"><label for=\"id2\">{5}</label><input id=\"id2\" name=\"p2\" type=\"{6}\" value=\"\" required placeholder=\"{7}\"><label for=\"id3\">{8}</label><input id=\"id3\" name=\"p3\" type=\"{9}\" value=\"\" required placeholder=\"{10}\"><label for=\"id4\">{11}</label><input id=\"id4\" name=\"p4\" type=\"{12}\" value=\"\" required placeholder=\"{13}\"><input type=\"submit\" value=\"{14}\" /><input type=\"reset\" value=\"{15}\" /> </form><article><div id=\"help\">{16}</div></article>",
										form.params.shortTitle,
										form.params.code,
										form.params.getExtra("h"),
										"text",
										form.params.getExtraValue(),
										form.params.getAttributeFirst(),
										"text",
										form.params.getAttributeSecond(),
										form.params.getOptionFirst(),
										"text",
										form.params.getOptionSecond(),
										form.params.getPathFirst(),
										"text",
										form.params.getPathSecond(),
										form.localize("msg.connect.search"),
										form.localize("msg.connect.reset"),
										form.params.description.replace("<ul>","<ul id=\"help\">"));
					}
				}
			}

			// If no entry matches q, html2 stays empty and the page holds only the navigation bar.
			html = html2 + HtmlFragments.navigationBar();
		}
		String ret = html;
		// Every page built locally triggers this fixed query and discards its response; forwarded
		// queries return earlier and skip it.
		loc.queryStructured(new String[] { "9999", "imenu" }, ip, userAgent);
		return HtmlFragments.htmlPage(ret, currentTitle, processed, ready);
	}

	/**
	 * True only for "2" or "a"; the two helpers below work the same way for "3"/"eole" and
	 * "4"/"vs".
	 */
	private static boolean isTypeTwo(String url) {
		if (!url.equals("2") && !url.equals("a"))
			return false;
		return true;
	}

	private static boolean isTypeThree(String url) {
		if (!url.equals("3") && !url.equals("eole"))
			return false;
		return true;
	}

	private static boolean isTypeFour(String url) {
		if (!url.equals("4") && !url.equals("vs"))
			return false;
		return true;
	}

	/**
	 * The parsed request's params are read as pairs, with the second item of each pair used as the
	 * link label. For six items the heading reads "3 " plus the description plus "s"; the "s" is
	 * added only when there are at least two pairs. Each link id is the service title, a dot, and
	 * the zero-based pair index.
	 */
	private String buildTree(MenuEntry entry) {
		StringBuffer btn;
		String html2 = "";
		SearchPage page = null;
		try {
			ArgParser tmpArgParser = new ArgParser(entry.code, "h");
			page = tmpArgParser.source;
			page.mode = "h";
		} catch (Exception e) {
			e.printStackTrace();
		}
		Request request = page.getRequestConfig();
		List<String> params = request.params;
		String nouveautes = entry.description;

		int paramSize = params.size();
		if (paramSize / 2 > 1) {
			nouveautes += "s";
		}
		html2 = HtmlFragments.wrapH1((paramSize / 2) + " " + nouveautes);

		btn = new StringBuffer();
		int z = 0;
		for (int y = 0; y < paramSize; y += 2) {
			++z;
			String s = z + ". " + params.get(y + 1);
			btn.append(buildLink(page.getService().getTitle() + "."
					+ (y / 2), s));
		}
		html2 += HtmlFragments.wrapList(btn.toString());
		return html2;
	}

	/**
	 * Matches ignoring case and returns the first match's path, or an empty string when no
	 * category matches.
	 */
	private static String lookupCategoryName(String id) {
		for (ChannelCategory channel : ChannelCategory.values()) {
			if (channel.code.equalsIgnoreCase(id))
				return channel.path;
		}
		return "";
	}

	/**
	 * The same id is used both as the rel attribute and as the last segment of the service URL.
	 */
	private static String buildLink(String id, String label) {
		String link = "<li rel=\"" + id + "\"><a href=\""
				+ "/ilocalisateur/rest/service/" + id + "\">"
				+ label + "</a></li>";
		return link;
	}

	/**
	 * Section "1" groups entries under the eight categories in Publication.categories. Any other
	 * section gives one flat list. Both number entries continuously from 1 and put the count in
	 * the heading.
	 */
	private String buildSourcesHtml(String q) {
		String html;
		if (q.equals("1")) {
			int z = 0;
			StringBuffer link2 = new StringBuffer();
			for (int category = 0; category < 8; ++category) {
				StringBuffer link = new StringBuffer();
				for (MenuEntry entry : MenuEntry.values()) {
					// Because && binds tighter than ||, entries in section "2" pass whether or not
					// they have a header, while section "1" entries need one.
					if (!(entry.hasHeader() && "1".equals(entry.sectionId)
							|| "2".equals(entry.sectionId)))
						continue;
					// Only on the first category pass does a section "1" entry with an empty code
					// set the title. On later passes it is treated like the others, so it is
					// listed if its iconUrl matches.
					if (entry.code.equals("") && category == 0
							&& !"2".equals(entry.sectionId)) {
						currentTitle = entry.title;
						continue;
					}
					// z is not reset per category. With three matches in the first category and
					// two in the second, links run 1 to 5 and the heading reads "5 Sources".
					if (entry.iconUrl.equals(Publication.categories[category])) {
						String code = entry.code;
						String s = ++z + ". " + entry.shortTitle;
						link.append(buildLink(code, s));
					}
				}
				link2.append(HtmlFragments.wrapH2(Publication.categories[category]))
						.append(HtmlFragments.wrapList(link.toString()));
			}
			html = HtmlFragments.wrapH1((z)
					+ " Sources") + link2.toString()
					+ HtmlFragments.homeNavigation();
		} else {
			StringBuffer btn = new StringBuffer();
			int z = 0;
			for (MenuEntry entry : MenuEntry.values()) {
				// The entry with an empty code supplies the title; the other entries of the
				// section become links.
				if (entry.hasHeader() && q.equals(entry.sectionId)
						&& entry.code.equals("")) {
					currentTitle = entry.title;
				} else if (entry.hasHeader() && q.equals(entry.sectionId)) {
					String code = entry.code;
					String s = ++z + ". " + entry.shortTitle;
					btn.append(buildLink(code, s));
				}
			}
			html = HtmlFragments.wrapH1((z)
					+ " Sources") + HtmlFragments.wrapList(btn.toString())
					+ HtmlFragments.homeNavigation();
		}

		return html;
	}

	public void ua(String user) {
		this.userAgent = user;
	}

	/**
	 * These getters expose the stream, client and request of the last forwarded query, for the
	 * caller to read after execute returns.
	 */
	public InputStream getDownloadStream() {
		return downloadStream;
	}

	public String getDownloadFilename() {
		return downloadFilename;
	}

	public DefaultHttpClient getDownloadClient() {
		return downloadClient;
	}

	public HttpGet getDownloadGet() {
		return downloadGet;
	}

	public long getDownloadLength() {
		return this.downloadLength;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	/**
	 * The fixed codes and the prefixes "87", "99", "pcrdesc" and "pcuser" are tested inside the
	 * loop, already on its first pass. They therefore win over every entry but the first. For
	 * example, "8712" returns "" unless the first entry's code is "8712". A code matching nothing
	 * returns itself.
	 */
	public String getTitleForStat(String st) {
		for (MenuEntry param : MenuEntry.values()) {
			if (st.equals(param.code))
				return param.shortTitle;
			else if (st.equals("9800"))
				return "Picard";
			else if (st.equals("9812"))
				return "Thiriet";
			else if (st.equals("9820"))
				return "Place du march\u00e9";
			else if (st.equals("9223"))
				return "Programme tv";
			else if (st.startsWith("87") || st.startsWith("99")
					|| st.startsWith("pcrdesc") || st.startsWith("pcuser"))
				return "";
		}
		return st;
	}
}
