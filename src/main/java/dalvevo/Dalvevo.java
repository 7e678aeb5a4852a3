/*
 * Runs text requests through a SearchPage task that ArgParser builds from an argument array. main
 * serves the command line and copies the result to the clipboard, while queryStructured, autoit
 * and mobile serve callers that pass a client host and agent string. Each path fills the task's
 * session, server URLs, mode and params, calls process, then reads getResultText2. Failures become
 * fixed French error text or an empty string instead of propagating. The static decoder is shared
 * by mobile and the two log helpers, which write Start and End lines to mem.txt.
 */
package dalvevo;

import java.io.Serializable;

import org.joda.time.DateTime;

import unnamed.ArgParser;
import unnamed.BaliseStore;
import unnamed.ClipboardUtil;
import unnamed.DalvevoService;
import unnamed.Destination;
import unnamed.FormatException;
import unnamed.AddressGeocoder;
import unnamed.Logger;
import unnamed.MailSender;
import unnamed.ParsedItem;
import unnamed.ProximityFinder;
import unnamed.SearchPage;
import unnamed.ServiceItem;
import unnamed.ShakeWidget;
import unnamed.StreetFinder;
import unnamed.StringCodec;
import unnamed.TextUtils;
import unnamed.TransitLookup;

public class Dalvevo implements Serializable {

	private static final long serialVersionUID = 1L;

	private static final boolean DEBUG = false;

	private static StringCodec decoder = new StringCodec();

	public static void main(String[] args) {
		// A null properties means the bundle failed to load, so the run stops with exit code 5
		// before any request.
		DalvevoMessages messages = DalvevoMessages.getInstance();
		if (messages.properties == null) {

			System.out.println("Fichier param\u00E8tre introuvable");
			System.exit(5);
		}

		DateTime debutTraitement = new DateTime();
		Dalvevo dalvevo = new Dalvevo();

		// A single argument containing a dot is split into two parser arguments, for example
		// "abc.def" becomes {"abc", "def"}.
		if (args.length == 1 && args[0].indexOf(".") != -1) {
			try {
				String[] session = args[0].split("\\.");
				dalvevo.runRequest(
						new ArgParser(new String[] { session[0], session[1] }),
						args);
			} catch (FormatException e) {
				// When the arguments are rejected, the request is rerun with the fixed code
				// "9998". A second FormatException is swallowed, so timing is still printed.
				try {
					dalvevo.runRequest(
							new ArgParser(new String[] { "9998" }), args);
				} catch (FormatException e1) {

				}
			}

		} else {

			try {
				dalvevo.runRequest(new ArgParser(args), args);
			} catch (FormatException e) {
				try {
					dalvevo.runRequest(
							new ArgParser(new String[] { "9998" }), args);
				} catch (FormatException e1) {

				}
			}
		}

		DateTime finTraitement = new DateTime();
		System.out.println("Time " + (finTraitement.getMillis() - debutTraitement.getMillis()) + "ms");
		
		// Exits with 0 whatever the request produced, since runRequest reports errors only through
		// the clipboard text.
		System.exit(0);
	}

	/**
	 * Tries the remote service when the task allows it, otherwise or on a null answer runs the
	 * task locally. Non-tracker results go to the system clipboard, and the evening TV service is
	 * mailed first.
	 */
	private void runRequest(ArgParser argParse, String[] args) {
		SearchPage task = null;
		String requestResult = null;
		boolean isSent = false;
		String strUrl = "";
		String clientType = "";
		ParsedItem session = argParse.options;
		String[] params = argParse.values;
		String[] serverUrls = argParse.urls;
		try {
			task = argParse.source;
			task.session = session;
			task.setClientHost("".equals(strUrl) ? "127.0.0.1" : strUrl);
			task.urls = serverUrls;
			// try the remote server first, fall back to local execution
			if ((isSent = task.isSilent()) && (true || clientType.equals("ls"))) {
				if (task.shouldRetry()) {
					for (int i = 0; i < args.length; ++i) {
						// Accent folding rewrites the caller's args array in place before it is
						// sent.
						args[i] = TextUtils.foldAccents(args[i]);
					}
				}
				requestResult = new DalvevoService().queryAutoit(args);
			}
			if (requestResult == null || !isSent) {
				try {
					System.out.println("Exécution en local ");
					task.setParams(params);
					task.localMode = true;
					try {

						task.process();
						requestResult = task.getResultText2();

					} catch (Exception e) {

						// A failure inside process still yields text, namely the exception
						// message, which may be null and then skips the clipboard step.
						requestResult = e.getMessage();
					}

				} catch (Exception e) {
					requestResult = "Le Dalvevo, erreur, impossible de traiter la demande !";
					if (DEBUG)
						e.printStackTrace();
				}
			}
			// Tracker results are never copied to the clipboard.
			if (requestResult != null
					&& !task.getService().getTitle()
							.equals(ServiceItem.TRACKER.code)) {
				if (task.getService().getTitle()
						.equals(Destination.TVSOIREE_MAIL.code)) {
					// For the mail service, params[0] is the sender and params[1] the recipient.
					// The generated result is the HTML body, and it is replaced by a confirmation
					// or failure message.
					String expediteur = params[0];
					String maildest = params[1];
					try {
						MailSender sender = new MailSender("text/html");
						sender.sendMail(expediteur, requestResult, maildest);
						requestResult = "Le programme télé de la soirée a été envoyé à "
								+ maildest;
					} catch (Exception e) {
						requestResult = "Le courriel n'a pas été envoyé à "
								+ maildest + "\n" + e.getMessage();
					}
				}
				ClipboardUtil.copyToClipboard(requestResult);
			}
		} catch (Exception ex) {
			if (DEBUG)
				ex.printStackTrace();
			requestResult = "Le Dalvevo, erreur, impossible de traiter la demande !";
			ClipboardUtil.copyToClipboard(requestResult);
		}
	}

