package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Parser for podcast feeds
 * Can handle RSS 2.0 and ATOM feeds 
 */
public final class PodcastFeedParser extends HtmlLinkExtractor {
	
	private String content = "";
	private String feedUrl = "";
	// support direct links to TXT files
	private boolean isTextFile = false;
	// special Apple streaming audio URLs
	private boolean isAppleUrl = false;

	
	private static String[] itemTags = { "<item>", "</item>", "</entry>", "<entry>", "<title", "<pubDate>" };
	private static String[] contentTags = {
			"<description>", "<link>", "<link ", "<guid>", "<itunes:summary>", "<itunes:duration>", "<dc:date>", "<updated>"};
	private static String[] closingTags = { "</updated>", "</dc:date>", "</itunes:duration>", "</itunes:summary>", "\" rel=\"self\"></link>", "</link>", "</guid>", "</description>" };
	private static String[] endTags = { "/>", "</pubDate>", "</title>", "</entry>", "</item>" };
	
    private Logger log = new Logger();

	// ATOM tag lists, currently unused
	static {
		String[] atomStartTags = {"<entry>", "<title", "<id>", "<published>", "<summary" };
		String[] atomEndTags = {"/>", "</published>", "</summary>", "</id>", "</title>", "</entry>" };
	}
    

	/*
	 * Creates a parser for the given feed source
	 * 
	 * @param siteHtml webpage HTML source code
	 */
	public PodcastFeedParser(String siteHtml) {
		super(siteHtml);
		
		this.content = siteHtml;
	}

	
	public PodcastFeedParser(String siteHtml, String feedUrl) {
		super(siteHtml);
		
		this.content = siteHtml;
		this.feedUrl = feedUrl;
		
		// A ".txt" match anywhere in the URL wins over an "apple.com" match, so the two flags
		// never both become true.
		int ix = feedUrl.indexOf(".txt");
		if (ix != -1) {
			// if URL specified a text file, no HTML handling of webpage
			isTextFile = true;
		} else if (this.feedUrl.indexOf("apple.com") != -1) {
			isAppleUrl = true;
		}
	}
	
	
	/**
	 * @return the page title 
	 */
	public String getTitle() {
		if (isTextFile) {
			int ix = content.indexOf("\n");
			if (ix != -1)
				return content.substring(0,ix);
			return "";
		}
		// The shared marker lists are cleared first, so calling this after parseItems drops the
		// item markers.
		this.startMarkers.clear();
		this.endMarkers.clear();
		addStartMarker("<title");
		addEndMarker("</title>");
		
		List<String> segments = getSegments(true);
		if (segments.size() == 0) return "";
		
		String title = segments.get(0);

		String strip = title;
		int ix = title.indexOf("DATA[");
		if (ix != -1) {
			// use content between DATA[ and ]
			int ix2 = title.indexOf("]",ix+4);
			if (ix2 != -1)
				strip = title.substring(ix+5, ix2);
		}


		// replace any internal "\n" so that the podcast title is only 1 line
		title = strip.replaceAll("\\s", " ");
		// also strip pipe and hash chars
		title = title.replace("|", "").replace("#", "");
		
		return title;
	}

	
	/**
	 * @return a quick count of the number of audio enclosures found
	 */
	public int countEnclosures() {
		int tally = 0;
		int ix = content.indexOf("<enclosure");
		while (ix != -1) {
			tally++;
			// Searching from ix+1 counts every occurrence, including self-closing and nested ones;
			// no tag parsing happens here.
			ix = content.indexOf("<enclosure", ix+1);
		}
		return tally;
	}
	
	
	/**
	 * @param audioOnly only keep items that have an enclosure
	 * @return a list of items parsed from the podcast feed
	 */
	public List parseItems(boolean audioOnly) {

		if (isTextFile) {
			// interpret TXT file as a site title and list of podcast entries
			// first line = title
			// subsequent lines = podcast URL, description
			
			List entries = new ArrayList(1);
			String[] lines = content.split("\n");
			// Line 0 is the title, then lines pair up as URL and description; a trailing unpaired
			// line is dropped, and a one-line file gives an empty list.
			for (int i=1; i + 1 < lines.length; i+=2) {
				String audioUrl = lines[i];
				String desc = lines[i+1];
				Connection item = new Connection(audioUrl, desc);
				entries.add(item);
			}
			return entries;
		}
		
		if (isAppleUrl) {
			// handle streaming audio assets embedded into the webpage code
			return parseAudioAssets();
		}

		// unescape escaped quotes
		content = content.replace("\\\"", "\"");
		
		this.addStartMarkers(Arrays.asList(itemTags));
		// For feed.pippa.io feeds the content and closing tags are not registered, so only item,
		// title and pubDate segments split the text.
		if (feedUrl.indexOf("feed.pippa.io") == -1) {
			this.addStartMarkers(Arrays.asList(contentTags));
			this.addEndMarkers(Arrays.asList(closingTags));
		}
		if (audioOnly) {
			addStartMarker("<enclosure");
			addEndMarker("</enclosure>");
		}
		addEndMarker("</channel>");
		this.addEndMarkers(Arrays.asList(endTags));
	
		// Entities stay encoded here; cleanText only replaces "&nbsp;", so other entities reach
		// Connection as written.
		decodeEntities = false;

		// process the feed body content into individual top-level strings
		List texts = getTexts();
		
		List podEntries = new ArrayList(1);
		
		Logger.debug("Podcast items " + texts.size());
		
		if (texts.size() == 0) {
			return podEntries;
		}

		// expected start tag, searched from the second text on
		int i = 0;
		boolean foundItem = false;
		int k = 1;
		// The search starts at index 1, so an item opening in the first text is not taken as the
		// start; if none is found, parsing starts from index 0.
		while (!foundItem && k < texts.size()) {
			if ( ((String)texts.get(k)).startsWith("<item>")
				||
				 ((String)texts.get(k)).startsWith("<entry>") )
			{
					foundItem = true;
					i = k;
					break;
			}
			k++;
		}
		// set default feed title and abstract
		String title = "", desc = "", pubdate = "", encl = "", link = "";
		
		// detect whether items carry descriptions or update dates
		int j, m=0, n=0;
		// Stops at the first description or updated tag found, so at most one of m and n becomes
		// 1; a later description check is then skipped.
		for (j=i; m == 0 && n == 0 && j < texts.size(); j++) {
			String item = ((String)texts.get(j)).trim();
			if (item.startsWith("<description>")) {
				m++;
			} else if (item.startsWith("<updated>")) {
				n++;
			}
		}
		
		foundItem = false;
		for (j=i; j < texts.size(); j++) {
			String item = (String)texts.get(j);
			
			// Each opening tag resets all fields, so a field from an incomplete previous item
			// never leaks into the next one.
			if (item.startsWith("<item>") || item.startsWith("<entry>")) {
			
				foundItem = true;
				title = "";
				desc = "";
				pubdate = "";
				encl = "";
				link = "";
			} else {
				if (item.startsWith("<title")) {
					title = item;
				} else if (item.startsWith("<description>")) {
					desc = item;
				} else if (item.startsWith("<itunes:summary>") && desc.equals("")) {
					// fallback if <description> not available in feed
					desc = item;
				} else if (item.startsWith("<itunes:duration>") && desc.equals("")) {
					// Duration is used only while no description is set, so it cannot be appended
					// to a real description.
					desc = desc + item;
				} else if (item.startsWith("<link") || item.startsWith("<guid")) {
					// entry link for RSS feed
					link = item;
					
					// also could expect a link element for ATOM format
					link = link.replace("<link href=\"", "<link>");
					
					// also could expect a link element for ATOM format
					link = link.replace("\" rel=\"alternate\">", "").replace("<link rel=\"alternate\" href=\"", "<link>");
					
					link = link.replace("\"/>", "");

				} else if (item.startsWith("<pubDate>")
							||
							item.startsWith("<dc:date>") 
							||
							item.startsWith("<updated>")) {
					pubdate = item;
				} else if (item.startsWith("<enclosure")) {
					// podcast feed entry
					encl = item;
				}
			}
			
			// This regex strips one leading character from the set g, r, a, p, h, and it runs on
			// every text, not just links.
			link = link.replaceAll("^[graph]", "");
			
			
			if ( (item.startsWith("</item") || item.startsWith("</entry"))
					&&
				link.indexOf("* ") == -1 ) {
				// end of item: keep it only if the required parts are present
				
				if (audioOnly) {
					// In audio mode a publication date is always required, while a description is
					// required only when the feed uses description tags.
					if (	!title.equals("") && 
							!encl.equals("") && 
							(!desc.equals("") || m == 0 ) &&
							(!pubdate.equals("")) ) {
						
						Connection mp3 = new Connection(cleanText(title), encl, cleanText(desc), pubdate, cleanText(link));
						podEntries.add(mp3);

						// start allocation of next object
						title = "";
						desc = "";
						pubdate = "";
						encl = "";
					}
				} else {
					// In link mode the date is required only if updated tags were seen and the
					// description only if description tags were seen.
					if (	!title.equals("") && 
							!link.equals("") && 
							(!desc.equals("") || m == 0) && 
							(!pubdate.equals("") || n == 0) ) {
							
						Connection mp3 = new Connection(cleanText(title), cleanText(desc), pubdate, cleanText(link));
						podEntries.add(mp3);

						// start allocation of next object
						title = "";
						desc = "";
						pubdate = "";
						link = "";
					}
				}
			}
		}

		// Without any item or entry tag, fewer than three parsed entries are discarded as
		// unreliable.
		if (!foundItem && podEntries.size() < 3) {
			podEntries.clear();
		}
		
		// if no items were parsed from the feed then try parsing for embedded audio assets
		if (podEntries.size() == 0) {
			// An empty feed result falls back to scanning for embedded audio assets.
			podEntries = parseAudioAssets();
		}
		
		return podEntries;
	}

	
	/**
	 * Parse the page for a JavaScript array with property assetUrl : <podcast.mp3>
	 */
	private List parseAudioAssets() {
		List podEntries = new ArrayList(1);
		
		String assetUrlTag = "assetUrl";

		String titleTag = "name";
		String audioTag = "\"audio\"";
		int ix2;
		int i2;
		int i3;

		// MP3 URLs are embedded into JavaScript, javascript is enclosed in HTML
		// must also change the markers to search for
		content = content.replace("\\\"", "\"");
		// remove escapes for markup 
		content = content.replace("\\\\", "/");
		// NOT a general purpose HTML un-escape
		
		int ix = content.indexOf(audioTag);
		if (ix == -1) return podEntries;
	
		StringBuffer sb = new StringBuffer(content.substring(ix));
	
		// find next Url:
		i2 = sb.indexOf(audioTag);
		i3 = i2+1;

		while (i2 != -1 && i3 != -1) {
			// ok, match
			int i = i2;
			
			// find assetUrl name after the audio marker
			ix2 = sb.indexOf(assetUrlTag, i2-1);
			if (ix2 == -1)
				break;
			// locate final quote marker
			i3 = sb.indexOf("\"", ix2+assetUrlTag.length() + 6);
			if (i3 == -1)
				break;
			
			String mp3Url = sb.substring(ix2+assetUrlTag.length()+3, i3);
			
			// skip image assets
			if (mp3Url.indexOf(".jpg") != -1) {
				// ignore this asset
			} else {
				// find name after the audio marker
				ix2 = sb.indexOf(titleTag, i);
				if (ix2 == -1)
					break;
				// locate final quote marker
				i3 = sb.indexOf("\",", ix2+titleTag.length() + 6);
				if (i3 == -1)
					break;
				
				String title = sb.substring(ix2+titleTag.length()+3, i3);
				// Reaching a title containing "Classement" ends the whole scan, not just this
				// asset.
				if (title.indexOf("Classement") != -1)
					break;

				// decode URLs that carry a query string
				ix2 = mp3Url.indexOf("?");
				if (ix2 != -1) {
					String s;
					try {
						// %20 -> space etc
						s = URLDecoder.decode(mp3Url, "utf-8");
						// After URL decoding, JavaScript-escaped ampersands in either form are
						// turned back into "&".
						mp3Url = s.replace("\\u0026", "&").replace("\\u26", "&");
					} catch (UnsupportedEncodingException e) {}
				}
				
				System.out.println(mp3Url);
				
				// avoid passing full tag string
				Connection mp3 = new Connection(title, "<enclosure url=\""+mp3Url + "\"", "", "", "");
				podEntries.add(mp3);
			}

			// find next Url:
			i2 = sb.indexOf(audioTag, i3);
		}
		
		return podEntries;
	}
	
	
	/**
	 * Parse title and summary text, ensure special chars are handled correctly
	 */
	private static String cleanText(String text) {

		String strip = text;
		int ix = text.indexOf("DATA[");
		if (ix != -1) {
			// use content between DATA[ and ]
			int ix2 = text.indexOf("]",ix+4);
			if (ix2 != -1)
				strip = text.substring(ix+5, ix2);
		}

		// replace any internal "\n" so that the podcast title is only 1 line
		text = strip.replaceAll("\\s", " ").replace("|", "");
		
		// some podcasts include HTML entities for spaces
		text = text.replace("&nbsp;", " ");
		
		// newlines after paragraphs
		text = text.replace("</p>", "</p>\n");
		
		return text;
	}
}
