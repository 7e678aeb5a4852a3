/*
 * Queries the DB timetable site and turns its HTML answer into list entries. setParams either
 * fills the search template from four arguments (departure, arrival, date, time), normalising
 * stations, date and time, or switches the template to a single URL that must pass isBaseHost.
 * parse then handles one of two page kinds: a station-choice page, where each select option
 * becomes an entry carrying a new "!!"-joined argument string, or a connection list, where groups
 * of seven scanned texts become one numbered entry each, framed by previous and next navigation
 * links.
 */
package unnamed;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import lombok.SneakyThrows;

/**
 * Provider DB www.bahn.de<br>
 * Horaires des trains entre deux stations
 */
final public class DeutscheBahnProvider extends ListPage {

	private static final long serialVersionUID = 1L;

	// url de recherche
	private String searchUrl = "https://reiseauskunft.bahn.de/bin/query.exe/fn?ld=43175&protocol=https:&seqnr=1&ident=2m.020257175.1617635179&rt=1&OK#focus";

	// base des URL
	private static String baseUrl = "https://reiseauskunft.bahn.de";

	/**
	 * Argument names handed to the request template. setParams writes known-station identifier
	 * parameters into slots 0 and 1, and the change stays on this instance for later calls.
	 */
	private String[] params = {
			"HWAI=QUERY!rit=no",
			"HWAI=QUERY!rit=no",
			"queryPageDisplayed=yes",
			"HWAI=QUERY!displayed=yes",
			"REQ0JourneyStopsS0A=255",
			"REQ0JourneyStopsS0G",				// nom départ
			"REQ0JourneyStopsZ0A=255",
			"REQ0JourneyStopsZ0G",				// nom arrivée
			"HWAI=QUERY!direction=!",
			"REQ0JourneyDate", 					// date
			"REQ0JourneyTime",					// heure
			"HWAI=QUERY$via!box=hide",
			"HWAI=QUERY$via!returnbox=1",
			"REQ0JourneyRevia=yes",
			"REQ0JourneyStops1A=1",
			"start=Recherche",
	};

	/**
	 * Start tags that delimit the texts of one connection. parse reads the scanner's texts in
	 * groups of seven, so the page order of these fields fixes the offsets used there.
	 */
	private FilterRules stationTags = new FilterRules(
			new String[]{"<span class=\"timeDep\">",
					"<span class=\"timeArr\">",
					"<div class=\"duration\"",
					"<div class=\"changes\"",
					"<div class=\"station first",
					"<div class=\"station stationDest",
					"<div class=\"connectionDetailButtonDiv\""
			},
			new String[]{"</div>", 
					"< /span>"
			});

	private FilterRules optionTags = new FilterRules(
			new String[]{"<option"},
			new String[]{"</option>"});

	// nom du fichier local
	private String queryString = "";

	private static final String[] separators = new String[]{"&ndash;", "", "|", ""};

	/**
	 * Flat triples of station name, departure parameter and arrival parameter, read by setParams
	 * with a step of 3.
	 */
	private static String[] knownStations = new String[]{
			"Clermont-Ferrand", 		"REQ0JourneyStopsS0ID=A=1@O=Clermont-Ferrand@X=3101018@Y=45778673@U=80@L=008700038@B=1@p=1682590260@", 	"REQ0JourneyStopsZ0ID=A=1@O=Clermont-Ferrand@X=3101018@Y=45778673@U=80@L=008700038@B=1@p=1682590260@",
			"Bourg-en-Bresse", 			"REQ0JourneyStopsS0ID=A=1@O=Bourg-en-Bresse@X=5214768@Y=46199925@U=80@L=008700037@B=1@p=1683141698@",       	"REQ0JourneyStopsZ0ID=A=1@O=Bourg-en-Bresse@X=5214768@Y=46199925@U=80@L=008700037@B=1@p=1683141698@",
	};

	/**
	 * Constructeur
	 */
	public DeutscheBahnProvider() {
		super(ApiEndpoint.DEUTSCHEBAHN.url, ApiEndpoint.DEUTSCHEBAHN_DETAIL.url, ApiEndpoint.DEUTSCHEBAHN.path);

		//////// Requete

		// modèle d'URL
		request.setTemplate(searchUrl);
		// remplacements
		request.setArgs(params);
		request.ttl = 0;
		request.name = "1";

		// le filtre
		linkRegistry.copyFrom(stationTags);
		linkRegistry.strict = true;

		excludes.addItems(separators);
	}