	/**
	 * Runs the task in mode "h" and returns its text plus the download and HTTP handles it holds.
	 * On an exception only result is set, so the other fields keep DalvevoResponse's defaults.
	 */
	public final DalvevoResponse queryStructured(String[] args,
			String strUrl, String clientType) {
		logStart(args, "h " + strUrl + " " + clientType);
		SearchPage task = null;
		String requestResult = null;
		DalvevoResponse response = new DalvevoResponse();
		try {
			ArgParser argParse = new ArgParser(args, "h");
			String[] serverUrls = argParse.urls;
			ParsedItem session = argParse.options;
			String[] params = argParse.values;
			task = argParse.source;
			task.mode = "h";
			task.setClientHost(strUrl);
			task.session = session;
			task.urls = serverUrls;
			task.agentString = clientType;
			task.setParams(params);
			task.process();
			requestResult = task.getResultText2();
			// A null result or a tracker service both give an empty string, never null.
			if (requestResult == null
					|| task.getService().getTitle()
							.equals(ServiceItem.TRACKER.code)) {
				requestResult = "";
			}
			response.result = requestResult;
			response.client = task.client;
			response.get = task.get;
			response.downloadFilename = task.filename;
			response.downloadStream = task.stream;
			response.downloadLength = task.length;
			response.processed = task.forceRefresh;
			response.ready = task.enabled;
		} catch (Exception ex) {
			if (DEBUG)
				ex.printStackTrace();
			requestResult = "Le Dalvevo, erreur, impossible de traiter la demande !";
			response.result = requestResult;
		}
		logEnd(args);
		return response;
	}

	/**
	 * Decodes every argument as ISO-8859-1 with a local codec, then runs the task in mode "a".
	 * logStart runs first, so it logs the arguments before this decoding, while logEnd sees the
	 * decoded values.
	 */
	public String autoit(String[] args, String strUrl, String clientType) {
		logStart(args, "a");

		SearchPage task = null;
		String requestResult = null;
		StringCodec decoder = new StringCodec();
		decoder.charsetName = "iso-8859-1";
		try {
			for (int i = 0; i < args.length; i++) {
				// Decoding overwrites the caller's array entries.
				args[i] = decoder.decode(args[i]);
			}
			ArgParser argParse;
			if (args.length == 1 && args[0].indexOf(".") != -1) {
				String[] session = args[0].split("\\.");
				argParse = new ArgParser(new String[] { session[0],
						session[1] });
			} else {
				argParse = new ArgParser(args);
			}
			String[] serverUrls = argParse.urls;
			ParsedItem session = argParse.options;
			String[] params = argParse.values;
			task = argParse.source;
			task.mode = "a";
			task.setClientHost(strUrl);
			task.agentString = clientType;
			task.session = session;
			task.urls = serverUrls;
			task.setParams(params);
			task.process();
			requestResult = task.getResultText2();
			if (requestResult == null
					|| task.getService().getTitle()
							.equals(ServiceItem.TRACKER.code)) {
				requestResult = "";
			}
		} catch (Exception ex) {
			if (DEBUG)
				ex.printStackTrace();
			// Unlike the other entry points, the error text carries the exception message.
			requestResult = "Le Dalvevo, erreur, impossible de traiter la demande ! "
					+ ex.getMessage();
		}
		logEnd(args);
		return requestResult;
	}

