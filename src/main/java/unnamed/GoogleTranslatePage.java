/*
 * Shows a Google translate result as a text page. The constructor points the request at the
 * translate API with its query arguments. setParams cleans the text argument before handing it to
 * the superclass, and in non-html mode it can first replace it with clipboard text. parse then
 * pulls the leading quoted segment out of each bracketed chunk of the response.
 */
package unnamed;

/**
* TextSource qui affiche la traduction par l'api Googletranslate, initialisée avec le clippboard<br/>
*/

public final class GoogleTranslatePage extends TextSource
{
private static final long serialVersionUID = 1L;
	private String translateUrl="https://translate.googleapis.com/translate_a/single?client=gtx";	
	private String[] queryParams={"client=gtx","sl","tl","dt=t","q"};

	public GoogleTranslatePage() {
		super();
		// The headers depend on html mode, and setParams sets them again so they match the mode
		// once the parameters arrive.
		if(super.isHtmlMode()) {
			super.headers.title=LanguageSource.IGOOGLETRANSLATE.code;
			super.headers.body=LanguageSource.IGOOGLETRANSLATE.title;
		} else{
			super.headers.title=LanguageSource.GOOGLETRANSLATE.code;
			super.headers.body="";
		}
		request.setTemplate(translateUrl);	
		request.name="1";
		request.setArgs(queryParams);
		request.ttl=0;
	}


	@Override
	public String parse(String input) {
		// Input the superclass has already flagged as handled is returned untouched.
		if(this.handled) {
			return input;
		}

		String[] radioTitles=input.split("\\[");
		String output="";
		for(int i=0;i<radioTitles.length;i++) {
			String r=radioTitles[i].trim();
			if(r.length()==0) continue;
			// Chunks containing `",""]` are skipped as segments with no usable text.
			if(r.contains("\",\"\"]")) continue;

			// The title is everything before the first `","`. For example, `"Hello
			// world","Bonjour",null` gives `"Hello world`, which becomes `Hello world` once the
			// quotes are removed.
			int end=r.indexOf("\",\"");
			if(end==-1)continue;

			String title=r.substring(0,end).trim();

			title=title.replaceAll("\"","").replace("\\n","");

			int space=title.indexOf(" ");

			// Keeps short titles or any title with a space. A single word of 26 or more characters
			// is dropped. The html output is plain, so each segment is its own paragraph there.
			if(title.length()<26 || space!=-1) {
				output+=isHtmlMode() ? "<p>"+title.trim()+"</p>" : "#*"+title.trim();
			}
		}

		return output;
	}
	@Override
	public String buildTrailer() {
		// The navigation bar is added only in html mode, otherwise there is no trailer.
		if(super.isHtmlMode()) return HtmlFragments.navigationBar();
		return "";
	}
		
	@Override
	public void setParams(String[] args) throws BadArgumentException {
		if(super.isHtmlMode()) {
			super.headers.title=LanguageSource.IGOOGLETRANSLATE.code;
			super.headers.body=LanguageSource.IGOOGLETRANSLATE.title;
		} else{
			super.headers.title=LanguageSource.GOOGLETRANSLATE.code;
			super.headers.body="";
		}
		// The text to translate is the third argument, so fewer than three arguments are passed on
		// unchanged.
		if(args.length>=3) {
			String l=args[2];
			if(!isHtmlMode()) {
				if(l.equals("localisateurgoogletranslate")) {
					try {
						String clipboard=null;
						// If the clipboard is empty or fails, the placeholder text stays as the
						// argument.
						if((clipboard=new ClipboardUtil().getClipboardText())!=null) {
							args[2]=clipboard;
						}
					} catch (Exception e) {
					}
				}
			}
			// For example, "Hi. You\nok" becomes "Hi., You., ok". Brackets and braces are then
			// removed, double spaces collapsed and "##" dropped.
			args[2]=args[2].replace(". ","., ").replace(".\n","., ").replace(".\r","., ").replace("\n","., ").replace(". ","., ").replace("\r","").replaceAll("(\\[)|(\\])|(\\{)|(\\})","").replaceAll("  "," ").replace("##","");
		}
		super.setParams(args);
	}
	@Override
	public boolean isPlainOutput() {
		return super.isHtmlMode();
	}
	@Override
	public boolean isSilent() {
		return false;
	}

				
}
