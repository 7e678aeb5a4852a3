/*
 * Builds a numbered table of contents from the h1 to h4 headings of the page at the template
 * address. HtmlLinkExtractor returns each heading block with its offset, and each entry is keyed
 * baseName!!offset; SectionPage reads that offset as the start of the section text. setParams
 * keeps only the text after "?" of a single argument.
 */
package unnamed;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;

//========================================================================================
// PAGE PRINCIPALE DE LA BASE
//========================================================================================

public abstract class TocPage extends ListPage implements Serializable {

	/* Page de table des matières pour les bases de données
		Paramètre : nom de la base*/
	
	private static final long serialVersionUID = 1L;

	/**
	 * Opening and closing heading tags that are copied into linkRegistry to drive
	 * HtmlLinkExtractor.
	 */
	private FilterRules headingTags = new FilterRules (
			new String[] { "<h1", "<h2", "<h3", "<h4" }, 
			new String[] { "</h1>", "</h2>", "</h3>", "</h4>" });
	
	public TocPage (String name, String sumary, String url) {
		headers.type = String.valueOf (ContentType.LIST_CUSTOM.ordinal ());
		headers.title = name;
		headers.notes = name + "d";
		
		request.setTemplate (url);
		headers.body = sumary;
		request.encoding = "utf-8";
		
		linkRegistry.copyFrom (headingTags); // copie
		// The sections are read from the text as SectionPage sees it, table cells included.
		excludes.addItems (new String[] { "<td", "<br /><td" });
		// The result is disabled here, unlike in SectionPage.
		result.enabled = false;
	}
	
	@Override
	public final String parse (String text) {

		int position;
		String url, stripped, txt, prefix, hText;
		int n1 = 0, n2 = 0, n3 = 0, n4 = 0;
		String marker = "<h";
		
		HtmlLinkExtractor explorer = new HtmlLinkExtractor (text, linkRegistry, request.getTemplate());
		explorer.allowEmptyHref = true;
		explorer.skipHrefTitle = true;
		ArrayList <Connection> anchorTags = explorer.parseLinks();
		prefix = "";
		int size = anchorTags.size ();
		
		for (int i = 0; i < size; i++) {
			Connection resource = anchorTags.get(i);
			hText = resource.rawBlock;
			// The heading's offset in the text becomes the section position used in the entry key.
			url = String.valueOf(resource.offset);
			
			// Tags are stripped, tabs become spaces, newlines are removed and runs of spaces
			// collapse, so "a\n\tb" becomes "a b".
			stripped = TextUtils.stripAngleBrackets (hText)
				.replaceAll ("\t", " ")
				.replaceAll ("\n", "")
				.replaceAll (" +", " ");
			txt = stripped;
			// Headings of three characters or fewer, and those starting with "Sommaire" or "Base
			// ", are not listed.
			if (txt.length () > 3 
					&& !txt.startsWith ("Sommaire") && !txt.startsWith ("Base ")) {
				
				String baseName = getSourceUrl();
				position = hText.indexOf (marker);
				/* Numérote les items du sommaire en fonction des balises h1 à h4 */
				if (position == 0) {
					hText = hText.substring (marker.length ());
					switch (hText.charAt (0)) {
					case '1':
						prefix = new StringBuilder(String.valueOf (++n1)).append (". ").toString();
						n2 = n3 = n4 = 0; break;
					case '2':
						prefix = new StringBuilder(String.valueOf (n1)).append (".").append (++n2).append (". ").toString();
						n3 = n4 = 0; break;
					case '3':
						prefix = new StringBuilder(String.valueOf (n1)).append (".").append (n2).append (".").append (++n3).append (". ").toString();
						n4 = 0; break;
					case '4':
						prefix = new StringBuilder(String.valueOf (n1)).append (".").append (n2).append (".").append (n3).append (".").append (++n4).append (". ").toString();
						break;
					}
				}
				addEntry (prefix + txt, new StringBuilder(String.valueOf (baseName)).append ("!!").append (url).toString ());
			}
		}
		
		// size counts every extracted heading, including skipped ones, so one heading gives "1
		// page" and three give "3 pages" even if some were filtered out.
		if (size == 0) {
			txt = "Aucune page disponible";
			prefix = ".#*<p>";
			result.listName = null;
			return prefix + txt;
		} else {
			String suffix = size == 1 ? "" : "s";
			txt = MessageFormat.format ("{0} page{1}", size, suffix);
			if (!isAnchorMode ()) 
				txt = headers.getBody () + " - " + txt;
			return renderOutput (txt);
		}
	}

	@Override
	public final boolean isSilent () {
		return true;
	}
	
	@Override
	public final void setParams (String[] args) throws BadArgumentException {
		
		/* Seule la partie qui suit le "?" est conservée. */
		
		if (args.length == 1) {
			String arg = args [0];
			// "x?y=1" becomes "y=1"; with no "?", indexOf gives -1 and the whole argument is kept.
			// The caller's array is changed in place.
			args [0] = arg.substring (arg.indexOf ("?") + 1);
		}
		super.setParams (args);
	}
}
