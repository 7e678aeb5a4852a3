/*
 * Searches journeys between two places for a day and hour, or follows an encoded journeys URL.
 * process either checks and uses a single decoded URL, or resolves both places to insee codes
 * through CityCodeSearch and fills the URL template with a YYYYMMDD date and an HHMMSS time. When
 * a name is ambiguous, resolveCity builds a choice list and stores the rendered text in
 * errorMessage; parse returns that text instead of reading the response. Otherwise parse splits
 * the response on "fare" and adds one entry per journey, linked to JourneyDetail by "URL,index".
 * It also adds entries that reverse the trip or page to later and earlier journeys.
 */
package unnamed;

import java.text.MessageFormat;
import java.util.List;

import lombok.SneakyThrows;
import org.joda.time.DateTime;

public final class JourneySearch extends ListPage {

	private static final long serialVersionUID = 1L;
	private static final String API_ROOT = "https://key.sncf:@api.sncf.com/";
	/**
	 * MessageFormat fills {0} and {1} with the departure and arrival codes, {2} with the day and
	 * {3} with the time.
	 */
	private String journeyUrl = "https://key.sncf:@api.sncf.com/v1/coverage/sncf/journeys?" +
		"from=admin:fr:{0}&to=admin:fr:{1}&datetime={2}T{3}&min_nb_journeys=5&min_nb_transfers=0";

	/**
	 * When this is not empty, parse returns it in place of any response content.
	 */
	private String errorMessage = "";
	private List cityResults = null;
	/**
	 * Stays empty until a four-parameter search builds it in process; createStore passes it to the
	 * cache entry.
	 */
	private String cacheKey = "";

	public JourneySearch() {
		super(ApiEndpoint.OD_SNCF_TRAJET.sourceId, ApiEndpoint.OD_SNCF_TRAJET_DETAIL.sourceId, ApiEndpoint.OD_SNCF_TRAJET.title);
		this.request.setTemplate(this.journeyUrl);
		this.request.ttl = 4;
	}

	@Override
	public final CacheEntry createStore() {
		return new CacheEntry(this.cacheKey, 24, "transport", ApiEndpoint.OD_SNCF_TRAJET.sourceId);
	}

	@Override
	@SneakyThrows
	public final void process() {
		if (this.params.length == 1) {
			final String view = this.params[0];
			// A single parameter that starts this way comes from a reverse, later or earlier
			// entry; it is decoded and must start with the API root before it is fetched.
			if (view.startsWith("0x") || view.startsWith("https")) {
				this.journeyUrl = SearchPage.idCodec.decode(view);
				// Removes the backslashes left from JSON-escaped hrefs and the arrival flag, so
				// the followed link carries neither.
				this.journeyUrl = this.journeyUrl.replace("\\", "").replace("&datetime_represents=arrival", "");
				if (!this.journeyUrl.startsWith(API_ROOT)) {
					this.errorMessage = this.getMessage("msg.sncf.error");
					this.setContent(this.errorMessage);
					return;
				}
				this.request.setTemplate(this.journeyUrl);
				super.process();
				return;
			}
			if (this.isMobileMode()) {
				this.setContent("***** no xml is needed *****");
				super.dispatchContent();
				return;
			}
			this.errorMessage = this.getMessage("msg.sncf.error");
			this.setContent(this.errorMessage);
			return;
		}
		// Four parameters are expected: departure place, arrival place, date as DDMM and hour as
		// HH.
		final String departureInsee = this.resolveCity(true, this.params[0]);
		if (departureInsee.equals("")) {
			this.setContent(this.errorMessage);
			return;
		}
		final String arrivalInsee = this.resolveCity(false, this.params[1]);
		if (arrivalInsee.equals("")) {
			this.setContent(this.errorMessage);
			return;
		}
		final String date = this.params[2];
		final String dateTrim = date.replace(" ", "");
		// Spaces are removed first, so "25 12" becomes "2512", with month "12" and day "25".
		if (dateTrim.length() != 4) {
			throw new ConnectionException(this.getMessage("format.date"));
		}
		final String parsedDate = dateTrim.substring(2);
		final DateTime now = new DateTime();
		int currentYear = now.getYear();
		final int currentMonth = now.getMonthOfYear();
		// A month already past rolls to next year: in November a date of "1503" has month 3 < 11,
		// so the day becomes the following year followed by "0315". A non-numeric month makes
		// Integer.valueOf throw.
		if (currentMonth > Integer.valueOf(parsedDate)) {
			++currentYear;
		}
		final String day = currentYear + parsedDate + dateTrim.substring(0, 2);
		final String time = this.params[3];
		if (time.length() != 2) {
			throw new ConnectionException(this.getMessage("format.time"));
		}
		// An hour of "08" becomes "080000".
		final String time3 = time + "0000";
		this.journeyUrl = MessageFormat.format(this.journeyUrl, departureInsee, arrivalInsee, day, time3);
		this.cacheKey = departureInsee + "-" + arrivalInsee + "-" + day + "-" + time3;
		this.cacheKey = TextUtils.sanitizeFileName(this.cacheKey);
		this.request.setTemplate(this.journeyUrl);
		super.process();
	}

