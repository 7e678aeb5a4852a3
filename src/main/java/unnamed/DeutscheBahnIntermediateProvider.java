package unnamed;

/**
 * Provider DeutscheBahn<br>
 * Obtenir les détails d'un voyage
 */
final public class DeutscheBahnIntermediateProvider extends TextSource {

	private static final long serialVersionUID = 1L;

	private String filterText = "";
	private int tableIndex = 0;
	private String trainNumber = "" ;

	private static final String[] tableTags = new String[] {"<td","<p><td","</td>","</p></td>","Ajuster la dur&#233;e de la correspondance", "", "<td class=\"detailsintermediate nopaddingleft\" colspan=\"1\">))","<h2>changement</h2>"};
	/**
	 * Constructeur
	 */
	public DeutscheBahnIntermediateProvider() {
		super(ApiEndpoint.DEUTSCHEBAHN_INTERMEDIAIRE.url, "");

		//////////////////// All blocks 
		request.setTemplate(filterText);

		excludes.addItems(tableTags);
	}

	/*
	 * Formatage des paramètres
	 */
	@Override
	public final void setParams(String[] _params) throws BadArgumentException {

		// arguments encodés dans un seul item
		if(_params.length == 1) {
			String param = _params[0];

			// index du tableau !! adresse
			int index = (param = idCodec.decode(param)).indexOf("!!");
			if(index != -1) {
				tableIndex = Integer.valueOf(param.substring(0, index));
				filterText = param.substring(index + 2);
			}

			// le filtrage de l'URL d'origine
			request.setTemplate(filterText);

		} else { 
			tableIndex = Integer.valueOf(_params[0]);
			filterText = _params[1];

			// le filtrage de l'URL d'origine
			request.setTemplate(filterText);
		}

		// l'url source doit rester sur le site de la DB
		if (!DeutscheBahnProvider.isBaseHost(filterText))
			throw new BadArgumentException("URL non reconnue : " + filterText);

		String number = filterText.replaceAll("\\D", "") ;
		trainNumber = number;
		
		// consolide les modifications des parametres
		super.setParams(_params);
	}

	/*
	 * Traitement de la page de contenu
	 */
	@Override
	public final String parse(String data) {

		int index = data.indexOf("Ce tableau") ;
		if(index != -1) {
			data = data.substring(index);
		}
		// tableau
		index = data.indexOf("<table");
		int i = 1;
		while(i++ < tableIndex)
			index = data.indexOf("<table", index + 1);

		// entrée intermédiare
		if(index != -1) {
			index = data.indexOf("</tr>",index);
		}
		
		// sortie correct
		if(index != -1) {
			int endIndex = data.indexOf("</table>", index);
			if(endIndex != -1) {
				data = data.substring(index, endIndex);
			}
		}

		data = TextUtils.decodeHtmlEntities(data);

		String[] extracts = data.split("<p>");
		data = "";

		for(int i1 = 0; i1 < extracts.length ; i1++) {
			String extract = extracts[i1];
			extract = TextUtils.stripAngleBrackets(extract);

			// enlève les retours chariots consécutifs et les milles blancs
			extract = extract.replaceAll("\n +", "\n");
			extract = extract.replaceAll("\n+", "\n");
			extract = extract.trim();
			// et les entrées vides
			if(extract.length() > 2) {
				if(extract.indexOf("Direction") == -1)
					data += "<p>" + extract + "</p>\n"; 
			}
		}

		// c'est plus lisible
		data = data.replace("dép.", "départ");
		data = data.replace("arr.", "arrivée");

		return data;
	}

	@Override
	public final CacheEntry createStore() {
		CacheEntry  store = new CacheEntry(trainNumber, 1, "transport", ApiEndpoint.DEUTSCHEBAHN.url) ;
		return store ;
	}
}