	/*
	 * Parsing des données
	 */
	@Override
	public final String parse(String queryJson) {
		if (handled)
			return queryJson;

		boolean isStation = false;
		String next = "";
		String nextUrl = "";
		int end = -1;

		////////////////////////////////////////
		// parsing des stations de départ/d'arrivée et extraction du
		// numéro de station

		// départ
		int index = queryJson.indexOf("<select name=\"REQ0JourneyStopsS0K");
		// The departure select is checked first, so if both selects are present, only the
		// departure choice is offered in this call.
		if (index != -1) {
			isStation = true;
		} else {
			// arrivée
			index = queryJson.indexOf("<select name=\"REQ0JourneyStopsZ0K");
		}

		// extrait le code XML des options
		if (index != -1) {
			int tag = queryJson.indexOf("</select>", index);
			String extract = queryJson.substring(index, tag);

			HtmlLinkExtractor scanner = new HtmlLinkExtractor(extract, optionTags, request.getTemplate());
			scanner.autoplay = false;
			scanner.allowEmptyHref = true;
			scanner.skipHrefTitle = loaded;
			scanner.useFullBlock = false;
			ArrayList<Connection> extractions = scanner.parseLinks();

			// construction des parametres de l'URL
			String separator = "!!";

			// limite à 20 résultats
			int count = extractions.size();
			// At most the first 20 options become entries.
			if (count > 20)
				count = 20;

			Connection c;
			String name = "";
			String param = "";
			for (int i = 0; i < count; i++) {
				c = extractions.get(i);

				name = c.title.trim();

				// valeur dans le champ décrivant le départ et l'arrivée
				if (isStation) {
					// Rebuilds the four-value argument string with the chosen option in the
					// ambiguous slot and the other stored arguments kept, e.g. "name!!p1!!p2!!p3".
					// Choosing an entry re-runs the search with that exact station name.
					param = name 
							+ separator 
							+ super.params[1] 
									+ separator 
									+ super.params[2] 
											+ separator 
											+ super.params[3];
				} else {
					param = super.params[0] 
							+ separator 
							+ name 
							+ separator 
							+ super.params[2] 
									+ separator 
									+ super.params[3];
				}

				addEntryWithType(name, param, "", ApiEndpoint.DEUTSCHEBAHN.url);
			}

			String msg = "";
			// With no options, the not-found message is returned and listName is cleared, so no
			// list is shown.
			if (count == 0) {
				msg = getMessage("msg.error.notfound");
				result.listName = null;
			} else {
				msg = "Sélectionnez votre station de départ";
				if (!isStation)
					msg = "Sélectionnez votre station d'arrivée";
				msg = renderOutput(msg);
			}

			return msg;
		}

		////////////////////////////////////////
		// parsing des trains 

		// recherche des liens précédents et suivants pour un bouton de commande de
		// navigation
		index = queryJson.indexOf("<div class=\"timeButton\"><a");

		// The first timeButton link is the earlier-trains link, added before the trains. end is
		// kept so that the second search starts after it; when nothing was found, end stays -1,
		// which indexOf treats as 0.
		if (index != -1) {
			end = queryJson.indexOf("</a>", index);
			String block = queryJson.substring(index, end);
			String parm = TextUtils.substringBetween(block, "href=\"", "\"");
			parm = baseUrl + parm.replace("&amp;", "&");

			String title = TextUtils.stripAngleBrackets(block);
			title = TextUtils.decodeHtmlEntities(title);

			addEntryWithType(title, parm, "", ApiEndpoint.DEUTSCHEBAHN.url);
		}

		// recherche suivant
		index = queryJson.indexOf("<div class=\"timeButton\"><a", end);
		if (index != -1) {
			end = queryJson.indexOf("</a>", index);
			String candidate = queryJson.substring(index, end);
			String parm = TextUtils.substringBetween(candidate, "href=\"", "\"");
			nextUrl = baseUrl + parm.replace("&amp;", "&");
			next = TextUtils.stripAngleBrackets(candidate);
		}

		// se cale au debut de zone de code
		index = queryJson.indexOf("<div class=\"connectionData\">");
		// Cuts the page at the connection data so the extractor does not pick up earlier blocks
		// with matching tags.
		if (index != -1) {
			queryJson = queryJson.substring(index);
		}

		HtmlLinkExtractor scanner = new HtmlLinkExtractor(queryJson, linkRegistry, request.getTemplate());
		scanner.autoplay = false;
		scanner.allowEmptyHref = true;
		scanner.skipHrefTitle = loaded;
		scanner.useFullBlock = false;

		// utilisation simple du scanner
		List<String> results = scanner.getTexts();
		int count = 0;

		String href = "";
		String encoded = "";
		String heures = "";
		String duree = "";
		String changement = "";
		String destination = "";

		// scan des données d'un train
		for (int i = 0; i < results.size() - 6; i += 7) {
			String ligne = results.get(i);
			index = ligne.indexOf("</span>");
			if (index != -1)
				ligne = ligne.substring(0, index);

			heures = ligne;
			duree = results.get(i + 2);
			changement = results.get(i + 3);
			destination = results.get(i + 4);
			href = results.get(i + 6);

			index = href.indexOf("href=");
			if (index == -1) {
				href = "";
			} else {
				// Skips the six characters of href=" to reach the URL itself.
				href = href.substring(index + 6);
				index = href.indexOf("\"");
				if (index != -1) {
					href = href.substring(0, index);
					// nettoie l'URL
					href = href.replace("&amp;", "&");
				}
			}

			count++;

			// simule les champs d'un répertoire

			String title = count + ". " + heures + " " + destination + ". " + duree + ", ";

			// The first digit from 0 to 3 found in the text decides the suffix; with none of them,
			// nothing is appended. Example: count 3, "08:15", "Lyon", "2:05" and "1" give "3.
			// 08:15 Lyon. 2:05, 1 changement".
			if (changement.indexOf("0") != -1)
				title += "direct";
			else if (changement.indexOf("1") != -1)
				title += "1 changement";
			else if (changement.indexOf("2") != -1)
				title += "2 changements";
			else if (changement.indexOf("3") != -1)
				title += "3 changements";

			encoded = encodeId(href);
			addEntry(title, encoded);
		}

		// si des entrées, ajoute l'entrée suivante en bas
		if (count != 0) {
			// The later-trains link goes last. If it was not found, next and nextUrl are still
			// empty strings and are added as such.
			addEntryWithType(next, nextUrl, "", ApiEndpoint.DEUTSCHEBAHN.url);
		} else {
			result.listName = null;
			return getMessage("msg.error.notfound");
		}

		return messageWithCount("msg.list.result", count);
	}

