/*
 * Cuts an HTML string into blocks lying between start and end markers, then turns each block into
 * a link record with a target, a title and a text. getBlocks and getSegments scan the html field
 * with indexOfEarliest, which returns where the earliest marker starts and leaves that marker's
 * length in the shared matchLength field, so each call's length must be read before the next call.
 * parseLinks cleans each block, takes its href through extractHref and getAttribute, checks it
 * against the pattern lists, picks text from the anchor, a heading, the title or the alt, and
 * emits a Connection unless the target repeats the previous one. indexOfEarliest reads the first
 * entry of each marker list, so markers must be set before any scan.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.codec.binary.Base64;

public class HtmlLinkExtractor
{
	public String html = "";


	/**
	 * Strings a block may begin with; the three-argument constructor assigns the rules' list
	 * itself, so the add methods then grow that same list.
	 */
	List startMarkers = new ArrayList(1);


	List endMarkers = new ArrayList(1);


	/**
	 * Length of the marker last matched by indexOfEarliest, read by the scanners right after each
	 * call.
	 */
	private int matchLength = 0;


	private boolean stripTags = false;


	public boolean skipHrefTitle = false;


	public boolean useFullBlock = false;


	public boolean allowEmptyHref = true;


	public int minTextLength = 0;


	/**
	 * An href must contain one of these to be kept; an empty list lets any href through.
	 */
	private List allowedPatterns = new ArrayList(1);


	/**
	 * A block is rejected when any entry matches under the rules of matchesFilters.
	 */
	private List excludedPatterns = new ArrayList(1);


	/**
	 * When non-empty, a block must contain one of these or its text is dropped.
	 */
	private List requiredPatterns = new ArrayList(1);


	public boolean autoplay = false;


	/**
	 * Prefixed to root-relative targets in parseLinks; empty unless the three-argument constructor
	 * finds a host end.
	 */
	public String baseUrl = "";


	/**
	 * When set, getBlocks strips tags from each block and removes "&gt;".
	 */
	boolean decodeEntities = false;


	/**
	 * The newline-before-'>' cleanup runs only when three spaces directly precede a '>' somewhere
	 * in the input.
	 */
	public HtmlLinkExtractor(String s)
	{
		if(s.indexOf("   >") != -1)
		{
			html = s.replaceAll("\n +>", ">");
		}
		else
		{
			html = s;
		}
	}


	public HtmlLinkExtractor(String s, FilterRules filterRules, String pageUrl)
	{
		html = s;
		startMarkers = filterRules.includePatterns;
		endMarkers = filterRules.excludePatterns;
		allowedPatterns = filterRules.blockedPatterns;
		excludedPatterns = filterRules.ignoredSuffixes;
		requiredPatterns = filterRules.allowedPatterns;
		autoplay = false;
		skipHrefTitle = filterRules.strict;
		// Links whose tag-stripped text has fewer than 3 characters are skipped by parseLinks.
		minTextLength = 3;
		int i;

		// base URL is everything before the first '/' after the scheme and host start
		if((i = pageUrl.indexOf("/", 10)) != -1)
		{
			baseUrl = pageUrl.substring(0, i);
		}
	}


	// Earliest position of any of the markers from the given index; stores the matched marker's length in matchLength.
	private int indexOfEarliest(List list, int from)
	{
		String marker = (String) list.get(0);
		int earliest = html.indexOf(marker, from);
		matchLength = marker.length();
		for(int j = 1; j < list.size(); j++)
		{
			String other = (String) list.get(j);
			int k = html.indexOf(other, from);
			// A later marker is taken when nothing was found so far or it starts strictly earlier;
			// on a tie the earlier list entry wins. Markers "<a" at 40 and "<li" at 12 give 12
			// with matchLength 3.
			if(earliest == -1 || k != -1 && k < earliest)
			{
				earliest = k;
				matchLength = other.length();
			}
		}

		return earliest;
	}


	/**
	 * Each block's offset in html travels into its Connection; previousUrl holds the last target
	 * that reached the end of the loop and suppresses immediate repeats.
	 */
	public final ArrayList parseLinks()
	{
		ArrayList blocks = getBlocks();
		ArrayList links = new ArrayList(1);
		String previousUrl = "";
		for(int i = 0; i < blocks.size(); i++)
		{
			String rawBlock = ((CountedLabel) blocks.get(i)).label;
			int offset = ((CountedLabel) blocks.get(i)).count;
			// Newlines and '|' are removed so the later index searches work on a single line.
			String block = rawBlock.replace("\n", "").replace("|", "");
			String normalized;
			normalized = block.replace("<ahref", "<a href").replace("title =", "title=");
			block = normalized;
			block = block.trim();
			block = block.replace("&nbsp;", " ");
			// The ".*" is greedy, so the match runs to the last "\">" in the block.
			block = block.replaceAll("<abbr title=\".*\">", " ");
			block = block.replace("</abbr>", "");
			block = TextUtils.deleteBetweenPairs(block, new String[] {
				"<spa", ">", "</span>", ""
			});
			block = block.replace(" href=#", "");
			String href = extractHref(block);
			if(href != null && href.equals("#"))
			{
				href = null;
			}
			// An empty or missing href becomes the wildcard "*", which later passes the repeat
			// check.
			if((href == null || href.equals("")) && allowEmptyHref)
			{
				href = "*";
			}
			if(href != null && href.endsWith(".jpg"))
			{
				href = null;
			}
			// A block goes on only if its href contains an allowed pattern and no excluded pattern
			// matches the block.
			if(href == null || !matchesAllowed(href) || matchesFilters(block))
			{
				continue;
			}
			block = block.replace("<strong>", "");
			block = block.replace("</strong>", "");
			String title = getAttribute(block, "title");
			String alt = getAttribute(block, "alt");
			String headingSource = block;
			String headingTag = "<h";
			int tagStart;
			int textStart = 0;
			int textEnd = 0;
			String headingText = null;
			// Heading text is what lies between the '>' of the first "<h" tag and the next '<'; it
			// replaces the title when non-empty.
			if((tagStart = headingSource.indexOf(headingTag)) >= 0 && (textStart = headingSource.indexOf(">", tagStart)) > 0)
			{
				textEnd = headingSource.indexOf("<", textStart + 1);
			}
			if(textStart != -1 && textEnd != -1 && textStart < textEnd)
			{
				headingText = headingSource.substring(textStart + 1, textEnd).trim();
			}
			if(headingText != null && !headingText.equals(""))
			{
				title = headingText;
			}
			// Alt text wins when it is longer than the current title.
			if(!alt.equals("") && (title == null || alt.length() > title.length()))
			{
				title = alt;
			}
			String text = block;
			// Text is what follows the '>' after "href" up to the next '<'. For <a
			// href="x">Foo</a>, "href" sits at 3, '>' at 11, the text starts at 12 and the '<' at
			// 15 gives "Foo".
			if(!skipHrefTitle)
			{
				text = "";
				textStart = block.indexOf("href");
				if(textStart == -1)
				{
					textStart = 0;
				}
				if((textEnd = block.indexOf(">", textStart)) != -1)
				{
					textStart = textEnd + 1;
					if((textEnd = block.indexOf("<", textStart + 1)) == -1)
					{
						textEnd = block.length();
					}
					if(textEnd != -1)
					{
						text = block.substring(textStart, textEnd).trim();
						text = TextUtils.stripAngleBrackets(text);
						if(text.length() == 0)
						{
							text = title;
							if(title == null || text.length() == 0)
							{
								text = "";
							}
						}
					}
				}
			}
			// Text holding "><" means nested tags, so text is rebuilt from the whole block with
			// tag pairs removed, runs of spaces collapsed and a cap of 100 characters.
			if(text.indexOf("><") != -1)
			{
				text = TextUtils.deleteBetweenPairs(block, new String[] {
					"<span", "</span>", "<", ">"
				});
				text = text.replaceAll("( )+", " ");
				if(text.length() > 100)
				{
					text = text.substring(0, 100);
				}
			}
			if(text != null && requiredPatterns.size() != 0 && !containsRequired(block))
			{
				text = null;
			}
			if(text != null && text.length() <= 0)
			{
				text = null;
			}
			// Text that is a bare URL with no space is treated as no text.
			if(text != null && text.startsWith("http") && text.indexOf(" ") == -1)
			{
				text = null;
			}
			// With useFullBlock the whole cleaned block becomes the text, overriding every choice
			// above.
			if(useFullBlock)
			{
				text = block;
			}
			if(text != null)
			{
				// Removes non-breaking spaces after trimming.
				text = text.trim().replace(new StringBuilder("\u00a0").toString(), "");
			}
			if(text != null && text.startsWith("class="))
			{
				text = "";
			}
			// When no text is left, the content of the first heading up to its "</h" is tried
			// instead.
			if(text == null || text != null && text.equals(""))
			{
				String fallbackSource = block;
				String fallbackTag = "<h";
				int fallbackTagStart;
				int fallbackStart = 0;
				int fallbackEnd = 0;
				String fallbackText = null;
				if((fallbackTagStart = fallbackSource.indexOf(fallbackTag)) >= 0 && (fallbackStart = fallbackSource.indexOf(">", fallbackTagStart)) > 0)
				{
					fallbackEnd = fallbackSource.indexOf("</h", fallbackStart + 1);
				}
				if(fallbackStart != -1 && fallbackEnd != -1 && fallbackStart < fallbackEnd)
				{
					fallbackText = fallbackSource.substring(fallbackStart + 1, fallbackEnd).trim();
				}
				text = fallbackText;
			}
			String strippedText = "";
			// If the text is only tags, stripping leaves nothing and a non-empty alt is used.
			if(text != null && (strippedText = TextUtils.stripAngleBrackets(text)).equals("") && !alt.equals(""))
			{
				strippedText = alt;
				text = alt;
			}
			if(text == null || strippedText.length() < minTextLength)
			{
				continue;
			}
			text = TextUtils.replaceAllPairs(text, new String[] {
				"\n", " ", "\r", " ", "\"", "'", "' ", "'"
			}).trim();
			// Unescapes "&amp;", drops double quotes, then removes surrounding single quotes.
			String url = href.replace("&amp;", "&").replace("\"", "");
			if(url.startsWith("'"))
			{
				url = url.substring(1);
				if(url.endsWith("'"))
				{
					url = url.substring(0, url.length() - 1);
				}
			}
			// Autoplay cuts the URL at its first '&' and appends an autoplay query for one
			// particular host.
			if(autoplay)
			{
				int index = 0;
				if((index = url.indexOf("&")) != -1)
				{
					url = url.substring(0, index);
				}
				if((index = url.indexOf("deezer.com")) != -1)
				{
					url = (new StringBuilder(String.valueOf(url))).append("?autoplay=1").toString();
				}
			}
			String target = url.trim();
			boolean notTooShort = target.equals("*") || target.length() > 1;
			// The block is kept when the target is "*", or when it is not "#" and differs from
			// previousUrl; a skipped block leaves previousUrl unchanged.
			if(!(notTooShort && target.equals("*") || !target.equals("#") && !previousUrl.equals(target)))
			{
				continue;
			}
			if(text.startsWith(">") && alt != null)
			{
				text = alt;
			}
			// Text still starting with '>' emits nothing, yet the target still becomes
			// previousUrl.
			if(!text.startsWith(">"))
			{
				target.indexOf("'");
				if(!text.equals("Coordonn\u00e9es") || !target.equals("*"))
				{
					// Root-relative paths get baseUrl in front; protocol-relative "//" targets are
					// left as they are.
					if(target.startsWith("/") && !target.startsWith("//"))
					{
						target = (new StringBuilder(String.valueOf(baseUrl))).append(target).toString();
					}
					if(target.equals("*") || !target.equals(previousUrl))
					{
						links.add(new Connection(target, title, text.trim(), block, rawBlock, offset));
					}
				}
			}
			previousUrl = target;
		}

		return links;
	}


	/**
	 * Plain substring test against each allowed pattern; the first hit returns true.
	 */
	private boolean matchesAllowed(String s)
	{
		if(allowedPatterns.size() == 0)
		{
			return true;
		}
		for(int i = 0; i < allowedPatterns.size(); i++)
		{
			String pattern = (String) allowedPatterns.get(i);
			if(s.indexOf(pattern) != -1)
			{
				return true;
			}
		}

		return false;
	}


	/**
	 * Returns false for an empty list; parseLinks checks the size before calling.
	 */
	private boolean containsRequired(String s)
	{
		if(requiredPatterns.size() == 0)
		{
			return false;
		}
		for(int i = 0; i < requiredPatterns.size(); i++)
		{
			String pattern = (String) requiredPatterns.get(i);
			if(s.indexOf(pattern) != -1)
			{
				return true;
			}
		}

		return false;
	}


	// A pattern starting with '!' matches when absent; one ending with '#' matches as a suffix.
	private boolean matchesFilters(String s)
	{
		// The loop stops at the first matching pattern. A pattern "foo#" matches a block ending in
		// "foo", because '#' is appended to the block before the suffix test.
		boolean matched = false;
		if(excludedPatterns.size() != 0)
		{
			for(int i = 0; !matched && i < excludedPatterns.size(); i++)
			{
				String pattern = (String) excludedPatterns.get(i);
				if(pattern.startsWith("!"))
				{
					if(s.indexOf(pattern.substring(1)) == -1)
					{
						matched = true;
					}
				}
				else
				if(pattern.endsWith("#"))
				{
					if((new StringBuilder(String.valueOf(s))).append("#").toString().endsWith(pattern))
					{
						matched = true;
					}
				}
				else
				if(s.indexOf(pattern) != -1)
				{
					matched = true;
				}
			}

		}
		return matched;
	}


	/**
	 * Tries, in order, the " href" attribute (the leading space avoids matching inside
	 * "data-href"), a URL-safe Base64 "data-href", a URL-safe Base64 "data-ah", then the raw text
	 * after the first "href" and its '=' up to the next '>'. A decoding failure yields null and
	 * moves on to the next source; decoded bytes use the platform charset.
	 */
	private String extractHref(String s)
	{
		String href;
		if((href = emptyToNull(getAttribute(s, " href").trim())) == null && (href = emptyToNull(getAttribute(s, "data-href"))) != null)
		{
			try
			{
				Base64 base64 = new Base64(true);
				byte decoded[] = base64.decode(href);
				href = new String(decoded);
			}
			catch(Exception e)
			{
				href = null;
			}
		}
		if(href == null && (href = emptyToNull(getAttribute(s, "data-ah"))) != null)
		{
			try
			{
				Base64 base64 = new Base64(true);
				byte decoded[] = base64.decode(href);
				href = new String(decoded);
			}
			catch(Exception e)
			{
				href = null;
			}
		}
		if(href == null)
		{
			String source = s;
			String attributeName = "href";
			int nameStart;
			int valueStart = 0;
			int valueEnd = 0;
			String value = null;
			// For href=foo> this fallback yields "foo"; quotes, if any, stay in the value.
			if((nameStart = source.indexOf(attributeName)) >= 0 && (valueStart = source.indexOf("=", nameStart)) > 0)
			{
				valueEnd = source.indexOf(">", valueStart + 1);
			}
			if(valueStart != -1 && valueEnd != -1 && valueStart < valueEnd)
			{
				value = source.substring(valueStart + 1, valueEnd);
			}
			href = value;
		}
		return href;
	}


	private static String emptyToNull(String s)
	{
		return s == null || s.equals("") ? null : s;
	}


	/**
	 * Segments with their tags kept.
	 */
	public final List getTexts()
	{
		return getSegments(true);
	}


	/**
	 * Each segment runs from a start marker through the end of the next end marker found after it.
	 * The next search resumes just past the start marker, not the end, so segments can overlap; at
	 * most 1700 are collected.
	 */
	public final List getSegments(boolean raw)
	{
		List list = new ArrayList(1);
		int start = indexOfEarliest(startMarkers, 0);
		int startLength = matchLength;
		int end = indexOfEarliest(endMarkers, start + 1);
		for(int endLength = matchLength; list.size() < 1700 && start != -1 && end != -1 && start < end;)
		{
			String segment = html.substring(start, end + endLength);
			int next = start + startLength;
			segment = segment.replace("\t", " ");
			segment = segment.replace("\r", "");
			segment = segment.trim();
			if(raw)
			{
				list.add(segment);
			}
			else
			{
				list.add(TextUtils.stripAngleBrackets(segment));
			}
			start = indexOfEarliest(startMarkers, next);
			startLength = matchLength;
			end = indexOfEarliest(endMarkers, start + 1);
			endLength = matchLength;
		}

		return list;
	}


	/**
	 * Same walk as getSegments, but each block keeps its start offset in html as a CountedLabel,
	 * and a block beginning with "class=" is widened back to the '<' of its tag.
	 */
	public final ArrayList getBlocks()
	{
		ArrayList blocks = new ArrayList(1);
		int start = indexOfEarliest(startMarkers, 0);
		int startLength = matchLength;
		int end = indexOfEarliest(endMarkers, start + 1);
		for(int endLength = matchLength; blocks.size() < 1700 && start != -1 && end != -1 && start < end;)
		{
			String block;
			if((block = html.substring(start, end + endLength)).startsWith("class="))
			{
				// step back to the opening '<' of the tag
				int tagStart = start;
				for(; tagStart >= 0 && html.charAt(tagStart) != '<'; tagStart--) { }
				block = html.substring(tagStart, end + endLength);
			}
			int blockStart = start;
			int next = start + startLength;
			if(decodeEntities)
			{
				block = TextUtils.stripAngleBrackets(block);
				block = block.replace("&gt;", "").trim();
			}
			block = block.replaceAll("\t", " ");
			block = block.replaceAll("\r", "");
			block = block.trim();
			blocks.add(new CountedLabel(block, blockStart));
			start = indexOfEarliest(startMarkers, next);
			startLength = matchLength;
			end = indexOfEarliest(endMarkers, start + 1);
			endLength = matchLength;
		}

		return blocks;
	}


	/**
	 * Finds the first occurrence of name, even inside a longer word, and checks the character
	 * after the '='. For title="Hi" the quote is found and the text up to the matching quote,
	 * "Hi", is returned. For title=abc> the value runs from after '=' to '>', giving "abc".
	 * Anything not found yields "".
	 */
	private static String getAttribute(String tag, String name)
	{
		String value = "";
		int start = 0;
		int end = 0;
		if((start = tag.indexOf(name)) >= 0)
		{
			String quote;
			if(!(quote = tag.substring(start + name.length() + 1, start + name.length() + 2)).equals("\"") && !quote.equals("'"))
			{
				if(quote.equals(">"))
				{
					start += 6;
					end = tag.indexOf("<", start + 1);
				}
				else
				{
					end = tag.indexOf(">", start + name.length() + 1);
					start += name.length();
				}
			}
			else
			if((start = tag.indexOf(quote, start + 1)) >= 0)
			{
				end = tag.indexOf(quote, start + 1);
			}
		}
		if(start != -1 && end != -1 && start < end)
		{
			value = tag.substring(start + 1, end);
		}
		return value;
	}


	/**
	 * Appends to the marker list in use, which is the rules' own list after the three-argument
	 * constructor.
	 */
	public final void addStartMarkers(List list)
	{
		startMarkers.addAll(list);
	}


	public final void addEndMarkers(List list)
	{
		endMarkers.addAll(list);
	}


	public final void addStartMarker(String s)
	{
		startMarkers.add(s);
	}


	public final void addEndMarker(String s)
	{
		endMarkers.add(s);
	}
}
