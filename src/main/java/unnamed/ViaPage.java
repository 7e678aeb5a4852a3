/*
 * Shows a local text document, used as the request template, as html paragraphs, except in anchor
 * mode, where the raw text is kept.
 */
package unnamed;

/**
* TextSource qui affiche le document via.txt en paragraphes html<br/>
*/
public final class ViaPage extends TextSource
{
	private static final long serialVersionUID = 1L;
	private String docPath="protect/data/doc/via.txt";

	public ViaPage() {
		super(LanguageSource.VIA.code, LanguageSource.VIA.title);
		request.setTemplate(docPath);
	}

	@Override
	public String parse(String input) {
		
		if(isAnchorMode())return input;
		
		input=input.trim();
		// Trimming first avoids empty paragraphs at the ends. For example, "a\nb" gives
		// "<p>a</p><p>b</p>".
		String ret="<p>"+input.replace("\n","</p><p>")+"</p>";						
		return ret;
	}
	@Override
	public boolean isPlainOutput() {
		if(isAnchorMode()) return false;
		return true;
	}
	@Override
	public boolean isSilent() {
		return true;
	}
				
}
