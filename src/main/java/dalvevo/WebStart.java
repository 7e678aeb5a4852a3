package dalvevo;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

import gui.InternetMenu;
import unnamed.ChannelCategory;
import unnamed.StringCodec;

/**
 * The web start: serves the program's own URLs on http://localhost:8080/ilocalisateur/ (port as
 * first argument) with the JDK's HTTP server. HTML front end: rest/service/{code}.{param} and the
 * forms posting to rest/html; mobile front end: v2/mobile/service/{device id}/{code}[/{param}]
 * and v2/download/service/{device id}/{code}/{param}; text front end: rest/html/autoit, which
 * the command line asks first. The program's own links also use the roots /app/ and /locator/,
 * which serve the same handler.
 */
public final class WebStart {

	private static final String ROOT = "/ilocalisateur/";

	private static final String[] OTHER_ROOTS = { "/app/", "/locator/" };

	public static void main(String[] args) throws IOException {
		// The port is the first argument, else 8080. A non-numeric argument throws before the
		// server is created.
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
		HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
		// Every root gets the same handler. handle strips the root, so the routes below it are the
		// same under /ilocalisateur/, /app/ and /locator/.
		server.createContext(ROOT, WebStart::handle);
		for (String root : OTHER_ROOTS) {
			server.createContext(root, WebStart::handle);
		}
		// Requests run on pooled threads at the same time. This is why each request builds its own
		// InternetMenu or Dalvevo.
		server.setExecutor(Executors.newCachedThreadPool());
		server.start();
		System.out.println("Le Dalvevo sur http://localhost:" + port + ROOT + "rest/service/accueil");
	}

	private static void handle(HttpExchange exchange) throws IOException {
		try {
			// This is the path below the context. For example, "/app/rest/html" under "/app/"
			// gives "rest/html".
			String path = exchange.getRequestURI().getPath().substring(exchange.getHttpContext().getPath().length());
			// The body is read here for every route, before any route is chosen.
			Map<String, String> fields = fields(exchange);
			String ip = exchange.getRemoteAddress().getAddress().getHostAddress();
			// If there is no User-Agent header, the agent is the text "null" rather than a null
			// reference.
			String agent = String.valueOf(exchange.getRequestHeaders().getFirst("User-Agent"));
			if (path.startsWith("rest/service/")) {
				String id = path.substring("rest/service/".length());
				// Only the first dot splits code and parameter. "1234.a.b" gives code "1234" and
				// parameter "a.b", and an id with no dot gives an empty parameter.
				int dot = id.indexOf(".");
				String code = dot == -1 ? id : id.substring(0, dot);
				// the home menu links each section by its name
				for (ChannelCategory section : ChannelCategory.values()) {
					code = code.equals(section.path) ? section.code : code;
				}
				// The home code "accueil" is passed on as the empty code.
				html(exchange, ip, agent, code.equals("accueil") ? "" : code, dot == -1 ? "" : id.substring(dot + 1));
			} else if (path.equals("rest/html/autoit")) {
				// The request has one element, or two when a p1 field was sent. A missing p0 is
				// passed as null.
				String[] request = fields.containsKey("p1") ? new String[] { fields.get("p0"), fields.get("p1") }
						: new String[] { fields.get("p0") };
				// An "ip" field, when present, replaces the caller's address.
				String text = new Dalvevo().autoit(request, fields.getOrDefault("ip", ip), agent);
				answer(exchange, "text/plain; charset=utf-8", text == null ? "" : text);
			} else if (path.equals("rest/html")) {
				// Only the non-empty fields among p, p2, p3 and p4 are joined. p="a", p3="b" gives
				// "a!!b".
				html(exchange, ip, agent, fields.get("s"), String.join("!!", filled(fields, "p", "p2", "p3", "p4")));
			} else if (path.startsWith("v2/mobile/service/") || path.startsWith("v2/download/service/")) {
				mobile(exchange, path, fields, agent);
			} else if (path.equals("css/dalvevo.css")) {
				// If the resource is missing, css is null. The resulting NullPointerException is
				// answered with 500.
				try (InputStream css = WebStart.class.getResourceAsStream("/css/dalvevo.css")) {
					answer(exchange, "text/css; charset=utf-8", new String(css.readAllBytes(), StandardCharsets.UTF_8));
				}
			} else {
				exchange.sendResponseHeaders(404, -1);
			}
		} catch (RuntimeException e) {
			// Only runtime failures become a 500 with no body. An IOException leaves handle, but
			// the finally block still closes the exchange.
			e.printStackTrace();
			exchange.sendResponseHeaders(500, -1);
		} finally {
			// Each exchange is closed exactly once, whatever branch ran.
			exchange.close();
		}
	}

