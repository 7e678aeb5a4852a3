/*
 * MailStub: a stand-in for the mail relay that MailSender posts to
 * (https://sitehub.example/app/rest/html/sendmail/), which the machines that build and test the
 * program cannot reach. It records each mail it receives as a file and answers as the relay does,
 * so that a "sent to" message follows a real delivery. The program's code is run unchanged.
 *
 *   java stubs/mail/MailStub.java <siteStubState> <stateFolder>
 *
 * It works beside the site stand-in (stubs/web/SiteStub.java, state folder <siteStubState>), which
 * must have been started with a sitehub.example host folder so that the certificate the program
 * trusts covers that name. MailStub serves HTTPS with that certificate on the first free address
 * of 127.0.0.2 to 127.0.0.9, port 443, and points sitehub.example at that address in the site
 * stand-in's hosts file (back to 127.0.0.1 when it stops: on SIGTERM, or when its standard input
 * closes, as it does when the process that started it ends).
 *
 * Each POST to /app/rest/html/sendmail/ carries the form fields subject, body, to and format;
 * subject and body come URL-encoded by MailSender ("0u" then the URL encoding with "$" for "%"),
 * and are decoded as the relay decodes them. The mail is written to <stateFolder>/mail-<n>.txt
 * (n = 1, 2, ... in order of arrival, UTF-8):
 *
 *   To: <to>
 *   Subject: <subject>
 *   Format: <format>
 *
 *   <body>
 *
 * and answered 200 "OK". A POST that lacks "to" is answered 400 and not recorded; anything else
 * 404. At start it empties <stateFolder> of mails, then writes <stateFolder>/ready (the address it
 * listens on) once listening ("failed" if it could not start).
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Stream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class MailStub {

	static final String HOST = "sitehub.example";
	static final String PATH = "/app/rest/html/sendmail/";
	static final char[] PASSWORD = "changeit".toCharArray();

	static Path hosts;
	static Path state;
	static final AtomicInteger count = new AtomicInteger();

	public static void main(String[] args) throws Exception {
		if (args.length != 2) {
			System.err.println("usage: java MailStub.java <siteStubState> <stateFolder>");
			System.exit(2);
		}
		Path site = Path.of(args[0]).toAbsolutePath().normalize();
		state = Path.of(args[1]).toAbsolutePath().normalize();
		hosts = site.resolve("hosts");
		Files.createDirectories(state);
		try (Stream<Path> s = Files.list(state)) {
			for (Path p : (Iterable<Path>) s::iterator)
				Files.delete(p);
		}
		try {
			String address = start(site.resolve("keystore.p12"));
			Files.writeString(state.resolve("ready"), address + "\n");
		} catch (Exception ex) {
			Files.writeString(state.resolve("failed"), ex + "\n");
			System.exit(1);
		}
		// ends with the process that started it
		while (System.in.read() != -1) {
		}
		System.exit(0);
	}

	static String start(Path keystore) throws Exception {
		if (!Files.readString(hosts).contains(" " + HOST + "\n"))
			throw new IOException(HOST + " is not in " + hosts + ": its host folder is missing");
		KeyStore ks = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(keystore.toFile())) {
			ks.load(in, PASSWORD);
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(ks, PASSWORD);
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(kmf.getKeyManagers(), null, null);
		HttpsServer https = null;
		String address = null;
		for (int i = 2; https == null; i++) {
			address = "127.0.0." + i;
			try {
				https = HttpsServer.create(new InetSocketAddress(InetAddress.getByName(address), 443), 50);
			} catch (BindException ex) {
				if (i == 9)
					throw ex;
			}
		}
		https.setHttpsConfigurator(new HttpsConfigurator(ssl));
		https.createContext("/", MailStub::handle);
		https.start();
		point(address);
		Runtime.getRuntime().addShutdownHook(new Thread(() -> point("127.0.0.1")));
		return address;
	}

	// rewrites the hosts file line of the relay's host name
	static synchronized void point(String address) {
		try {
			String text = Files.readString(hosts).replaceAll("(?m)^\\S+ " + HOST.replace(".", "\\.") + "$",
					address + " " + HOST);
			Files.writeString(hosts, text);
		} catch (IOException ex) {
		}
	}

	static void handle(HttpExchange ex) throws IOException {
		try (ex) {
			byte[] request = ex.getRequestBody().readAllBytes();
			if (!ex.getRequestMethod().equals("POST") || !ex.getRequestURI().getPath().equals(PATH)) {
				send(ex, 404, "Not found\n");
				return;
			}
			Map<String, String> form = new HashMap<>();
			for (String pair : new String(request, StandardCharsets.ISO_8859_1).split("&")) {
				int eq = pair.indexOf('=');
				if (eq != -1)
					form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.ISO_8859_1),
							URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.ISO_8859_1));
			}
			if (!form.containsKey("to")) {
				send(ex, 400, "Missing recipient\n");
				return;
			}
			String mail = "To: " + form.get("to") + "\nSubject: " + decode(form.get("subject")) + "\nFormat: "
					+ form.getOrDefault("format", "") + "\n\n" + decode(form.get("body"));
			Files.writeString(state.resolve("mail-" + count.incrementAndGet() + ".txt"), mail);
			send(ex, 200, "OK\n");
		}
	}

	// MailSender's URL encoding, as the relay decodes it
	static String decode(String value) {
		if (value == null)
			return "";
		if (!value.startsWith("0u"))
			return value;
		return URLDecoder.decode(value.substring(2).replace("$", "%"), StandardCharsets.UTF_8);
	}

	static void send(HttpExchange ex, int code, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
		ex.sendResponseHeaders(code, bytes.length);
		ex.getResponseBody().write(bytes);
	}
}