	/*
	 * Formatage des paramètres
	 */
	@Override
	@SneakyThrows
	public final void setParams(String[] _params) {

		// arguments des stations envoyés
		if (_params.length == 4) {
			String departure = _params[0];
			String arrival = _params[1];

			// A case-insensitive match replaces the user's spelling with the canonical name and
			// puts the station's identifier parameter into the template arguments.
			for (int i = 0; i < knownStations.length; i += 3) {
				if (departure.equalsIgnoreCase(knownStations[i])) {
					_params[0] = knownStations[i];
					params[0] = knownStations[i + 1];
					request.setArgs(params);
				}
				if (arrival.equalsIgnoreCase(knownStations[i])) {
					_params[1] = knownStations[i];
					params[1] = knownStations[i + 2];
					request.setArgs(params);
				}
			}

			// corrige la date
			String date = _params[2];

			// si la date est au format jjmm
			if (date.length() == 4) {
				String mois = date.substring(2);
				String jour = date.substring(0, 2);

				// la date
				DateTime today = new DateTime();
				int year = today.getYear();
				int month = today.getMonthOfYear();
				int monthRequest = Integer.valueOf(mois);

				// si le mois demandé est déjà passé, année suivante
				if (month > monthRequest) {
					year++;
				}
				// 2 derniers chiffres de l'année
				year -= 2000;

				date = jour + "." + mois + "." + year;
				_params[2] = date;
			} else if (date.length() != 8) {
				throw new BadArgumentException(getMessage("format.date"));
			}

			// corrige l'heure
			String time = _params[3];
			// An hour alone such as "14" becomes "14:00"; five characters pass unchanged; other
			// lengths are rejected.
			if (time.length() == 2) {
				time += ":00";
				_params[3] = time;
			} else if (time.length() != 5) {
				throw new BadArgumentException(getMessage("format.time"));
			}

			// nom du fichier
			queryString = departure + "-" + arrival + "-" + _params[2] + "-" + _params[3];
			queryString = TextUtils.sanitizeFileName(queryString);
		}

		// fichier prédéterminé
		else if (_params.length == 1) {
			// l'url source doit rester sur le site de la DB
			if (!isBaseHost(_params[0])) {
				throw new BadArgumentException("URL non reconnue : " + _params[0]);
			}
			// met à jour l'url source
			request.setTemplate(_params[0]);
			request.name = "4";
		}

		// procède aux modifications
		super.setParams(_params);
	}

	/*
	 * Vérifie que l'URL désigne le même protocole et le même hôte que baseUrl
	 */
	static boolean isBaseHost(String url) {
		try {
			URL base = new URL(baseUrl);
			URL target = new URL(url);
			return base.getProtocol().equalsIgnoreCase(target.getProtocol())
					&& base.getHost().equalsIgnoreCase(target.getHost())
					&& base.getPort() == target.getPort();
		} catch (MalformedURLException e) {
			return false;
		}
	}

	@Override
	public final boolean isSilent() {
		return true;
	}
}