	/** A new InternetMenu per request, as the HTML front end expects. */
	private static void html(HttpExchange exchange, String ip, String agent, String code, String parameter)
			throws IOException {
		InternetMenu menu = new InternetMenu();
		menu.setIp(ip);
		menu.ua(agent);
		String page = menu.execute(code, parameter);
		// With no download stream the page text is the answer. Otherwise the page text is dropped
		// and the file is streamed.
		if (menu.getDownloadStream() == null) {
			answer(exchange, "text/html; charset=utf-8", page);
			return;
		}
		download(exchange, menu.getDownloadStream(), menu.getDownloadFilename(), menu.getDownloadLength(),
				menu.getDownloadGet(), menu.getDownloadClient());
	}

	/**
	 * The segment after "service/" is the device id. Coordinate codes (ms..) take each value as an
	 * argument; other codes take one parameter, the values joined with "!!": the path's (a code
	 * written "code,value" carries a value too) then the form's edit1 to edit4.
	 */
	private static void mobile(HttpExchange exchange, String path, Map<String, String> fields, String agent)
			throws IOException {
		// For "v2/mobile/service/dev/9501,x/y" the segments are v2, mobile, service, dev, 9501,x
		// and y. A path with fewer than five segments throws and gets a 500.
		String[] segments = path.split("/");
		String client = segments[3];
		String code = segments[4];
		List<String> values = new ArrayList<>();
		// For "9501,x" the code is "9501" and "x" becomes the first value.
		int comma = code.indexOf(",");
		if (comma != -1) {
			values.add(code.substring(comma + 1));
			code = code.substring(0, comma);
		}
		// Path segments after the code follow the comma value, in path order.
		for (int i = 5; i < segments.length; i++) {
			values.add(segments[i]);
		}
		values.addAll(filled(fields, "edit1", "edit2", "edit3", "edit4"));
		List<String> args = new ArrayList<>();
		args.add(code);
		// For "ms" codes each value is its own argument. Every other code gets at most one
		// argument holding all the values.
		if (code.startsWith("ms")) {
			args.addAll(values);
		} else if (!values.isEmpty()) {
			args.add(String.join("!!", values));
		}
		Dalvevo dalvevo = new Dalvevo();
		if (path.startsWith("v2/mobile/")) {
			answer(exchange, "text/xml; charset=utf-8", dalvevo.mobile(args.toArray(new String[0]), client, agent));
			return;
		}
		// the links carry encoded ids (0x...), which the mobile front end decodes in Dalvevo.mobile
		args.replaceAll(new StringCodec()::decode);
		DalvevoResponse response = dalvevo.queryStructured(args.toArray(new String[0]), client, agent);
		if (response.getDownloadStream() == null) {
			answer(exchange, "text/html; charset=utf-8", response.result);
			return;
		}
		download(exchange, response.getDownloadStream(), response.getDownloadFilename(), response.getDownloadLength(),
				response.getGet(), response.getClient());
	}

	/** Streams a page's download, then releases the page's connection. */
	private static void download(HttpExchange exchange, InputStream stream, String filename, long length, HttpGet get,
			DefaultHttpClient client) throws IOException {
		// Only the last path segment names the attachment. "a/b/c.mp3" gives "c.mp3", and a name
		// without "/" is kept whole.
		String name = filename.substring(filename.lastIndexOf("/") + 1);
		exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
		exchange.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + name + "\"");
		// A length of 0 makes the JDK server send the body chunked. This covers lengths that are
		// unknown or not positive.
		exchange.sendResponseHeaders(200, length > 0 ? length : 0);
		try (OutputStream out = exchange.getResponseBody(); InputStream in = stream) {
			in.transferTo(out);
		} finally {
			if (get != null) {
				get.releaseConnection();
			}
			if (client != null) {
				client.getConnectionManager().shutdown();
			}
		}
	}

	private static void answer(HttpExchange exchange, String type, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", type);
		// The length is counted in UTF-8 bytes, not characters, because accented letters take two
		// bytes.
		exchange.sendResponseHeaders(200, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	/** The query's fields, then a form POST's. */
	private static Map<String, String> fields(HttpExchange exchange) throws IOException {
		Map<String, String> fields = new HashMap<>();
		String query = exchange.getRequestURI().getRawQuery();
		String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		// Query pairs are read first, then form pairs. A form field therefore replaces a query
		// field of the same name.
		for (String pairs : new String[] { query == null ? "" : query, form }) {
			for (String pair : pairs.split("&")) {
				int equals = pair.indexOf("=");
				// This skips pieces with no "=" or with an empty name, including the single empty
				// piece of an empty query or body.
				if (equals > 0) {
					fields.put(decode(pair.substring(0, equals)), decode(pair.substring(equals + 1)));
				}
			}
		}
		return fields;
	}

	/** The values of the named fields that are not empty, in the order of the names. */
	private static List<String> filled(Map<String, String> fields, String... names) {
		List<String> values = new ArrayList<>();
		for (String name : names) {
			// Absent fields and empty fields are both left out.
			if (!fields.getOrDefault(name, "").equals("")) {
				values.add(fields.get(name));
			}
		}
		return values;
	}

	private static String decode(String value) {
		// A "+" decodes to a space. A malformed "%" escape throws and the request gets a 500.
		return URLDecoder.decode(value, StandardCharsets.UTF_8);
	}
}
