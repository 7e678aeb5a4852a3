/*
 * Answers transit queries for one selected network: station search, paged line lists, next
 * passages at a stop, and choosing a network from coordinates. Passages for the two Paris-region
 * keys and several cities come from realtime source classes; every other network is read from GTFS
 * tables inside a zip archive named after the network. Routes, calendars and trips are cached in
 * instance fields and loaded only while their cache is empty, whereas stop times are reloaded for
 * each stop queried. The `network` field is shared state: detectNetwork, loadStations and
 * detectNetworkFromFile overwrite it, and later lookups use it to pick the source and archive.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TreeMap;

import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;
import org.joda.time.Interval;

public final class TransitLookup {

	public Logger logger = new Logger();

	/**
	 * Rows of routes.txt as NamePair objects, filled by loadRoutes and searched linearly by
	 * getRouteName.
	 */
	private List routes = new ArrayList<>(1);

	/**
	 * Stop times for the stop queried most recently; loadStopTimes clears and rebuilds it on every
	 * GTFS passage request.
	 */
	private List stopTimes = new ArrayList<>(1);

	/**
	 * Trip id to StationEntry, holding only trips whose service was active when loadTrips ran, so
	 * getTrip returns null for the rest.
	 */
	private TreeMap trips = new TreeMap<>();

	/**
	 * Services considered running today, from calendar_dates.txt additions and from calendar.txt
	 * rows whose date range and weekday flag match now; duplicates are harmless because
	 * isServiceActive stops at the first match.
	 */
	private List calendars = new ArrayList<>(1);
	
	/**
	 * Service ids removed for today by calendar_dates.txt; loadCalendar consults it, so it has to
	 * be filled before calendar.txt is read.
	 */
	private List excludedServices = new ArrayList<>(1);

	/**
	 * Network key that selects both the passage source and the archive or data file name; empty
	 * until set by the constructor, detectNetwork or a successful loadStations.
	 */
	public String network = "";
	
	/**
	 * Coordinates kept as strings by detectNetwork and getNearbyStations, then read by
	 * loadStations and detectNetworkFromFile instead of being passed along.
	 */
	private String latitude;
	
	private String longitude;

	/**
	 * When true, loadTrips refuses a trips.txt without a trip_headsign column and loads no trips
	 * at all.
	 */
	private boolean useTripHeadsign = true;

	public TransitLookup() {}
	
	public TransitLookup(String network, boolean useTripHeadsign) {
		this.network = network;
		this.useTripHeadsign = useTripHeadsign;
	}

	/**
	 * Both Paris-region keys are served by the fetcher under a single key; any other network name
	 * is passed through unchanged.
	 */
	public final List getStations(final String name) {
		logger.debug("getStations " + name + " " + network);
		if (network.equals("prim") || network.equals("ratp")) {
			return new StationFetcher().loadStations(name, "prim");
		}
		return new StationFetcher().loadStations(name, network);
	}

	/**
	 * The parameter shadows the field: it is a search query, optionally suffixed with ",offset",
	 * while this.network still selects the data source.
	 */
	public final List getLines(final String network) {
		logger.debug("getLines " + this.network + " " + network);
		// An empty or "----" query returns a category menu instead of search results; each
		// category depends on a capability of the current network, and Bus is always present.
		if (network.equals("----") || network.equals("")) {
			final List list = new ArrayList<>(1);
			if (TransportLines.isCityWithRealtime(this.network)) {
				list.add(new Station("Métro", "", "", "", "", "metro"));
			}
			if (TransportLines.isRatpOrPrim(this.network)) {
				list.add(new Station("Rer", "", "", "", "", "rer"));
			}
			if (TransportLines.isCityWithDetail(this.network)) {
				list.add(new Station("Tram", "", "", "", "", "tram"));
			}
			if (TransportLines.isRatpOrPrimDefault(this.network)) {
				list.add(new Station("Transilien", "", "", "", "", "transilien"));
			}
			list.add(new Station("Bus", "", "", "", "", "bus"));
			return list;
		}
		int pageIndex = 0;
		final int pageSize = 20;
		// The number after the comma is an item offset, not a page number: "12,40" searches "12"
		// starting at item 40; an unparsable number leaves the offset at 0.
		int comma = network.indexOf(",");
		String query = network;
		if (comma != -1) {
			try {
				pageIndex = Integer.valueOf(network.substring(comma + 1));
			} catch (NumberFormatException ex) {}
			query = network.substring(0, comma);
		}
		logger.debug("Pagination " + pageIndex);
		List allLines = null;
		if (this.network.equalsIgnoreCase("prim") || this.network.equalsIgnoreCase("ratp")) {
			allLines = new StationFetcher().searchLines(query, "prim");
		} else {
			allLines = new StationFetcher().searchLines(query, this.network);
		}
		// Fewer than 20 results are returned whole, without navigation entries; with exactly 20
		// the page is built but gets no "next" entry.
		if (allLines.size() < pageSize) {
			return allLines;
		}
		List pageLines = new ArrayList<>(1);
		for (int i = pageIndex; i < pageIndex + pageSize && i < allLines.size(); i++) {
			pageLines.add((Station) allLines.get(i));
		}
		// Navigation entries carry the query and the neighbouring offset as their last field, e.g.
		// "12,40" produces a previous entry "12,20" at the top and, if more than 60 lines match, a
		// next entry "12,60" at the bottom.
		if (pageIndex >= pageSize) {
			pageLines.add(0, new Station("Page précédente", "", "", "", "", query + "," + (pageIndex - pageSize)));
		}
		if (allLines.size() > pageIndex + pageSize) {
			pageLines.add(new Station("Page suivante", "", "", "", "", query + "," + (pageIndex + pageSize)));
		}
		return pageLines;
	}

	public final String getPassage(final Station stopPoint) {
		logger.debug("getPassage by stopPoint " + stopPoint.id);
		String passages = "";
		// realtime sources for Paris and some cities, local GTFS data for the others
		if (this.network.equals("prim") || this.network.equals("ratp")) {
			// Prim
			PrimClient svc = new PrimClient();
			logger.debug("Prim getPassage by stopPoint " + stopPoint.id + " " + stopPoint.name);
			// The decoded id is a pipe-separated string; for every type except "3" its first three
			// fields build the TransitPassage sent to the chosen schedule template.
			String line = svc.stopLookup.decode(stopPoint.id);
			logger.debug(line + " " + stopPoint.type);
			// the stop type selects the schedule source
			if (stopPoint.type.equals("4")) {
				String parts[] = line.split("\\|");
				line = svc.fetchSchedule(svc.sncfUrlTemplate, new TransitPassage(parts[0], parts[1], parts[2], stopPoint.line, stopPoint.name));
				passages = PrimClient.prependHeading(line, stopPoint.name);
			} else if (stopPoint.type.equals("3")) {
				// Bus stops are queried for both directions, "A" and "R"; the heading is written
				// once, above whichever block comes first, and an empty result for both returns an
				// empty string straight away.
				String aResults = svc.fetchBusPassages(line, "A");
				String rResults = svc.fetchBusPassages(line, "R");
				String primTitle = stopPoint.line + " " + stopPoint.name;
				String prefix = "Bus";
				if (aResults.equals("") && rResults.equals("")) {
					return "";
				} else if (!aResults.equals("")) {
					passages += "<p>\n" + prefix + " " + primTitle + "</p>\n<p>" + aResults + "</p>";
				}
				if (!rResults.equals("")) {
					if (aResults.equals("")) {
						passages += "<p>\n" + prefix + " " + primTitle + "</p>\n<p>" + rResults + "</p>";
					} else {
						passages += "<p>\n" + rResults + "</p>";
					}
				}
			} else if (stopPoint.type.equals("2")) {
				String parts[] = line.split("\\|");
				line = svc.fetchSchedule(svc.rerUrlTemplate, new TransitPassage(parts[0], parts[1], parts[2], stopPoint.line, stopPoint.name));
				passages = PrimClient.prependHeading(line, stopPoint.name);
			} else if (stopPoint.type.equals("0")) {
				String parts[] = line.split("\\|");
				line = svc.fetchSchedule(svc.tramUrlTemplate, new TransitPassage(parts[0], parts[1], parts[2], stopPoint.line, stopPoint.name));
				passages = PrimClient.prependHeading(line, stopPoint.name);
			} else {
				String parts[] = line.split("\\|");
				line = svc.fetchSchedule(svc.metroUrlTemplate, new TransitPassage(parts[0], parts[1], parts[2], stopPoint.line, stopPoint.name));
				passages = PrimClient.prependHeading(line, stopPoint.name);
			}
			// Every branch replaces '+' with a space before returning, since sources may return
			// form-encoded spaces.
			return passages.replace("+", " ");
		} else if (this.network.equalsIgnoreCase("marseille") && !this.network.equalsIgnoreCase("lyon")) {
			passages = new MarseilleRealtime().getPassages(stopPoint);
			return passages.replace("+", " ");
		} else if (this.network.equalsIgnoreCase("besancon")) {
			passages = new GinkoRealtimePassages().getPassage(stopPoint);
			return passages.replace("+", " ");
		} else if (this.network.equalsIgnoreCase("strasbourg")) {
			passages = new CtsRealtimePassages().getPassage(stopPoint);
			return passages.replace("+", " ");
		} else if (this.network.equalsIgnoreCase("nantes")) {
			passages = new TanPassageSource().getPassages(stopPoint);
			return passages.replace("+", " ");
		} else if (this.network.equalsIgnoreCase("toulouse")) {
			passages = new TisseoPassageSource().getPassages(stopPoint);
			return passages.replace("+", " ");
		} else {
			// GTFS data, Lyon included; the id may hold several stop ids
			String ids[] = stopPoint.id.split("\\|");
			// Each id is looked up on its own and the blocks are concatenated, so an id "a|b"
			// yields the passages of stop a followed by those of stop b.
			for (int i = 0; i < ids.length; i++) {
				System.out.println("line " + stopPoint.line);
				passages += getPassageGtfs(ids[i], stopPoint.name).replace("+", " ");
			}
			logger.debug("Passage " + passages);
			return passages;
		}
	}

	// next passages at a stop from the local GTFS data of the network
	private String getPassageGtfs(final String stop_id, final String stop_name) {
		logger.debug("getPassage gtfs " + stop_id + " " + stop_name);
		// load routes.txt
		if (routes.size() == 0) {
			// Load order matters: calendar_dates before calendar because loadCalendar skips
			// excluded services, and calendars before trips because loadTrips keeps only trips of
			// active services. If no service runs today the calendar cache stays empty and both
			// files are read again on the next call.
			loadRoutes();
		}
		// calendar.txt and calendar_dates.txt
		if (calendars.size() == 0) {
			calendars.clear();
			excludedServices.clear();
			loadCalendarExceptions();
			loadCalendar();
		}
		// trips.txt
		if (trips.size() == 0) {
			loadTrips();
		}
		// stoptimes.txt
		loadStopTimes(stop_id);
		final List times = new ArrayList<>(1);
		// Applies again, against the stored service id, the same stop, time and service filters
		// that loadStopTimes used while reading.
		for (int t = 0; t < stopTimes.size(); t++) {
			final StopTime stopTime = (StopTime) stopTimes.get(t);
			if (isServiceActive(stopTime.serviceId)) {
				if (stopTime.stopId.equals(stop_id) ) {
					if (isUpcoming(stopTime.arrivalTime)) {
						times.add(stopTime);
					}
				}
			}
		}
		logger.debug("Times " + times.size());
		// The duplicate pass below only compares neighbours, so it depends on this ordering.
		Collections.sort(times, new StopTimeKeyComparator(this, (byte) 0));
		// remove duplicates
		for (int t = times.size() - 1; t > 0; t--) {
			if (((StopTime) times.get(t)).directionId.equals(((StopTime) times.get(t - 1)).directionId)) {
				if (((StopTime) times.get(t)).headsign.equals(((StopTime) times.get(t - 1)).headsign)) {
					times.remove(t);
				}
			}
		}
		// search for route full name
		String entries = "";
		// Entries are consumed in pairs: when the following stop time shares the directionId, its
		// time is printed as a second line and t is advanced past it, e.g. A 10:05, A 10:20, B
		// 10:10 yields one A entry with two times and one B entry.
		for (int t = 0; t < times.size(); t++) {
			final StopTime stopTime = (StopTime) times.get(t);
			StationEntry trip = getTrip(stopTime.tripId);
			String line = trip.lineCode;
			entries += PassageFormatter.formatEntry(stop_name + ", Ligne " + getRouteName(trip.name), "Direction " + line + ", " + formatTime(stopTime.arrivalTime));
			if ((t + 1) < times.size()) {
				if (stopTime.directionId.equals(((StopTime) times.get(t + 1)).directionId)) {
					entries += PassageFormatter.formatEntry("Direction " + line, formatTime(((StopTime) times.get(t + 1)).arrivalTime));
					t++;
				}
			}
		}
		return entries;
	}

	/**
	 * Commas inside double quotes become spaces and the quotes are then dropped, so 1,"A, B",3
	 * splits into "1", "A  B" and "3". String.split discards trailing empty fields, so a row
	 * ending in empty columns returns a shorter array.
	 */
	private static String[] splitCsvLine(final String line) {
		if (line.indexOf("\"") != -1) {
			boolean inQuotes = false;
			StringBuffer buffer = new StringBuffer();
			// commas inside quotes are replaced by spaces
			for (int i = 0; i < line.length(); i++) {
				if (line.charAt(i) == '"') {
					inQuotes = !inQuotes;
				}
				if ((line.charAt(i) == ',') && inQuotes) {
					buffer.append(" ");
				} else {
					buffer.append(line.charAt(i));
				}
			}
			return buffer.toString().replace("\"", "").split(",");
		} else {
			return line.split(",");
		}
	}

	/**
	 * Appends ".txt" unless the name is empty or already contains it; the empty name yields the
	 * data directory itself, which detectNetwork lists. A malformed URI returns null.
	 */
	private static File dataFile(String filename) {
		boolean awsfile = true;
		if (!filename.equals("") && filename.indexOf(".txt") == -1) {
			filename = filename + ".txt";
		}
		if (awsfile) {
			try {
				return new File(new java.net.URI("file:////home/dalvevo/protect/data/transport/reseau/" + filename));
			} catch (final URISyntaxException e) {
				return null;
			}
		} else {
			return new File("c:/dalvevo/protect/data/transport/reseau/" + filename);
		}
	}

	/**
	 * Opens the network's zip archive as a file system and reads routes.txt; header columns are
	 * located by substring match, so quoted or decorated header names still resolve.
	 */
	private void loadRoutes() {
		routes.clear();
		BufferedReader routesFile = null;
		final boolean awsfile = true;
		java.nio.file.Path path = null;
		if (awsfile) {
			try {
				path = java.nio.file.Paths
						.get(new java.net.URI("file:////home/dalvevo/protect/data/transport/reseau/" + network + ".zip"));
			} catch (final URISyntaxException e) {
				return;
			}
		} else {
			path = java.nio.file.Paths.get("c:/dalvevo/protect/data/transport/reseau/" + network + ".zip");
		}
		try (java.nio.file.FileSystem fs = java.nio.file.FileSystems.newFileSystem(path, (ClassLoader) null)) {
			java.nio.file.Path file = fs.getPath("", "routes.txt");
			routesFile = java.nio.file.Files.newBufferedReader(file, java.nio.charset.Charset.defaultCharset());
			String[] fields = splitCsvLine(routesFile.readLine());
			int id_offset = -1;
			int short_name_offset = -1;
			int route_type_offset = -1;
			int long_name_offset = -1;
			for (int f = 0; f < fields.length; f++) {
				if (fields[f].indexOf("route_id") != -1) {
					id_offset = f;
				} else if (fields[f].indexOf("route_short_name") != -1) {
					short_name_offset = f;
				} else if (fields[f].indexOf("route_long_name") != -1) {
					long_name_offset = f;
				} else if (fields[f].indexOf("route_type") != -1) {
					route_type_offset = f;
				}
			}
			if (short_name_offset != -1 && id_offset != -1
					&& route_type_offset != -1 && long_name_offset != -1) {
				String nextLine = routesFile.readLine();
				while (nextLine != null) {
					fields = splitCsvLine(nextLine);
					// Leading zeros are stripped so route ids compare equal to the ids stored by
					// loadTrips, which strips them the same way.
					String routeId = stripLeadingZeros(fields[id_offset]);
					if (fields.length >= route_type_offset) {
						routes.add(new NamePair(routeId, fields[short_name_offset], fields[route_type_offset], fields[long_name_offset]));
					}
					nextLine = routesFile.readLine();
				}
			} else {
				System.out.println("Erreur lecture routes.txt");
			}
		} catch (final Exception e) {
			// Any read or parse error is only printed; routes keeps the rows added before the
			// failure.
			e.printStackTrace();
		} finally {
			try {
				if (routesFile != null) {
					routesFile.close();
				}
			} catch (final Exception ex) {}
		}
		if (!awsfile) {
			System.out.println(routes.size() + " lignes");
		}
	}

	// short name of a route from its id
	private String getRouteName(String shortName) {
		// Returns an empty string when no route matches, leaving nothing after "Ligne " in the
		// passage entry.
		for (int p = 0; p < routes.size(); p++) {
			if (shortName.equals(((NamePair) routes.get(p)).title)) {
				return ((NamePair) routes.get(p)).description;
			}
		}
		return "";
	}

	// set global locations
	public final String detectNetwork(final String lat, final String lon) {
		this.latitude = lat;
		this.longitude = lon;
		// Distances under 50 km from the fixed reference point select the Paris-region key.
		// Because distanceMeters returns 10000 when a coordinate cannot be parsed, unparsable
		// input also lands here.
		int dist = (int) distanceMeters(lat, lon, "48.859019121650995", "2.3470207490826986");
		if (dist < 50000) {
			// Ile de France
			network = "prim";
			return network;
		}
		// check data files
		final File[] files = dataFile("").listFiles();
		if (files == null) {
			return network;
		}
		for (int f = 0; f < files.length; f++) {
			if (files[f].getName().endsWith(".txt") && !files[f].getName().endsWith("-line.txt")) {
				network = detectNetworkFromFile(files[f].getName());
				if (!network.equals("")) {
					return network;
				}
			}
		}
		return network;
	}

	/**
	 * Scans the whole stop_times.txt on each call and keeps rows for this stop that are still
	 * upcoming and whose trip is known with an active service, so trips and calendars must already
	 * be loaded.
	 */
	private void loadStopTimes(final String stop_id) {
		stopTimes.clear();
		BufferedReader timesFile = null;
		final boolean awsfile = true;
		java.nio.file.Path path = null;
		if (awsfile) {
			try {
				path = java.nio.file.Paths.get(new java.net.URI("file:////home/dalvevo/protect/data/transport/reseau/" + network + ".zip"));
			} catch (final URISyntaxException e) {
				return;
			}
		} else {
			path = java.nio.file.Paths.get("c:/dalvevo/protect/data/transport/reseau/" + network + ".zip");
		}
		try (java.nio.file.FileSystem fs = java.nio.file.FileSystems.newFileSystem(path, (ClassLoader) null)) {
			java.nio.file.Path file = fs.getPath("", "stop_times.txt");
			timesFile = java.nio.file.Files.newBufferedReader(file);
			String firstLine = timesFile.readLine();
			String[] fields = splitCsvLine(firstLine);
			String headsign = "0";
			int address_offset = -1;
			int stop_id_offset = -1;
			int time_offset = -1;
			for (int f = 0; f < fields.length; f++) {
				if (fields[f].indexOf("trip_id") != -1) {
					address_offset = f;
				} else if (fields[f].indexOf("stop_id") != -1) {
					stop_id_offset = f;
				} else if (fields[f].indexOf("arrival_time") != -1) {
					time_offset = f;
				}
			}
			// A missing column only prints a message; the first data row then fails on index -1
			// and the catch leaves stopTimes empty.
			if (stop_id_offset == -1 || address_offset == -1 || time_offset == -1) {
				System.out.println("Erreur lecture stoptimes.txt");
			}
			String nextLine = timesFile.readLine();
			while (nextLine != null) {
				// Quotes are removed before splitting, so commas inside quoted fields are treated
				// as separators here.
				nextLine = nextLine.replace("\"", "");
				fields = splitCsvLine(nextLine);
				String stopid = fields[stop_id_offset];
				String address = fields[address_offset];
				String time = fields[time_offset];
				if (stop_id.equals(stopid) && isUpcoming(time)) {
					StationEntry trip = getTrip(address);
					if (trip != null) {
						if (isServiceActive(trip.town)) {
							// town field stores service_id
							stopTimes.add(new StopTime(address, stopid, headsign, trip.uicCode, trip.name, time, trip.town));
						}
					}
				}
				nextLine = timesFile.readLine();
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (timesFile != null) {
					timesFile.close();
				}
			} catch (Exception ex) {}
		}
		logger.debug("stopTimes " + stopTimes.size());
	}

	private StationEntry getTrip(final String address) {
		if (trips.containsKey(address)) {
			return (StationEntry) trips.get(address);
		} else {
			return null;
		}
	}

	/**
	 * Hours are taken modulo 24 so GTFS times past midnight stay valid, but they are placed on
	 * today's date: at 23:00, "25:10:00" becomes 01:10 today and is rejected. Seconds are ignored,
	 * and a time in the current minute counts as past.
	 */
	private static boolean isUpcoming(final String time) {
		final String[] lines = time.split(":");
		DateTime now = new DateTime();
		int hour = Integer.valueOf((lines[0])) % 24;
		int min = Integer.valueOf((lines[1]));
		DateTime then = new DateTime(now.getYear(), now.getMonthOfYear(), now.getDayOfMonth(), hour, min, 0);
		if (now.isBefore(then)) {
			return true;
		}
		return false;
	}

	/**
	 * Linear search over the cached calendars; the parameter is a service id, and true means
	 * today's service list contains it.
	 */
	private boolean isServiceActive(final String address) {
		for (int c = 0; c < calendars.size(); c++) {
			if (address.equals(((ServiceCalendar) calendars.get(c)).code)) {
				return true;
			}
		}
		return false;
	}

	// trips of the active services, keyed by trip id
	private void loadTrips() {
		BufferedReader tripFile = null;
		final boolean awsfile = true;
		java.nio.file.Path path = null;
		if (awsfile) {
			try {
				path = java.nio.file.Paths.get(new java.net.URI("file:////home/dalvevo/protect/data/transport/reseau/" + network + ".zip"));
			} catch (final URISyntaxException e) {
				return;
			}
		} else {
			path = java.nio.file.Paths.get("c:/dalvevo/protect/data/transport/reseau/" + network + ".zip");
		}
		try (java.nio.file.FileSystem fs = java.nio.file.FileSystems.newFileSystem(path, (ClassLoader) null)) {
			java.nio.file.Path file = fs.getPath("", "trips.txt");
			tripFile = java.nio.file.Files.newBufferedReader(file, java.nio.charset.Charset.defaultCharset());
			// The header is split with plain String.split, which is enough because columns are
			// matched by substring even when quoted.
			String[] fields = tripFile.readLine().split(",");
			int line_offset = -1;
			int address_offset = -1;
			int direction_offset = -1;
			int service_offset = -1;
			int headsign_offset = -1;
			for (int f = 0; f < fields.length; f++) {
				if (fields[f].indexOf("route_id") != -1) {
					line_offset = f;
				} else if (fields[f].indexOf("trip_id") != -1) {
					address_offset = f;
				} else if (fields[f].indexOf("direction_id") != -1) {
					direction_offset = f;
				} else if (fields[f].indexOf("service_id") != -1) {
					service_offset = f;
				} else if (fields[f].indexOf("trip_headsign") != -1) {
					headsign_offset = f;
				}
			}
			// route_id, trip_id and service_id are required, and trip_headsign too when
			// useTripHeadsign is set; without them the method returns leaving trips empty.
			// direction_id is optional and defaults to an empty string.
			if (line_offset == -1 || address_offset == -1 || service_offset == -1) {
				System.out.println("Erreur lecture trips.txt " + useTripHeadsign);
				return;
			} else if (headsign_offset == -1 && useTripHeadsign) {
				System.out.println("Erreur lecture trips.txt " + useTripHeadsign);
				return;
			}
			int maxOffset = Math.max(direction_offset, headsign_offset);
			while (true) {
				final String nextLine = tripFile.readLine();
				if (nextLine == null) {
					break;
				}
				fields = splitCsvLine(nextLine);
				// Rows too short to hold the direction and headsign columns are skipped rather
				// than failing the whole load.
				if (fields.length <= maxOffset) {
					continue;
				}
				if (isServiceActive(fields[service_offset])) {
					String line = fields[line_offset];
					String address = fields[address_offset];
					String direction = direction_offset != -1 ? fields[direction_offset] : "";
					String headsign = "";
					if (useTripHeadsign) {
						headsign = fields[headsign_offset];
					}
					// Keyed by trip id, so a repeated trip id keeps the last row; the route id is
					// stripped of leading zeros to match routes.
					trips.put(address, new StationEntry(stripLeadingZeros(line), address, direction, fields[service_offset], headsign));
				}
			}
		} catch (final Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (tripFile != null) {
					tripFile.close();
				}
			} catch (final Exception ex) {}
		}
		logger.debug("trips " + trips.size());
	}

	private void loadCalendar() {
		BufferedReader calendarFile = null;
		final boolean awsfile = true;
		java.nio.file.Path path = null;
		if (awsfile) {
			try {
				path = java.nio.file.Paths.get(new java.net.URI("file:////home/dalvevo/protect/data/transport/reseau/" + network + ".zip"));
			} catch (final URISyntaxException e) {
				return;
			}
		} else {
			path = java.nio.file.Paths.get("c:/dalvevo/protect/data/transport/reseau/" + network + ".zip");
		}
		try (java.nio.file.FileSystem fs = java.nio.file.FileSystems.newFileSystem(path, (ClassLoader) null)) {
			java.nio.file.Path file = fs.getPath("", "calendar.txt");
			calendarFile = java.nio.file.Files.newBufferedReader(file);
			// The first line read is the header and is discarded by the second read.
			String nextLine = calendarFile.readLine();
			nextLine = calendarFile.readLine();
			while (nextLine != null) {
				ServiceCalendar next = new ServiceCalendar(nextLine);
				boolean validate = false;
				// Joda intervals exclude their end, so adding one day keeps a service active for
				// the whole of its end date.
				Interval interval = new Interval(next.startDate, next.endDate.plusDays(1));
				DateTime now = new DateTime();
				if (interval.contains(now)) {
					// The switch reads one ServiceCalendar flag per weekday, Monday through
					// Sunday; outside the date range validate stays false and the row is dropped.
					switch (now.getDayOfWeek()) {
					case DateTimeConstants.MONDAY:
						validate = next.active;
						break;
					case DateTimeConstants.TUESDAY:
						validate = next.wheelchair;
						break;
					case DateTimeConstants.WEDNESDAY:
						validate = next.weekend;
						break;
					case DateTimeConstants.THURSDAY:
						validate = next.holiday;
						break;
					case DateTimeConstants.FRIDAY:
						validate = next.night;
						break;
					case DateTimeConstants.SATURDAY:
						validate = next.express;
						break;
					case DateTimeConstants.SUNDAY:
						validate = next.reserved;
						break;
					default:
						break;
					}
				}
				if (validate && !excludedServices.contains(next.code)) {
					calendars.add(next);
				}
				nextLine = calendarFile.readLine();
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (calendarFile != null) {
					calendarFile.close();
				}
			} catch (Exception ex) {}
		}
		if (!awsfile) {
			System.out.println("calendar " + calendars.size());
		}
	}

	// services added or removed for today
	private void loadCalendarExceptions() {
		BufferedReader calendarFile = null;
		final boolean awsfile = true;
		java.nio.file.Path path = null;
		if (awsfile) {
			try {
				path = java.nio.file.Paths.get(new java.net.URI("file:////home/dalvevo/protect/data/transport/reseau/" + network + ".zip"));
			} catch (final URISyntaxException e) {
				return;
			}
		} else {
			path = java.nio.file.Paths.get("c:/dalvevo/protect/data/transport/reseau/" + network + ".zip");
		}
		try (java.nio.file.FileSystem fs = java.nio.file.FileSystems.newFileSystem(path, (ClassLoader) null)) {
			java.nio.file.Path file = fs.getPath("", "calendar_dates.txt");
			// A missing calendar_dates.txt is not an error: the method returns quietly and only
			// calendar.txt decides today's services.
			try {
				calendarFile = java.nio.file.Files.newBufferedReader(file);
			} catch (final Exception e) {
				return;
			}
			calendarFile.readLine();
			String nextLine = calendarFile.readLine();
			Calendar cal = new GregorianCalendar();
			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
			// Today's date in yyyyMMdd is compared as text with the date column, so only
			// exceptions for the current day are kept.
			String today = sdf.format(cal.getTime());
			while (nextLine != null) {
				nextLine = nextLine.replace("\"", "");
				String[] fields = nextLine.split(",");
				if (fields.length >= 3 && today.equals(fields[1])) {
					String operation = fields[2];
					// Exception type 1 adds a one-day ServiceCalendar for the service and type 2
					// excludes it; rows with other types or fewer than three fields are ignored.
					if (operation.equals("1")) {
						calendars.add(new ServiceCalendar(fields[0], today));
					} else if (operation.equals("2")) {
						excludedServices.add(fields[0]);
					}
				}
				nextLine = calendarFile.readLine();
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (calendarFile != null) {
					calendarFile.close();
				}
			} catch (Exception ex) {}
		}
		if (!awsfile) {
			System.out.println("calendar dates " + calendars.size() + " exceptions " + excludedServices.size());
		}
	}

	private static String formatTime(final String time) {
		// Only full "HH:MM:SS" strings are reformatted, e.g. "08:15:00" becomes "08h 15"; a
		// seven-character "8:15:00" is returned as is.
		if (time.length() == 8) {
			return time.substring(0, 2) + "h " + time.substring(3, 5);
		}
		return time;
	}

	// remove leading zeros in id field value
	private String stripLeadingZeros(final String value) {
		// Trims before and after each removal, so " 0012 " becomes "12".
		String result = value.trim();
		while (result.startsWith("0")) {
			result = result.substring(1).trim();
		}
		return result;
	}

	/**
	 * Spherical law of cosines: the central angle is converted to degrees, times 60 nautical miles
	 * per degree, times 1.1515 statute miles, then to metres. One degree of arc gives about
	 * 111,189 m. Quotes are stripped first, and any parse failure returns 10000.
	 */
	private double distanceMeters(String lat1, String lon1, String lat2, String lon2) {
		lat1 = lat1.replace("\"", "");
		lat2 = lat2.replace("\"", "");
		lon1 = lon1.replace("\"", "");
		lon2 = lon2.replace("\"", "");
		try {
			double l1 = Double.valueOf(lat1).doubleValue();
			double l2 = Double.valueOf(lat2).doubleValue();
			double lg1 = Double.valueOf(lon1).doubleValue();
			double lg2 = Double.valueOf(lon2).doubleValue();
			double theta = lg1 - lg2;
			double dist = Math.sin(toRadians(l1)) * Math.sin(toRadians(l2)) +
			               Math.cos(toRadians(l1)) * Math.cos(toRadians(l2)) *
			               Math.cos(toRadians(theta));
			dist = Math.acos(dist);
			dist = dist * 180 / Math.PI;
			dist = dist * 60 * 1.1515;
			dist = dist * 1.609344 * 1000;
			return dist;
		} catch (final Exception e) {
			return 10000;
		}
	}

	private static double toRadians(double degs) {
		return degs * Math.PI / 180;
	}
	
	// within 1200m
	public final List getNearbyStations(final String lat, final String lon) {
		List list = new ArrayList<>(1);
		latitude = lat;
		longitude = lon;
		// stations of the first network with stops near this location
		List networkCodes = new TransportLines().allNetworkCodes();
		// Network codes are tried in order until one yields at least one station; loadStations
		// switches this.network to that code as a side effect.
		for (int i = 0; list.size() == 0 && i < networkCodes.size(); i++) {
			list = loadStations((String) networkCodes.get(i));
		}
		Collections.sort(list, new StationRankComparator(this, (byte) 0));
		List output = new ArrayList<>(1);
		// Keeps at most 20 stations, and only the first station of each line in sorted order.
		for (int i = 0; i < list.size() && output.size() < 20; i++) {
			// output station only if the line is not already in list
			if (!isDuplicateStop(output, (Station) list.get(i))) {
				output.add((Station) list.get(i));
			}
		}
		return output;
	}

	/**
	 * Two stops count as duplicates when their line fields are equal, whatever their names or
	 * distances.
	 */
	private static boolean isDuplicateStop(final List stops, final Station s) {
		for (int i = 0; i < stops.size(); i++) {
			Station stop = (Station) stops.get(i);
			if (stop.line.equals(s.line)) {
				return true;
			}
		}
		return false;
	}

	// List stores stations at less than 1200 metres from lat,lon
	private List loadStations(final String nwk) {
		final List list = new ArrayList<>(1);
		final File file = dataFile(nwk);
		try (final BufferedReader locationsFile = new BufferedReader(new InputStreamReader(new FileInputStream(file), "utf-8"))) {
			String nextLine = locationsFile.readLine();
			int dist = 0;
			// The semicolon-separated file is read until its end or until a row lies 100 km or
			// more away; rows shorter than five fields are ignored.
			while (nextLine != null && dist < 100000) {
				nextLine = nextLine.replace("\"", "");
				final String[] array = nextLine.split(";");
				if (array.length >= 5) {
					dist = new DistanceCalculator().distanceMeters(latitude, longitude, array[2], array[3]);
					if (dist <= 1200) {
						list.add(new Station(array[0], array[1], array[2], array[3], array[4], array[5], dist));
					}
				}
				nextLine = locationsFile.readLine();
			}
		} catch (final Exception ex) {}
		if (list.size() != 0) {
			this.network = nwk;
		}
		return list;
	}

	public final String describeNearestStops(final String lat, final String lon) {
		// Lists the type and line of every leading station sharing the nearest rank, then the
		// first station's name and rank in metres, e.g. two lines at 150 m give "label L1, label
		// L2, Name a 150m".
		List list = getNearbyStations(lat, lon);
		if (list.size() == 0) {
			return "";
		}
		Station st = (Station) list.get(0);
		String found = st.typeLabel() + " " + st.line;
		for (int i = 1; i < list.size(); i++) {
			Station stop = (Station) list.get(i);
			if (st.rank != stop.rank) {
				break;
			}
			found += ", " + stop.typeLabel() + " " + stop.line;
		}
		found += ", " + st.name + " a " + st.rank + "m";
		return found;
	}

	private String detectNetworkFromFile(final String network) {
		final File file = dataFile(network);
		// Network is cleared first, so a file with no close stop, or one that fails to open,
		// leaves it empty.
		this.network = "";
		int dist = 0;
		boolean found = false;
		try (BufferedReader locationsFile = new BufferedReader(new InputStreamReader(new FileInputStream(file), "utf-8"))) {
			String nextLine = locationsFile.readLine();
			while (!found && nextLine != null) {
				nextLine = nextLine.replace(", ", " ");
				final String[] array = nextLine.split(";");
				if (array.length >= 4) {
					dist = (int) distanceMeters(latitude, longitude, array[2], array[3]);
					// A stop more than 100 km away ends the scan with an empty result; the first
					// stop within 12 km marks the network as found.
					if (dist > 100000) {
						return "";
					}
					if (dist < 12000) {
						found = true;
					}
				}
				nextLine = locationsFile.readLine();
			}
		} catch (final Exception ex) {
			ex.printStackTrace();
		}
		if (!found) {
			this.network = "";
		} else {
			// The file name minus its last four characters becomes the network key, e.g.
			// "nantes.txt" becomes "nantes".
			this.network = network.substring(0, network.length() - 4);
		}
		return this.network;
	}
}
