/*
 * Cleans and reshapes HTML-bearing text. It replaces entity and hex escape spellings with
 * characters, folds accents and drops unsafe characters to build file names, and deletes or
 * extracts spans between delimiters and tags. It also turns lines into paragraphs and translates
 * date words from English to French. Every substitution goes through replaceAllOccurrences on a
 * StringBuffer, and the tables are walked in strides of two or three, so table order decides which
 * replacement wins. Apart from the items list, all members are static and keep no state between
 * calls.
 */
package unnamed;

import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class TextUtils {
	public java.util.List items;
	
	private static final String[] angleBrackets = {"<", ">"};

	/**
	 * Alternates an English word with its French form. Only even indexes are tested as prefixes,
	 * so order settles ties: "ma" hits March before May.
	 */
	private static final String[] dateNames = { "Monday", "Lundi", "Tuesday", "Mardi", "Wednesday", "Mercredi", "Thursday", "Jeudi",
		"Friday", "Vendredi", "Saturday", "Samedi", "Sunday", "Dimanche", "January", "Janvier", "February", "Février", "March", "Mars",
		"April", "Avril", "May", "Mai", "June", "Juin", "July", "Juillet", "August", "Août", "September", "Septembre", "October", "Octobre",
		"November", "Novembre", "December", "Décembre"
	};
	private static final String[] accentPairs = { "é", "e", "è", "e", "ë", "e", "ê", "e", "â", "a", "à", "a", "ä", "a", "ô", "o", "ö", "o", "ù", "u", "ü", "u", "î", "i", "ï", "i" };
	/**
	 * Alternates replacement text with lowercase hex digits, the reverse order of accentPairs.
	 */
	private static final String[] hexEntityPairs = { "é", "c9", "é", "e9", "È", "c8", "è", "e8", "ë", "eb", "ê", "ea", "ê", "ca",
		"A", "c0", "à", "e0", "!", "21", "ç", "e7", "î", "ce", "î", "ee", "ô", "f4", "â", "e2", "â", "c2", "ü", "fc", "ï", "ef", "û", "fb",
		"\"", "ab", "\"", "bb", "ù", "f9", " ", "a0", "°", "b0"
	};
	private static final String[] htmlEntityPairs = { 
		"E", "&#201;", 
		"&#201;", "®",
		"&reg;", "\\u00a9",
		"\"", "&#34;", 
		"&quot;", "\"", 
		"&rdquo;", "&ldquo;", 
		"\"", "&#x00AB;", 
		"&#x00BB", "'", 
		"&#39;", "&apos;", 
		"'", "&#8217;", 
		"&lsquo;", "'", 
		"&#039;", "&rsquo;", 
		"'", "&#39;", 
		"&#039;", "'", 
		"&#x27;", "&#8217;", 
		"'", "\\u2019", 
		"&#x2019;", "\"", 
		"&#8220;", "&#8221;", 
		"", "&#8211;", 
		"&#8230;", "", 
		"\\u0301", "\\u0301", 
		"&", "&#38;",
		"&amp;", "&", 
		"&#038;", "&amp;", 
		"<", "&#60;", 
	    "&lt;", "<", 
	    "\\u003c", "\\u003c", 
	    ">", "&#62;", 
	    "&gt;", ">", 
	    "\\u003e", "\\u003e",
	    "euros", "&euro;", 
	    "&#8364;", "euros", 
	    "\\u20ac", "\\u20ac", 
		"'", "\\u2019", 
		"\\u2019", "œ",
		"\\u0153", "\\u0153", 
		"Oe", 
		"&OElig;", "&OElig;", 
		"-", "&mdash;", 
		"&mdash;", ".", 
		"&#x2026;", "&#x2026", 
		" ", "&#160;", 
		"&nbsp;", " ", 
		"&thinsp;", "&#xA0;", 
		" ", "&#x20;", 
		"\\u00a0", "¡", 
		"&#161;", "&iexcl;", 
		"¢", "&#162;", 
		"&cent;", "£", 
		"&#163;", "&pound;", 
		"¤", "&#164;", 
		"&curren;", "¥", 
		"&#165;", "&yen;", 
		"¦", "&#166;", 
		"&brvbar;", "§", 
		"&#167;", "&sect;", 
		"¨", "&#168;", 
		"&uml;", "©", 
		"&#169;", "&copy;", 
		"«", "&#171;", 
		"&laquo;", "¬", 
		"&#172;", "&not;", 
		"\u00ad\u00ad", "&#173;", 
		"&shy;", "®", 
		"&#174;", "&reg;", 
		"¯", "&#175;", 
		"&macr;", "°", 
		"&#176;", "&deg;", 
		"±", "&#177;", 
		"&plusmn;", "²", 
		"&#178;", "&sup2;", 
		"³", "&#179;", 
		"&sup3;", "´", 
		"&#180;", "&acute;", 
		"µ", "&#181;", 
		"&micro;", "¶", 
		"&#182;", "&para;", 
		"·", "&#183;", 
		"&middot;", "¸", 
		"&#184;", "&cedil;", 
		"¹", "&#185;", 
		"&sup1;", "º", 
		"&#186;", "&ordm;", 
		"»", "&#187;", 
		"&raquo;", "¼", 
		"&#188;", "&frac14;", 
		"½", "&#189;", 
		"&frac12;", "¾", 
		"&#190;", "&frac34;", 
		"¿", "&#191;", 
		"&iquest;", "×", 
		"&#215;", "&times;", 
		"÷", "&#247;", 
		"&divide;", "À", 
		"&#192;", "&Agrave;", 
		"À", "&#xE0;", 
		"&Agrave;", ":", 
		"&#x3A;", "&#x3A;",
		"(", "&#x28;", 
		"&#x28;", ")", 
		"&#x29;", "&#x29;",
	    "oe", "&oelig;", 
	    "&oelig;", "Á", 
	    "&#193;", "&Aacute;", 
	    "Â", "&#194;", 
	    "&Acirc;", "oe", 
	    "&#x153;", "&#x153;", 
	    "ù", "&#xF9;", 
	    "&#xF9;", "Ã", 
	    "&#195;", "&Atilde;", 
	    "Ä", "&#196;", 
	    "&Auml;", "Å", 
	    "&#197;", "&Aring;", 
	    "Æ", "&#198;", 
	    "&AElig;", "Ç", 
	    "&#199;", "&Ccedil;", 
	    "È", "&#200;", 
	    "&Egrave;", "è", 
	    "&#xE8;", "&egrave;", 
	    "E", "&#201;", 
	    "&Eacute;", "Ê", 
	    "&#202;", "&Ecirc;", 
	    "Ê", "&#xEA;", 
	    "&#x00EA;", "Ê", 
	    "\\u00ea", "&#x00EA;", 
	    "Ë", "&#203;", 
	    "&Euml;", "Ì", 
	    "&#204;", "&Igrave;", 
	    "Í", "&#205;", 
	    "&Iacute;", "Î", 
	    "&#206;", "&Icirc;", 
	    "Î", "&#xEE;", 
	    "&Icirc;", "Ï", 
	    "&#207;", "&Iuml;", 
	    "Ð", "&#208;", 
	    "&ETH;", "Ñ", 
	    "&#209;", "&Ntilde;", 
	    "Ò", "&#210;", 
	    "&Ograve;", "Ó", 
	    "&#211;", "&Oacute;", 
	    "Ô", "&#212;", 
	    "&Ocirc;", "Õ", 
	    "&#213;", "&Otilde;", 
	    "Ö", "&#214;", 
	    "&Ouml;", "Ø", 
	    "&#216;", "&Oslash;", 
	    "Ù", "&#217;", 
	    "&Ugrave;", "Ú", 
	    "&#218;", "&Uacute;", 
	    "û", "&#219;", 
	    "&Ucirc;", "Ü", 
	    "&#220;", "&Uuml;", 
	    "Ý", "&#221;", 
	    "&Yacute;", "Þ", 
	    "&#222;", "&THORN;", 
	    "ß", "&#223;", 
	    "&szlig;", "à", 
	    "&#224;", "&agrave;", 
	    "à", "&#x00E0;", 
	    "\\u00e0", "á", 
	    "&#225;", "&aacute;", 
	    "â", "&#226;", 
	    "&acirc;", "â", 
	    "\\u00e2", "&acirc;", 
	    "ã", "&#227;", 
	    "&atilde;", "ä", 
	    "&#228;", "&auml;", 
	    "å", "&#229;", 
	    "&aring;", "æ", 
	    "&#230;", "&aelig;", 
	    "ç", "&#231;", 
	    "&ccedil;", "è", 
	    "&#232;", "&egrave;", 
	    "è", "\\u00e8", 
	    "\\u00E8", "é", 
	    "&#233;", "&eacute;", 
	    "é", "\\u00e9", 
	    "&eacute;", "é", 
	    "%e9", "%E9", 
	    "è", "%e8",
	    "%E8", " ", 
	    "%20", "%20",
	    "ê", "&#234;",
	    "&ecirc;", "ë", 
	    "&#235;", "&euml;",
	    "ì", "&#236;", 
	    "&igrave;", "í", 
	    "&#237;", "&iacute;",
	    "î", "&#238;", 
	    "&icirc;", "ï", 
	    "&#239;", "&iuml;", 
	    "ï", "&#239;", 
	    "&iuml;", "ð", 
	    "&#240;", "&eth;", 
	    "ñ", "&#241;",
	    "&ntilde;", "ò", 
	    "&#242;", "&ograve;", 
	    "ó", "&#243;", 
	    "&oacute;", "ô", 
	    "&#244;", "&ocirc;", 
	    "ô", "\\u00f4",
	    "&#xF4;", "õ",
	    "&#245;", "&otilde;", 
	    "ö", "&#246;", 
	    "&ouml;", "ø", 
	    "&#248;", "&oslash;", 
	    "ù", "&#249;", 
	    "&ugrave;", "ú", 
	    "&#250;", "&uacute;", 
	    "û", "&#251;", 
	    "&ucirc;", "ü", 
	    "&#252;", "&uuml;", 
	    "ý", "&#253;", 
	    "&yacute;", "þ", 
	    "&#254;", "&thorn;", 
	    "ÿ", "&#255;", "&yuml;"
	};

	public TextUtils()
	{
		this.items = new ArrayList();
	}
	
	public TextUtils(String[] itemArray)
	{
		this.items = new ArrayList();
		this.addItems(itemArray);
	}
	
	public final void addItems(String[] itemArray)
	{
		this.items.addAll(Arrays.asList(itemArray));
	}
	
	/**
	 * Cuts the input to 240 characters, then lowercases, folds accents and decodes entities. It
	 * turns "/" into "-" and removes ? * : < > | \ and double quotes. For example, "A: B/C?"
	 * becomes "a: b/c?", then "a: b-c?", then "a b-c".
	 */
	public static String sanitizeFileName(String name)
	{
		if (name.length() >= 240)
			name = name.substring(0, 240);
		// Each "  " pass halves runs of spaces, so four spaces become two and then one. The \s
		// pass turns each tab or newline into a single space without merging runs. foldAccents
		// runs first, so entities reach the table lowercased.
		name = decodeHtmlEntities(foldAccents(name)).replace("_-_", "-").replace("_.zip", ".zip").replace("/", "-").replace("  ", " ").replace("  ", " ").replace("\"", "").replaceAll("(\\?)|(\\*)|(:)|<|>|(\\|)|(/)|(\\\\)", "").replaceAll("\\s", " ").trim().replace(" . ", " ");
		return name;
	}
	
	public static String decodeHexEntities(String s)
	{
		StringBuffer buffer = new StringBuffer(s);
		replaceHexEscapes(buffer);
		return buffer.toString();
	}
	
	private static void replaceHexEscapes(StringBuffer buffer)
	{
		for (int i = 0; i < hexEntityPairs.length; i += 2)
		{
			replaceAllOccurrences(buffer, "&#x" + hexEntityPairs[i + 1] + ";", hexEntityPairs[i]);
			replaceAllOccurrences(buffer, "&#x" + hexEntityPairs[i + 1].toUpperCase() + ";", hexEntityPairs[i]);
			
			replaceAllOccurrences(buffer, "&#x0" + hexEntityPairs[i + 1] + ";", hexEntityPairs[i]);
			replaceAllOccurrences(buffer, "&#x0" + hexEntityPairs[i + 1].toUpperCase() + ";", hexEntityPairs[i]);
			
			replaceAllOccurrences(buffer, "&#x00" + hexEntityPairs[i + 1] + ";", hexEntityPairs[i]);
			replaceAllOccurrences(buffer, "&#x00" + hexEntityPairs[i + 1].toUpperCase() + ";", hexEntityPairs[i]);

			replaceAllOccurrences(buffer, "\\u00" + hexEntityPairs[i + 1], hexEntityPairs[i]);
			replaceAllOccurrences(buffer, "\\u00" + hexEntityPairs[i + 1].toUpperCase(), hexEntityPairs[i]);
			
			replaceAllOccurrences(buffer, "\\U00" + hexEntityPairs[i + 1], hexEntityPairs[i]);
			replaceAllOccurrences(buffer, "\\U00" + hexEntityPairs[i + 1].toUpperCase(), hexEntityPairs[i]);
		}
	}
	
	/**
	 * Runs three passes on one buffer: the entity groups, then the hex spellings, then each
	 * non-breaking space character becomes a plain space.
	 */
	public static String decodeHtmlEntities(String s)
	{
		StringBuffer buffer = new StringBuffer(s);
		for (int i = 0; i < htmlEntityPairs.length; i += 3)
		{
			replaceAllOccurrences(buffer, htmlEntityPairs[i + 1], htmlEntityPairs[i]);
			replaceAllOccurrences(buffer, htmlEntityPairs[i + 2], htmlEntityPairs[i]);		}
		replaceHexEscapes(buffer);		
		String s2 = buffer.toString();
		StringBuffer bogusNbsp = new StringBuffer();
		bogusNbsp.insert(0,'\u00A0');
		s2 = s2.replace(bogusNbsp, " ");
		return s2;
	}
	
	//simply replaces multiple things
	public static String replaceAllPairs(String s, String[] pairs)
	{
		StringBuffer buffer = new StringBuffer(s);
		for (int i = 0; i < pairs.length; i += 2)
		{
			replaceAllOccurrences(buffer, pairs[i], pairs[i + 1]); 
		}
		return buffer.toString();
	}
	
	/**
	 * The search resumes just past the inserted text, so a replacement holding its own search
	 * string is not rescanned. From "a" to "aa" on "a" gives "aa" and stops, because the next
	 * search starts at index 2.
	 */
	private static void replaceAllOccurrences(StringBuffer s, String from, String to)
	{
		int pos = s.indexOf(from);
		while (pos != -1)
		{
			s.replace(pos, pos + from.length(), to);
			pos = s.indexOf(from, pos + to.length());
		}
	}
	
	/**
	 * URL-encodes a value for a query string. ArgParser has already turned its spaces into "+",
	 * so that "+" stays as it is.
	 */
	public static String encodeQueryValue(String value, Charset charset) {
		// For example, "a+b c" is encoded as "a%2Bb+c" and returned as "a+b+c".
		return URLEncoder.encode(value, charset).replace("%2B", "+");
	}

	/**
	 * Hex escapes are decoded first so escaped accents get folded too. Folding comes before
	 * lowercasing, so an uppercase accented letter, absent from accentPairs, ends up lowercase
	 * with its accent.
	 */
	public static String foldAccents(String text) {
		text = decodeHexEntities(text);
		text = replaceAllPairs(text, accentPairs).trim().toLowerCase().replace("+", " ");
		return text;
	}
	
	/**
	 * Deletes each span from left to the next right, delimiters included, and stops at the first
	 * left that has no right after it. With "<" and ">", "a<b>c<d>e" becomes "ace" and "a<b" stays
	 * as is.
	 */
	private static void deleteBetween(StringBuffer buffer, String left, String right)
	{
		int leftIndex = buffer.indexOf(left);
		if (leftIndex != -1)
		{
			int rightIndex = buffer.indexOf(right, leftIndex + left.length());
			while (leftIndex != -1 && rightIndex != -1 && leftIndex < rightIndex)
			{
				buffer.delete(leftIndex, rightIndex + right.length());
				leftIndex = buffer.indexOf(left, leftIndex);
				if (leftIndex != -1)
					rightIndex = buffer.indexOf(right, leftIndex + left.length());
			}
		}
	}
	
	/**
	 * Deletes every "<...>" span except h1, h2 and p tags and "<br/>" or "<br />", so
	 * "<div><p>x</p></div>" becomes "<p>x</p>". Opening tags are kept by prefix, so "<pre>" also
	 * stays.
	 */
	public static String stripTagsExceptHeadings(String text)
	{
		StringBuffer buffer = new StringBuffer(text);
		String left = "<";
		String right = ">";
		int leftIndex = buffer.indexOf(left);
		if (leftIndex != -1)
		{
			int rightIndex = buffer.indexOf(right, leftIndex + left.length());
			while (leftIndex != -1 && rightIndex != -1 && leftIndex < rightIndex)
			{
				String tag = buffer.substring(leftIndex, rightIndex + right.length()).trim();
				if (!tag.startsWith("<h1") && !tag.equals("</h1>") && !tag.startsWith("<h2") && !tag.equals("</h2>") && !tag.startsWith("<p") && !tag.equals("</p>")  && !tag.equals("<br/>") && !tag.equals("<br />"))
					buffer.delete(leftIndex, rightIndex + right.length());
				else
					leftIndex++;
				// A kept tag was stepped past by one character so this search skips it. After a
				// deletion, the text that followed the tag already sits at leftIndex.
				leftIndex = buffer.indexOf(left, leftIndex);
				if (leftIndex != -1)
					rightIndex = buffer.indexOf(right, leftIndex + left.length());
			}
		}
		return buffer.toString();
	}

	public static String stripAngleBrackets(String text) {
		return deleteBetweenPairs(text, angleBrackets);
	}
	
	/**
	 * Collects the text between each left and the next right, so "[a][b]" with "[" and "]" gives
	 * [a, b]. The scan stops at the first left that lacks a right.
	 */
	public static List extractBetween(String s, String left, String right)
	{
		List list = new ArrayList(1);
		int leftPos = s.indexOf(left);
			while (leftPos != -1)
			{
			int rightPos = s.indexOf(right, leftPos);
			if (rightPos != -1 && leftPos + left.length() <= rightPos)
			{
				list.add(s.substring(leftPos + left.length(), rightPos));
				leftPos = s.indexOf(left, rightPos);
				
			}
			else
				break;
		}
		return list;
	}
	
	/**
	 * Returns "" when either delimiter is missing. The right delimiter is sought from one
	 * character past left, so at least one character lies between: "()x)" with "(" and ")" gives
	 * ")x".
	 */
	public static String substringBetween(String s, String left, String right)
	{
		int leftPos = s.indexOf(left);
		if (leftPos != -1)
		{
			int rightPos = s.indexOf(right, leftPos + left.length() + 1);
			if (rightPos != -1 && leftPos < rightPos)
			{
				return s.substring(leftPos + left.length(), rightPos);
			}
		}
		return "";
	}
	
	/**
	 * tag must be a full opening tag such as "<b>", and the closing tag is built by inserting "/"
	 * after "<". So "<b>hi</b>" gives "hi", and a tag with attributes finds no match.
	 */
	public static String extractTag(String s, String tag)
	{
		int start = s.indexOf(tag);
		if (start != -1)
		{
			int end = s.indexOf("</" + tag.substring(1), start);
			if (end != -1 && start < end)
			{
				return s.substring(start + tag.length(), end);
			}			
		}
		return "";
	}
	
	public static String deleteBetweenPairs(String original, String[] pairs)
	{
		StringBuffer buffer = new StringBuffer(original);
		for (int i = 0; i < pairs.length; i += 2)
		{
			deleteBetween(buffer, pairs[i], pairs[i + 1]);
		}
		return buffer.toString();
	}
	
	public static String deleteBetweenList(String original, List pairs)
	{
		StringBuffer buffer = new StringBuffer(original);
		for (int i = 0; i < pairs.size(); i += 2)
		{
			deleteBetween(buffer, (String)pairs.get(i), (String)pairs.get(i + 1));
		}
		return buffer.toString();
	}
	
	/**
	 * Only both parts empty give ""; if just one part is empty, its "<p></p>" is still emitted.
	 */
	public static String wrapParagraphs(String introduction, String mainBody)
	{
		if (introduction.equals("") && mainBody.equals(""))
			return "";
		return "<p>" + introduction + "</p><p>" + mainBody + "</p>";
	}
	
	/**
	 * Turns dashes into spaces and collapses space runs. A lone lowercase l or d is then joined to
	 * the next word, so "histoire-de l eau" becomes "histoire de l'eau".
	 */
	public static String fixSpacing(String podcastTitle) {
		podcastTitle = podcastTitle.replace("-", " ");
		podcastTitle = podcastTitle.replaceAll(" +", " ");
		podcastTitle = podcastTitle.replace(" l ", " l'");
		podcastTitle = podcastTitle.replace(" d ", " d'");
		return (podcastTitle);
	}
	
	/**
	 * A case-insensitive prefix lookup: "Tue" gives "Mardi" and "mar" gives "Mars". A word with no
	 * match comes back lowercased.
	 */
	private static String translateDateWord(String word)
	{
		String lowerCaseWord = word.toLowerCase();
		for (int i = 0; i < dateNames.length; i += 2)
		{
			if (dateNames[i].toLowerCase().startsWith(lowerCaseWord))
				return dateNames[i + 1];
		}
		return lowerCaseWord;
	}
	
	/**
	 * Wraps each line in "<p>...</p>\n" and joins a line ending in ":" with the next one. So
	 * "Note:\nfoo\nbar" gives "<p>Note: foo</p>\n<p>bar</p>\n"; a last line ending in ":" stays
	 * alone.
	 */
	public static String textToParagraphs(String s) {
		
		s = s.replaceAll(" +\n", "\n");
		s = s.replaceAll("\n+", "\n");
		s = s.replaceAll("\n *", "\n");
		s = s.replace("&nbsp;:&nbsp;\n", " : ");
		String[] lineArray = s.split("\n");
		String paragraphs = "";
		for (int i = 0; i < lineArray.length; i++) {
			if (lineArray[i].endsWith(":") && i < (lineArray.length - 1)) {
				paragraphs += "<p>" + lineArray[i] + " " + lineArray[i+1] + "</p>\n";
				i++;
			}
			else
				paragraphs += "<p>" + lineArray[i] + "</p>\n";
		}
		return paragraphs;
	}

	/**
	 * Removes tags, cuts at the first "+", drops commas and splits on spaces. "Tue, DD Mar YYYY
	 * hh:mm +zzzz" gives "Mardi DD Mars YYYY", and input with fewer than four parts is returned
	 * cleaned but unchanged.
	 */
	public static String formatDateLine(String dateString) {
		dateString = deleteBetweenPairs(dateString, angleBrackets); // removes all tags
		int index = dateString.indexOf("+");
		if (index != -1)
			dateString = dateString.substring(0, index);
		dateString = dateString.replace(",", "");
		String[] dateParts = dateString.split(" ");
		if (dateParts.length < 4)
			return dateString;
		return (translateDateWord(dateParts[0]) + " " + dateParts[1] + " " + translateDateWord(dateParts[2]) + " " + dateParts[3]);
	}
	
	// walks back from ".mp3" to the opening quote, at most about 300 characters
	public static String extractMp3Url(String content)
	{
		// Only the first ".mp3" is used. The result runs from just after the nearest double quote,
		// or from the start of the text, through ".mp3", so "src=\"a/b.mp3\"" gives "a/b.mp3".
		int index = content.indexOf(".mp3");
		if (index != -1)
		{
			int i = index;
			int count = 0;
			// The count test allows 301 backward steps, so a quote further back yields "" even
			// though ".mp3" was found.
			do
			{
				i--;
				if (i < 0 || content.charAt(i) == '\"')
					return content.substring(i + 1, index + 4);
			} while (++count <= 300);
			return "";
		}
		return "";
	}
	
}
