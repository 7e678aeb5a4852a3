/*
 * Renders one journey from a journeys response as HTML. setParams decodes a single parameter into
 * a request URL and an optional ",index" that picks the journey. parse splits the response at each
 * "nb_transfers" key, takes the block for that index and reads its sections in order through one
 * JsonScanner. That scanner's position is shared with formatStopPoints, so both are sensitive to
 * call order. A direct journey prints one section; otherwise the first section is followed by one
 * section per transfer, each with its stop list.
 */
package unnamed;

public final class JourneyDetail extends TextSource {

	private static final long serialVersionUID = 1L;
	private static final String API_ROOT = "https://key.sncf:@api.sncf.com/";
	private String detailUrl = "";
	/**
	 * Zero-based index into the journeys of the response; stays 0 when the decoded value has no
	 * comma.
	 */
	private int journeyIndex = 0;

	public JourneyDetail() {
		super(ApiEndpoint.OD_SNCF_TRAJET_DETAIL.sourceId, ApiEndpoint.OD_SNCF_TRAJET.title + "\n");
		this.request.setTemplate(this.detailUrl);
	}

	@Override
	public final void setParams(final String[] params) throws BadArgumentException {
		// With any other number of parameters the template keeps the empty URL set in the
		// constructor.
		if (params.length == 1) {
			this.detailUrl = SearchPage.idCodec.decode(params[0]);
			// For "URL,2", detailUrl becomes "URL" and journeyIndex 2; a non-numeric tail makes
			// Integer.valueOf throw NumberFormatException.
			final int commaPos = this.detailUrl.indexOf(",");
			if (commaPos != -1) {
				this.journeyIndex = Integer.valueOf(this.detailUrl.substring(commaPos + 1));
				this.detailUrl = this.detailUrl.substring(0, commaPos);
			}
			// A URL outside the API root is replaced by an empty template.
			if (!this.detailUrl.startsWith(API_ROOT)) {
				this.detailUrl = "";
			}
			this.request.setTemplate(this.detailUrl);
		}
		super.setParams(params);
	}

	@Override
	public final String parse(final String input) {
		final StringBuffer html = new StringBuffer("<h1>" + this.getMessage("msg.sncf.fare") + "</h1>");
		// Splitting leaves the text before the first key at index 0, so journey n sits at index
		// n+1; the key is put back so the scanner can read the transfer count. An index past the
		// last journey throws ArrayIndexOutOfBoundsException.
		final String[] journeyParts = input.split("\"nb_transfers\"");
		final String journeyBlock = "\"nb_transfers\"" + journeyParts[this.journeyIndex + 1];
		JsonScanner o = new JsonScanner(journeyBlock);
		o.traceJson();
		try {
			final int transferCount = o.getIntField("\"nb_transfers\"");
			if (transferCount != 0) {
				// Every later lookup searches forward from the scanner position, so the fields
				// must be read in this order.
				o.findValue("\"sections");
				final String sectionDepartureTs = o.getDateTime("\"departure_date_time\"");
				String sectionFrom = o.findValue("\"name\"");
				final String sectionArrivalTs = o.getTimeOfDay("\"arrival_date_time\"");
				final String sectionHeadsign = o.findValue("\"headsign\"");
				final String sectionCommercialMode = o.findValue("\"commercial_mode\"");
				o.findValue("\"stop_point\"");
				String sectionTo = o.findValue("\"name\"");
				html.append("<p>Départ " + sectionDepartureTs + " " + sectionFrom + "</p>").append("<p>" + sectionCommercialMode + " " + sectionHeadsign + "</p>").append("<p>Arrivée " + sectionArrivalTs + " " + sectionTo + "</p>");
				// The position is restored after the stop list so the transfer loop searches from
				// just after the first section's fields.
				final int stopsStart = o.position;
				html.append("<p>" + this.formatStopPoints(o) + "</p>");
				o.position = stopsStart;
				for (int t = 1; t <= transferCount; ++t) {
					// Each transfer starts at the next "waiting" key and reads the fields that
					// follow it.
					o.findValue("\"waiting\"");
					sectionFrom = o.findValue("\"name\"");
					final String arrTime = o.getTimeOfDay("\"arrival_date_time\"");
					final String headsign = o.findValue("\"headsign\"");
					final String mode = o.findValue("\"commercial_mode\"");
					o.findValue("\"stop_point\"");
					sectionTo = o.findValue("\"name\"");
					// Saved so that reading the departure time does not move the start of the stop
					// list, and restored again so the next transfer searches from the same place.
					final int sectionCursor = o.position;
					final String depTime = o.getTimeOfDay("\"departure_date_time\"");
					html.append("<h1>" + this.getMessage("msg.sncf.section") + "</h1>");
					html.append("<p>Départ " + depTime + " " + sectionFrom + "</p>");
					html.append("<p>" + mode + " " + headsign + "</p>");
					html.append("<p>" + "Arrivée " + arrTime + " " + sectionTo + "</p>");
					o.position = sectionCursor;
					html.append("<p>" + this.formatStopPoints(o) + "</p>");
					o.position = sectionCursor;
				}
			}
			else {
				// Direct journey: a single section, with the stop list appended without a
				// paragraph wrapper.
				final String arrTime = o.getTimeOfDay("\"arrival_date_time\"");
				final String depTs = o.getDateTime("\"departure_date_time\"");
				final String depName = o.findValue("\"name\"");
				final String depHeadsign = o.findValue("\"headsign\"");
				final String depMode = o.findValue("\"commercial_mode\"");
				o.findValue("\"stop_point\"");
				final String arrivalName = o.findValue("\"name\"");
				html.append("<p>Départ " + depTs + " " + depName + "</p>").append("<p>" + depMode + " " + depHeadsign + "</p>").append("<p>Arrivée " + arrTime + " " + arrivalName + "</p>").append(this.formatStopPoints(o));
			}
		}
		catch (FetchException ex) {
			ex.printStackTrace();
			return "Aucun trajet trouvé";
		}
		return html.toString();
	}

	/**
	 * Lists each stop's name and arrival time until findValue returns "" or the literal
	 * "stop_point". It advances the shared scanner, and a failure drops the whole list by
	 * returning "".
	 */
	private String formatStopPoints(final JsonScanner o) {
		final StringBuffer acc = new StringBuffer("<h1>" + this.getMessage("msg.sncf.stoppoint") + "</h1>");
		acc.append("<ul>");
		try {
			o.findValue("\"stop_date_times\"");
			String name = o.findValue("\"stop_point\"");
			while (!name.equals("") && !name.equals("stop_point")) {
				name = o.findValue("\"name\"");
				final String time = o.getTimeOfDay("\"arrival_date_time\"");
				acc.append("\n<li>").append(name).append(" ").append(time).append("</li>");
				name = o.findValue("\"stop_point\"");
			}
			acc.append("</ul>");
		}
		catch (FetchException fe) {
			return "";
		}
		return acc.toString();
	}

	@Override
	public final boolean isPlainOutput() {
		return !this.isAnchorMode();
	}

	@Override
	public final boolean allowsMarkup() {
		return false;
	}
}