	/**
	 * A digits-only name is taken as a code as it stands; since \d* also matches "", an empty name
	 * returns "" and process treats it as a failure.
	 */
	private String resolveCity(final boolean isDeparture, final String cityName) {
		if (cityName.matches("\\d*")) {
			return cityName;
		}
		final CityCodeSearch searcher = new CityCodeSearch();
		try {
			searcher.setParams(new String[] { cityName });
			searcher.process();
		}
		catch (Exception ex) {
			this.errorMessage = this.getMessage("msg.sncf.error");
			return "";
		}
		searcher.getResultText2();
		this.cityResults = searcher.results;
		// Exactly one match returns its code. Otherwise each match becomes an entry that reruns
		// the search with the chosen code put in place of the ambiguous parameter:
		// "%1!!Lyon!!2512!!08" with code 12 gives "12!!Lyon!!2512!!08". With no matches the loop
		// does not run and errorMessage keeps the not-found text.
		if (this.cityResults.size() != 1) {
			final List results = this.cityResults;
			final String template = this.getMessage("msg.select.city");
			String query;
			String referenceArgs;
			if (isDeparture) {
				query = template.replace("%1", "de départ");
				referenceArgs = "%1!!" + this.params[1] + "!!" + this.params[2] + "!!" + this.params[3];
			}
			else {
				query = template.replace("%1", "d'arrivée");
				referenceArgs = this.params[0] + "!!%1!!" + this.params[2] + "!!" + this.params[3];
			}
			this.headers.notes = ApiEndpoint.OD_SNCF_TRAJET.sourceId;
			this.errorMessage = this.getMessage("msg.error.notfound");
			for (int i = 0; i < results.size(); ++i) {
				final LocationPair entry = (LocationPair)results.get(i);
				this.addEntry(entry.value, referenceArgs.replace("%1", entry.label));
				// The text rendered after the last entry is what parse later returns.
				this.errorMessage = this.renderOutput(query);
			}
			return "";
		}
		final LocationPair singleResult = (LocationPair)this.cityResults.get(0);
		return singleResult.label;
	}

