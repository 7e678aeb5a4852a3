package unnamed;

import java.net.URL;
import java.nio.charset.StandardCharsets;

import lombok.SneakyThrows;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * Download of an ABS78 book (Le Vésinet) with the login stored for the reader; params[0] is the
 * book's page.
 */
public final class IAbs78Download extends TextSource {

	private static final long serialVersionUID = 1L;

	private static final String loginUrl = "http://www.bsvesinet.fr/dalvevo/user.php?u=%1&p=%2";

	public IAbs78Download() {
		super(BnfaSection.IABS78DOWNLOAD.code, BnfaSection.IABS78DOWNLOAD.label + "\n");
		request.ttl = 1;
	}

	@Override
	@SneakyThrows
	public final void process() {
		initService();
		LoginStore login = new LoginStore(getClientHost());
		Credentials credentials = login.findCredentials("vesinet");
		// Without stored "vesinet" credentials nothing is fetched and no content is set.
		if (credentials == null) return;
		download(this, credentials.login, credentials.password, params[0]);
	}

	/**
	 * Logs in, reads the book's page and takes its first .zip link. In text mode the file is saved
	 * (as session.title + session.author when a name is given); otherwise its stream is handed to the
	 * front end through the page's download fields.
	 */
	static void download(SearchPage page, String user, String password, String bookUrl) throws ConnectionException {
		PageFetcher fetcher = new PageFetcher();
		fetcher.settings = page.session;
		DefaultHttpClient client = new DefaultHttpClient();
		fetcher.configureClient(client);
		// The password goes in first with replace; replaceFirst then hits the template's %1, which
		// comes earlier in the URL, even when the encoded password contains "%1".
		HttpGet get = new HttpGet(loginUrl.replace("%2", TextUtils.encodeQueryValue(password, StandardCharsets.ISO_8859_1))
				.replaceFirst("%1", TextUtils.encodeQueryValue(user, StandardCharsets.ISO_8859_1)));
		String zipUrl = null;
		try {
			String html = EntityUtils.toString(client.execute(get).getEntity(), "iso-8859-1");
			// A logged-in page greets the user with "Bonjour "; without it the login is taken as
			// failed.
			if (html.indexOf("Bonjour ") == -1)
				throw new ConnectionException(PageFetcher.translate("msg.connect.notauthentificated"));
			get = new HttpGet(bookUrl);
			html = EntityUtils.toString(client.execute(get).getEntity(), "iso-8859-1");
			int end = html.indexOf(".zip\"");
			if (end != -1) {
				// The link is the quoted text ending in ".zip". Example: href="dl/book.zip" gives
				// "dl/book.zip", which is resolved against the book page.
				int start = html.lastIndexOf("\"", end) + 1;
				zipUrl = new URL(new URL(bookUrl), html.substring(start, end + 4)).toString();
			}
		} catch (ConnectionException e) {
			// Each failure shuts the client down before throwing; on success the client goes to
			// downloadTo or setConnection.
			client.getConnectionManager().shutdown();
			throw e;
		} catch (Exception e) {
			client.getConnectionManager().shutdown();
			throw new ConnectionException();
		}
		if (zipUrl == null) {
			client.getConnectionManager().shutdown();
			// A book page without a .zip link gets the same not-authenticated message.
			throw new ConnectionException(PageFetcher.translate("msg.connect.notauthentificated"));
		}
		if (page.mode.equals("a")) {
			String name = page.session.author.equals("") ? "" : page.session.title + TextUtils.sanitizeFileName(page.session.author);
			fetcher.downloadTo(client, zipUrl, name);
			page.setContent(fetcher.statusMessage);
			return;
		}
		get = new HttpGet(zipUrl);
		try {
			HttpResponse response = client.execute(get);
			page.setConnection(response.getEntity().getContent(), fetcher.extractFilename(response), get, client,
					response.getEntity().getContentLength());
		} catch (Exception e) {
			client.getConnectionManager().shutdown();
			throw new ConnectionException();
		}
	}
}
