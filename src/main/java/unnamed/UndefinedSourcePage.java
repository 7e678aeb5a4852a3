package unnamed;

/**
* TextSource qui retourne "Source non définie sur le web et en local"/br/>
*/
public final class UndefinedSourcePage extends TextSource
{
private static final long serialVersionUID = 1L;

	public UndefinedSourcePage() {
		super();
		// Title is the WS code and body is empty. process() sets the only visible content.
		super.headers.title=ServiceItem.WS.code;
		super.headers.body="";
		// shown with no value: the command line retries an unknown code as "9998" alone
		request.ttl=0;
	}
	
	/** Affiche le message de source non définie */ 
	@Override
	public void process() {
		// Replaces any fetch: this page always shows the same fixed message.
		super.setContent("<body>Source non d\u00e9finie sur le web et en local</body>");
	}

	
}