	@Override
	public final String parse(String s) {
		if (this.handled) {
			return s;
		}
		if (!this.errorMessage.equals("")) {
			return this.errorMessage;
		}
		JsonScanner o = new JsonScanner(s);
		// Each piece after the first holds one journey, so the count is the number of pieces minus
		// one.
		final String[] journeyParts = s.split("fare");
		int count = 0;
		if (journeyParts.length != 0) {
			count = journeyParts.length - 1;
		}
		try {
			for (int journeyIndex = 0; journeyIndex < count; ++journeyIndex) {
				String journeyBlock = "\fare" + journeyParts[journeyIndex + 1];
				final JsonScanner blockScanner = new JsonScanner(journeyBlock);
				if (journeyIndex == 2) {
					blockScanner.traceJson();
				}
				final int transferCount = blockScanner.getIntField("\"nb_transfers\"");
				// The block is cut just before "additional_informations" so that later keys are
				// not read.
				int fareAnchor = journeyBlock.indexOf("additional_informations");
				System.out.println(fareAnchor);
				if (fareAnchor != -1) {
					System.out.println("ok");
					journeyBlock = journeyBlock.substring(0, fareAnchor - 1);
				}
				// The first stop_point piece containing "base_departure" becomes the block, so the
				// times and names come from that section.
				final String[] sectionParts = journeyBlock.split("\"stop_point\":\\{\"id\":\"stop_point:SNCF");
				boolean sectionFound = false;
				for (int l = 1; !sectionFound && l < sectionParts.length; ++l) {
					if (sectionParts[l].indexOf("base_departure") != -1) {
						journeyBlock = sectionParts[l];
						sectionFound = true;
					}
				}
				o = new JsonScanner("\"fare" + journeyBlock);
				String transferLabel;
				if (transferCount == 0) {
					transferLabel = " direct";
				}
				else {
					transferLabel = ". " + transferCount + " correspondance";
					if (transferCount >= 2) {
						transferLabel += "s";
					}
				}
				// Each lookup moves the cursor forward, so the position is reset before reading
				// every field.
				o.position = 0;
				final int durationSec = o.getIntField("\"duration\"");
				o.position = 0;
				final String arrivalTime = o.getTimeOfDay("\"base_arrival_date_time\"");
				o.position = 0;
				final String departureTime = o.getTimeOfDay("\"base_departure_date_time\"");
				final int fromCursor = o.position;
				o.position = 0;
				final String from = o.findValue("\"name\"");
				// the arrival name follows the departure time
				o.position = fromCursor;
				final String to = o.findValue("\"name\"");
				final String itineraryLabel = departureTime + " " + from + " " + arrivalTime + " " + to + transferLabel + ". ";
				// 5400 seconds give 90 minutes and "1h30"; minutes are not zero-padded, so 3720
				// seconds give "1h2".
				final int totalMinutes = durationSec / 60;
				final int hours = totalMinutes / 60;
				final int minutes = totalMinutes - hours * 60;
				final String durationLabel = String.valueOf(hours) + "h" + String.valueOf(minutes);
				// The ",index" suffix is what JourneyDetail.setParams splits off to choose the
				// journey.
				final String reference = this.journeyUrl + "," + String.valueOf(journeyIndex);
				this.addTypedEntry(itineraryLabel + durationLabel, this.encodeId(reference), "");
				System.out.println(durationSec);
			}
			// "$$" holds the "to=" position while "from=" is renamed, so from=A&to=B becomes
			// from=B&to=A.
			final String encodedReverseUrl = this.encodeId(this.journeyUrl.replace("to=", "$$").replace("from=", "to=").replace("$$", "from="));
			this.addEntryWithType("Inverser le trajet", encodedReverseUrl, "", ApiEndpoint.OD_SNCF_TRAJET.sourceId);
			o.position = 0;
			o.findValue("\"next\"");
			String link = o.findValue("\"href\"");
			if (!link.equals("")) {
				// The href is rebuilt from "v1" onward on this URL's root, so the link passes the
				// prefix check in process.
				final String rootUrl = this.journeyUrl.substring(0, this.journeyUrl.indexOf("v1"));
				link = rootUrl + link.substring(link.indexOf("v1"));
				link = link.replace("\\", "").replace("&datetime_represents=arrival", "");
				this.addEntryWithType("Partir plus tard", this.encodeId(link), "", ApiEndpoint.OD_SNCF_TRAJET.sourceId);
			}
			o.position = 0;
			o.findValue("\"prev\"");
			link = o.findValue("\"href\"");
			if (!link.equals("")) {
				final String rootUrl = this.journeyUrl.substring(0, this.journeyUrl.indexOf("v1"));
				link = rootUrl + link.substring(link.indexOf("v1"));
				link = link.replace("\\", "").replace("&datetime_represents=arrival", "");
				this.addEntryWithType("Partir plus tôt", this.encodeId(link), "", ApiEndpoint.OD_SNCF_TRAJET.sourceId);
			}
		}
		catch (FetchException ex) {
			ex.printStackTrace();
		}
		// With no journeys the list name is cleared and the not-found message is returned.
		if (count != 0) {
			return this.messageWithCount("msg.list.result", count);
		}
		this.result.listName = null;
		return this.getMessage("msg.error.notfound");
	}

	@Override
	public final boolean isSilent() {
		return true;
	}
}