	public String mobile(String[] args, String strUrl, String clientType) {
		logStart(args, "m " + strUrl + " " + clientType);
		SearchPage task = null;
		String requestResult = null;
		try {
			for (int i = 0; i < args.length; i++) {
				args[i] = decoder.decode(args[i]);
			}
			// Codes ms00 to ms08 bypass the task and return straight from a lookup helper, so they
			// skip logEnd and the ampersand escaping below.
			if (args[0].equals("ms00")) {
				String dstlat = args[1];
				String dstlng = args[2];

				TransitLookup stts = new TransitLookup();
				return stts.describeNearestStops(dstlat, dstlng);

			} else if (args[0].equals("ms04")) {
				String dstlat = args[1];
				String dstlng = args[2];

				// Searches the "feu-sonore" points in the two listed cities within a radius of
				// 500.
				ProximityFinder ppois = new ProximityFinder("feu-sonore",
						new String[] { "paris", "toulouse" }, 500);
				return ppois.findNearly(dstlat, dstlng);
			} else if (args[0].equals("ms05")) {
				String type = args[1];
				String dstlat = args[2];
				String dstlng = args[3];

				StreetFinder sfinder = new StreetFinder();
				return sfinder.describeNearestStreet(dstlat, dstlng, type);
			} else if (args[0].equals("ms06")) {
				String dstlat = args[1];
				String dstlng = args[2];

				// The ms06 and ms08 cases reuse strUrl as the helper's location argument rather
				// than as a client host.
				BaliseStore baliseStore = new BaliseStore(strUrl);
				return baliseStore.describeNearest(dstlat, dstlng);
			} else if (args[0].equals("ms07")) {
				String dstlat = args[1];
				String dstlng = args[2];

				AddressGeocoder lookup = new AddressGeocoder();
				return lookup.reverseGeocode(dstlat, dstlng);
			} else if (args[0].equals("ms08")) {
				String dstlat = args[1];
				String dstlng = args[2];
				String dstloc = strUrl;

				// For example lat "48.85" and lng "2.35" give "48.85,2.35".
				String repTS = dstlat + "," +dstlng;
				ShakeWidget s = new ShakeWidget(repTS, dstloc);
				return s.getShakeMessage();
			}

			else {
				ArgParser argParse = new ArgParser(args, "m");

				String[] serverUrls = argParse.urls;
				ParsedItem session = argParse.options;
				String[] params = argParse.values;
				task = argParse.source;
				task.mode = "m";
				task.setClientHost(strUrl);
				task.session = session;
				task.urls = serverUrls;
				task.setParams(params);
				task.process();
				requestResult = task.getResultText2();
				if (requestResult == null) {
					requestResult = "";
				}
			}
		} catch (Exception ex) {
			// Any failure, including a missing args[0], is printed and gives an empty result.
			ex.printStackTrace();
			requestResult = "";
		}
		logEnd(args);
		// Escapes ampersands for XML output, then collapses an already escaped "&amp;" that became
		// "&amp;amp;". For example, "a&b" becomes "a&amp;b", and "a&amp;b" stays "a&amp;b".
		requestResult = requestResult.replace("&", "&amp;").replace(
				"&amp;amp;", "&amp;");
		return requestResult;
	}

	/**
	 * Prefixes the log line with a zero-padded month, day, hour and minute. For example, 5 March
	 * at 9:07 gives "03050907".
	 */
	private static void logStart(String[] args, String string) {
		StringBuffer logBuffer = new StringBuffer("Start ");
		for (int i = 0; i < args.length; i++) {
			logBuffer.append(decoder.decode(args[i])).append(" ");
		}
		DateTime dt = new DateTime();
		String hr = "" + dt.getHourOfDay();
		if (hr.length() == 1) {
			hr = "0" + hr;
		}
		String mn = "" + dt.getMinuteOfHour();
		if (mn.length() == 1) {
			mn = "0" + mn;
		}

		String mt = "" + dt.getMonthOfYear();
		if (mt.length() == 1) {
			mt = "0" + mt;
		}
		String dy = "" + dt.getDayOfMonth();
		if (dy.length() == 1) {
			dy = "0" + dy;
		}

		Logger logDebut = new Logger("mem.txt");
		logDebut.writeLog(mt + dy + hr + mn + " " + string + " "
				+ logBuffer.toString());
	}

	/**
	 * Writes no timestamp, unlike logStart.
	 */
	private static void logEnd(String[] args) {
		StringBuffer logBuffer = new StringBuffer("End ");
		for (int i = 0; i < args.length; i++) {
			logBuffer.append(decoder.decode(args[i])).append(" ");
		}
		Logger logFin = new Logger("mem.txt");
		logFin.writeLog(logBuffer.toString());
	}

	public Dalvevo() {
		Runtime.getRuntime();
		// Sets a JVM-wide system property that limits the TLS protocol versions used by HTTPS
		// connections.
		System.setProperty("https.protocols", "TLSv1,TLSv1.1,TLSv1.2");
	}

}
