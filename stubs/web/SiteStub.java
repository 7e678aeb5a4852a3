/*
 * SiteStub: a stand-in for the websites the program reads (press, radio, transport, shops...),
 * which the machines that build and test it cannot reach. It answers, on 127.0.0.1, HTTP on port
 * 80 and HTTPS on port 443 for any host name, from fixture files; the program's own code is run
 * unchanged, with three JVM options (see README.md, "Stand-ins and parts left out").
 *
 *   java stubs/web/SiteStub.java <sitesFolder> <stateFolder>
 *
 * Fixture files: <sitesFolder>/<host>/<path>, host in lower case, without port, path decoded. For
 *   https://www.example-news.fr/actu/une.html      www.example-news.fr/actu/une.html
 *   https://www.example-news.fr/                   www.example-news.fr/index.html
 * A path naming a folder serves that folder's index.html; a path ending in "/" whose folder has
 * none is answered a plain "Index of <path>" listing that links each of its files (files.example,
 * where stubs/ftp/FtpStub.java stores the uploads). A request with a query string first looks
 * for the file whose name is the path (".../index.html" if it ends in "/") followed by "?" and the
 * query as sent, every character of "?query" other than A-Z a-z 0-9 - _ . ~ , + written
 * %XX (its UTF-8 bytes in upper-case hex: "/" is %2F, "?" %3F, "&" %26, "=" %3D, ":" %3A, "%" %25),
 * then for the path alone:
 *   http://api.example-transport.fr/stops?line=2&dir=a   api.example-transport.fr/stops%3Fline%3D2%26dir%3Da
 *                                                        then api.example-transport.fr/stops
 * POST is looked up like GET (the body is ignored). Content type from the extension of the path:
 * html, xml, json, rss, txt, mp3, zip, pdf, else application/octet-stream (no charset is sent, so
 * the program's own charset applies); a .zip or .mp3 file is named in a Content-Disposition
 * header. No file: 404, and a line "method host path?query -> files
 * tried" is appended to <stateFolder>/misses.log. Only hosts that have a folder in <sitesFolder>
 * resolve (hosts file), so a new host needs its folder before the stand-in starts.
 *
 * At start it writes into <stateFolder>: hosts (every host folder name and localhost to
 * 127.0.0.1, for -Djdk.net.hosts.file), keystore.p12 (a self-signed certificate made with keytool
 * whose SubjectAltName lists those names), truststore.p12 (that certificate, password "changeit",
 * for -Djavax.net.ssl.trustStore), pid, stub.log, and last "ready" once both ports listen ("failed"
 * if it could not start). A new start first stops a running stand-in (a STOP request to
 * 127.0.0.1:80) and, when the host names are the same, keeps its certificate.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.security.KeyStore;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class SiteStub {

	static final char[] PASSWORD = "changeit".toCharArray();
	static final String HOST_NAME = "[a-z0-9]([a-z0-9-]*[a-z0-9])?(\\.[a-z0-9]([a-z0-9-]*[a-z0-9])?)*";

	static Path sites;
	static Path state;
	static HttpServer http;
	static HttpsServer https;

	public static void main(String[] args) throws Exception {
		if (args.length != 2) {
			System.err.println("usage: java SiteStub.java <sitesFolder> <stateFolder>");
			System.exit(2);
		}
		sites = Path.of(args[0]).toAbsolutePath().normalize();
		state = Path.of(args[1]).toAbsolutePath().normalize();
		Files.createDirectories(state);
		Files.deleteIfExists(state.resolve("ready"));
		Files.deleteIfExists(state.resolve("failed"));
		try {
			start();
		} catch (Exception ex) {
			log("failed: " + ex);
			Files.writeString(state.resolve("failed"), ex + "\n");
			System.exit(1);
		}
	}

	static void start() throws Exception {
		List<String> names = new ArrayList<>();
		if (Files.isDirectory(sites)) {
			try (Stream<Path> s = Files.list(sites)) {
				for (Path p : s.filter(Files::isDirectory).sorted().collect(Collectors.toList())) {
					String name = p.getFileName().toString();
					if (name.matches(HOST_NAME) && !name.equals("localhost"))
						names.add(name);
					else if (!name.equals("localhost"))
						log("skipped folder (not a lower-case host name): " + name);
				}
			}
		}
		names.add("localhost");
		StringBuilder hosts = new StringBuilder();
		for (String name : names)
			hosts.append("127.0.0.1 ").append(name).append('\n');

		// Stop a stand-in already running (whatever its folders) and keep its certificate when it
		// was made for the same names, so that a run still using it keeps trusting it.
		List<Path> reuse = new ArrayList<>();
		String old = stopRunning();
		if (old != null)
			reuse.add(Path.of(old.trim()));
		reuse.add(state);
		Path keystore = state.resolve("keystore.p12");
		Path truststore = state.resolve("truststore.p12");
		boolean made = false;
		for (Path dir : reuse) {
			if (hosts.toString().equals(read(dir.resolve("hosts")))
					&& Files.isRegularFile(dir.resolve("keystore.p12"))
					&& Files.isRegularFile(dir.resolve("truststore.p12"))) {
				if (!dir.equals(state)) {
					Files.copy(dir.resolve("keystore.p12"), keystore, StandardCopyOption.REPLACE_EXISTING);
					Files.copy(dir.resolve("truststore.p12"), truststore, StandardCopyOption.REPLACE_EXISTING);
				}
				made = true;
				break;
			}
		}
		if (!made)
			makeCertificate(names, keystore, truststore);
		Files.writeString(state.resolve("hosts"), hosts.toString());
		Files.writeString(state.resolve("pid"), ProcessHandle.current().pid() + "\n");

		KeyStore ks = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(keystore.toFile())) {
			ks.load(in, PASSWORD);
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(ks, PASSWORD);
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(kmf.getKeyManagers(), null, null);

		InetAddress loopback = InetAddress.getByName("127.0.0.1");
		long until = System.currentTimeMillis() + 20000;
		while (true) {
			try {
				http = HttpServer.create(new InetSocketAddress(loopback, 80), 50);
				https = HttpsServer.create(new InetSocketAddress(loopback, 443), 50);
				break;
			} catch (BindException ex) {
				if (http != null)
					http.stop(0);
				http = null;
				if (System.currentTimeMillis() > until)
					throw new IOException("ports 80 and 443 stay busy: " + ex.getMessage());
				Thread.sleep(100);
			}
		}
		https.setHttpsConfigurator(new HttpsConfigurator(ssl));
		http.createContext("/", SiteStub::handle);
		https.createContext("/", SiteStub::handle);
		http.setExecutor(Executors.newCachedThreadPool());
		https.setExecutor(Executors.newCachedThreadPool());
		http.start();
		https.start();
		Runtime.getRuntime().addShutdownHook(new Thread(() -> {
			try {
				Files.deleteIfExists(state.resolve("ready"));
				Files.deleteIfExists(state.resolve("pid"));
			} catch (IOException ex) {
			}
		}));
		log("serving " + sites + " for " + names + " on 127.0.0.1 ports 80 and 443, pid "
				+ ProcessHandle.current().pid());
		Files.writeString(state.resolve("ready"), ProcessHandle.current().pid() + "\n");
	}

	/** Asks a stand-in listening on 127.0.0.1:80 to stop; returns its state folder, null if none. */
	static String stopRunning() {
		try {
			HttpClient client = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(2)).build();
			HttpRequest request = HttpRequest.newBuilder(URI.create("http://127.0.0.1:80/"))
					.timeout(Duration.ofSeconds(5)).method("STOP", HttpRequest.BodyPublishers.noBody()).build();
			HttpResponse<String> response = client.send(request, HttpResponse.BodyHandlers.ofString());
			if (response.statusCode() == 200 && response.headers().firstValue("X-Site-Stub").isPresent()) {
				log("stopped the stand-in that was running (state " + response.body().trim() + ")");
				return response.body();
			}
		} catch (Exception ex) {
			// nothing listening
		}
		return null;
	}

	static void makeCertificate(List<String> names, Path keystore, Path truststore) throws Exception {
		Files.deleteIfExists(keystore);
		Files.deleteIfExists(truststore);
		StringBuilder san = new StringBuilder("SAN=");
		for (String name : names)
			san.append("dns:").append(name).append(',');
		san.append("ip:127.0.0.1");
		String keytool = Path.of(System.getProperty("java.home"), "bin", "keytool").toString();
		Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "site", "-keyalg", "RSA",
				"-keysize", "2048", "-validity", "3650", "-dname", "CN=localhost", "-ext", san.toString(),
				"-storetype", "PKCS12", "-keystore", keystore.toString(), "-storepass", "changeit",
				"-keypass", "changeit").redirectErrorStream(true).start();
		String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		if (p.waitFor() != 0)
			throw new IOException("keytool failed: " + out.trim());
		KeyStore ks = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(keystore.toFile())) {
			ks.load(in, PASSWORD);
		}
		KeyStore ts = KeyStore.getInstance("PKCS12");
		ts.load(null, null);
		ts.setCertificateEntry("site", ks.getCertificate("site"));
		try (OutputStream out2 = new FileOutputStream(truststore.toFile())) {
			ts.store(out2, PASSWORD);
		}
	}

	static void handle(HttpExchange ex) throws IOException {
		try (ex) {
			String method = ex.getRequestMethod();
			ex.getRequestBody().readAllBytes();
			if (method.equals("STOP")) {
				stop(ex);
				return;
			}
			if (!method.equals("GET") && !method.equals("POST")) {
				send(ex, 405, "text/plain", "Method not allowed\n".getBytes(StandardCharsets.UTF_8));
				return;
			}
			String host = ex.getRequestHeaders().getFirst("Host");
			host = host == null ? "localhost" : host.replaceFirst(":\\d+$", "").toLowerCase();
			URI uri = ex.getRequestURI();
			String path = uri.getPath() == null || uri.getPath().isEmpty() ? "/" : uri.getPath();
			String query = uri.getRawQuery();
			String type = path.endsWith("/") ? "index.html" : path;
			List<String> tried = new ArrayList<>();
			Path file = null;
			if (host.matches(HOST_NAME)) {
				String base = host + (path.endsWith("/") ? path + "index.html" : path);
				if (query != null)
					tried.add(base + encode("?" + query));
				tried.add(base);
				for (String name : tried) {
					Path p = sites.resolve(name).normalize();
					if (!p.startsWith(sites.resolve(host)))
						continue;
					boolean folder = Files.isDirectory(p);
					if (folder)
						p = p.resolve("index.html");
					if (Files.isRegularFile(p)) {
						file = p;
						if (folder)
							type = "index.html";
						break;
					}
				}
			}
			Path dir = file == null && path.endsWith("/") && host.matches(HOST_NAME)
					? sites.resolve(host + path).normalize() : null;
			if (dir != null && dir.startsWith(sites.resolve(host)) && Files.isDirectory(dir)) {
				send(ex, 200, "text/html", index(dir, path).getBytes(StandardCharsets.UTF_8));
				return;
			}
			if (file == null) {
				miss(method + " " + host + " " + uri.getRawPath() + (query == null ? "" : "?" + query)
						+ " -> " + String.join(" ", tried) + "\n");
				send(ex, 404, "text/plain", "Not found\n".getBytes(StandardCharsets.UTF_8));
				return;
			}
			String name = file.getFileName().toString();
			if (name.endsWith(".zip") || name.endsWith(".mp3")) {
				// a download server names the file it sends
				ex.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + name + "\"");
			}
			send(ex, 200, contentType(type), Files.readAllBytes(file));
		}
	}

	/** The listing of a folder that has no index.html, as web servers answer it: a link per file. */
	static String index(Path dir, String path) throws IOException {
		StringBuilder b = new StringBuilder("<!DOCTYPE html>\n<html>\n<head><title>Index of " + path
				+ "</title></head>\n<body>\n<h1>Index of " + path + "</h1>\n<pre>\n");
		try (Stream<Path> s = Files.list(dir)) {
			for (Path p : s.sorted().collect(Collectors.toList())) {
				String name = p.getFileName() + (Files.isDirectory(p) ? "/" : "");
				b.append("<a href=\"").append(name).append("\">").append(name).append("</a>\n");
			}
		}
		return b.append("</pre>\n</body>\n</html>\n").toString();
	}

	static String encode(String s) {
		StringBuilder b = new StringBuilder();
		for (byte c : s.getBytes(StandardCharsets.UTF_8)) {
			if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9')
					|| "-_.~,+".indexOf(c) != -1)
				b.append((char) c);
			else
				b.append(String.format("%%%02X", c & 0xff));
		}
		return b.toString();
	}

	static String contentType(String path) {
		String ext = path.substring(path.lastIndexOf('/') + 1);
		ext = ext.indexOf('.') == -1 ? "" : ext.substring(ext.lastIndexOf('.') + 1).toLowerCase();
		switch (ext) {
		case "html":
			return "text/html";
		case "xml":
			return "application/xml";
		case "json":
			return "application/json";
		case "rss":
			return "application/rss+xml";
		case "txt":
			return "text/plain";
		case "mp3":
			return "audio/mpeg";
		case "zip":
			return "application/zip";
		case "pdf":
			return "application/pdf";
		default:
			return "application/octet-stream";
		}
	}

	static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
		ex.getResponseBody().write(body);
	}

	static void stop(HttpExchange ex) throws IOException {
		Files.deleteIfExists(state.resolve("ready"));
		ex.getResponseHeaders().set("X-Site-Stub", "1");
		send(ex, 200, "text/plain", (state + "\n").getBytes(StandardCharsets.UTF_8));
		ex.close();
		new Thread(() -> {
			log("stopping: asked by a new start");
			http.stop(0);
			https.stop(0);
			System.exit(0);
		}).start();
	}

	static synchronized void miss(String line) throws IOException {
		Files.writeString(state.resolve("misses.log"), line, StandardCharsets.UTF_8,
				StandardOpenOption.CREATE, StandardOpenOption.APPEND);
	}

	static synchronized void log(String line) {
		System.out.println("SiteStub: " + line);
		try {
			Files.writeString(state.resolve("stub.log"), java.time.LocalDateTime.now() + " " + line + "\n",
					StandardCharsets.UTF_8, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
		} catch (IOException ex) {
		}
	}

	static String read(Path p) {
		try {
			return Files.readString(p);
		} catch (IOException ex) {
			return null;
		}
	}
}
