/*
 * Fetches one course index page and cuts it to start at the second occurrence of a marker. It then
 * extracts links with an HtmlLinkExtractor that reads the rules copied into linkRegistry, and adds
 * each link as a list entry before rendering. The postProcess hook strips empty parentheses and
 * two footnote references from the text.
 */
package unnamed;

import java.util.ArrayList;

final public class MathsEtTiquesSource extends ListPage {

    private static final long serialVersionUID = 1L;
 
    private String baseUrl = "https://www.maths-et-tiques.fr/index.php/cours-maths/niveau-seconde";
    private FilterRules tagFilter;

    public MathsEtTiquesSource() {
	super(Publication.YVANMONKA_CHANNEL.code, Publication.YVANMONKA_CHANNEL.code, Publication.YVANMONKA_CHANNEL.label);
	// Start markers pair with end markers by position: the center tag with the closing center tag,
	// and the anchor with the closing anchor.
	tagFilter = new FilterRules(new String[] { "<center>", "<a " }, new String[] { "</center>", "</a>" });
	
	request.setTemplate(baseUrl) ;
	request.ttl = 0 ;
	
	// The rules reach linkRegistry here, and parse hands linkRegistry, not tagFilter, to the
	// extractor. That is why this line must follow the filter's creation.
	linkRegistry.copyFrom(tagFilter);
    }

    @Override
    public final String postProcess(String data) {
	// supprime les () vides et les renvois de notes
	return data.replace(" () ", " ").replace("[N 1]", "").replace("[2]", "");
    }

    // -------------------------------------------------------------------------------------

    @Override
    final public String parse(String data) {
	// The first occurrence is skipped and the page is cut at the second, with a center tag put in
	// front so the first start marker matches. With markers at 120 and 900, the data kept starts
	// at 900. If either search fails, data stays whole.
	int f = data.indexOf("CALCUL ALG");
	System.out.println(f);
	if (f != -1) {
	    f = data.indexOf("CALCUL ALG", f + 1);
	    System.out.println(f);
	    if (f != -1) {
		System.out.println(f);
		data = "<center>" + data.substring(f);
	    }
	}
	HtmlLinkExtractor lx = new HtmlLinkExtractor(data, linkRegistry, request.getTemplate());
	lx.minTextLength = 3;
	lx.allowEmptyHref = true;
	ArrayList<Connection> links = lx.parseLinks();

	ArrayList<CountedLabel> blocks = lx.getBlocks();
	int nb = 1;
	// In the non-video branch, a block is counted only if its stripped text is longer than three
	// characters and contains none of the listed words. nb starts at 1 and rises after each print,
	// so the loop stops after fifteen printed blocks, when nb reaches 16.
	for (int i = 0; i < blocks.size(); i++) {
	    CountedLabel block = blocks.get(i);
	    String label = block.label;
	    String line = TextUtils.stripAngleBrackets(label);

	    if (label.indexOf("youtu.be") != -1) {
		int amp = label.indexOf(".be/");
		if (amp != -1) {
		    amp = label.indexOf("\"", amp + 4);
		    if (amp != -1) {
			String url = label.substring(label.indexOf(".be/") + 4, amp);
		    }
		}
	    } else {
		if (line.length() > 3 && line.indexOf("PDF") == -1 && line.indexOf("WORD") == -1 && line.indexOf("menu") == -1
			&& line.indexOf("RICHES") == -1&& line.indexOf("GOLDBACH") == -1) {
		    System.out.println(nb++ + " " + line + "\n*");
		}
		if (nb >= 16)
		    break ;
	    }
	}
	System.out.println(links.size());
	// Each extracted link becomes one entry, using its text as the title and its URL as the link.
	for (int i = 0; i < links.size(); i++) {
	    Connection link = links.get(i);
	    String title = link.text;
	    String url = link.url;
	    
	    addEntry(title, url);
	}
	return renderOutput("Indexation");
    }
    
    @Override
    public final boolean isSilent() {
	return true;
    }
    
    
}
