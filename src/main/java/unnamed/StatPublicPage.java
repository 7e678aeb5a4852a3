package unnamed;

/**
* TextSource qui affiche le compteur public du Dalvevo /br/>
*/
public final class StatPublicPage extends TextSource
{
private static final long serialVersionUID = 1L;

	/**
	 * Uses the same counter url as StatPrivatePage but keeps the range between the list and the
	 * next heading.
	 */
	private static final String[] startMarkers={"<ul>","<ul>"};
	private static final String[] endMarkers={"#<h1>"};

public StatPublicPage() {
		super(ServiceItem.STAT_PUBLIC.code, ServiceItem.STAT_PUBLIC.title);
		request.setTemplate("https://counter.example/app/rest/html/stat");
		request.encoding="iso-8859-1";
		rangeRegistry.addMarkers(startMarkers, endMarkers);	
	}

/** Met chaque élément de liste sur sa propre ligne */
	@Override
	public String parse(String input) {
		// Each "#*" after an item starts a new entry in the output.
		return input.replace("</li>", "</li>\n#*");
	}

	@Override
	public boolean isPlainOutput() {
		if(isAnchorMode()) return false;
		return true;
	}

	@Override
	public boolean isStreamedFlag() {
		return true;
	}



}
