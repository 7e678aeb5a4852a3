/*
 * Scrapes the French Wikipedia list of French composers into list entries and appends each
 * composer name with its URL to a local text file. Links are taken between "<a " and "</li>", and
 * only names containing a parenthesis are kept.
 */
package unnamed;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;

/**
 * Noms des compositeurs pour Wikipédia
 */
public final class WikipediaComposers extends ListPage {
	private static final long serialVersionUID = 1L;
	private String url = "https://fr.wikipedia.org/wiki/Liste_de_compositeurs_fran%C3%A7ais"; //pour liste
	/**
	 * Link extraction is bounded by an opening anchor and the end of a list item.
	 */
	private FilterRules linkFilter = new FilterRules(new String[]{"<a "}, new String[]{"</li>"});
	
	public WikipediaComposers() {
		super();
		request.setTemplate(url);
		request.name = "4";
		request.ttl = 0;
		headers.title = headers.notes = ServiceItem.BANK_MUSICIEN.code;
		headers.body = ServiceItem.BANK_MUSICIEN.title;
		linkRegistry.copyFrom(linkFilter);
	}

	@Override
	public final String parse(String text) {
		HtmlLinkExtractor parser = new HtmlLinkExtractor(text, linkRegistry, request.getTemplate());
		parser.minTextLength = 3;
		parser.skipHrefTitle = true;
		ArrayList<Connection> entries = parser.parseLinks();	
		System.out.println(entries.size());
		for (int i=0; i<entries.size(); ++i) {
			Connection entry = entries.get(i);
			String name = entry.text;
			String url = entry.url;
			// The licence footer marks the end of the list, so scanning stops there.
			if (name.indexOf("Droit d") != -1) {
				return renderOutput("Indexation");
			} else if (name.indexOf("Modifier") == -1 && name.indexOf("(") != -1) {
				addEntry(name, url);
				int pos = -1;
				String line = TextUtils.stripAngleBrackets(name);
				// "Nom (compositeur)" is cut to "Nom" before writing.
				if ((pos = line.indexOf("(")) != -1) {
					line = line.substring(0, pos);
				}
				PrintWriter writer = null;
				File file = new File("c:/dalvevo/protect/page/musicien.txt");		
				try {
					// Opens the file in append mode for each entry, so repeated runs add duplicate
					// lines.
					writer = new PrintWriter(new BufferedWriter(new FileWriter(file, true)));
					writer.write(line.trim() + "|" + url.trim() + "\n");
				} catch (IOException ex) {
					ex.printStackTrace();
				} finally {
					if (writer != null)
						writer.close();
				}
			}
		}
		return renderOutput("Indexation");
	}

	@Override
	public final String postProcess(String text) {
		// Strips leftover empty parentheses and two footnote markers from the rendered text.
		return text.replace(" () ", " ").replace("[N 1]", "").replace("[2]", "");
	}
	
	@Override
	public final boolean isSilent() {
		return true;
	}
}
