/*
 * Works with a JSON web service: gets a user's display name, searches books, looks books up by
 * code and downloads one after authenticating. Responses are split on "\"id\":", so each piece
 * after the first describes one book, which parseBook reads field by field with JsonScanner.
 * download authenticates, looks up the code and passes the book's uri to followDownloadLink. That
 * method either delegates to downloadTo or hands a stream to setDownloadState, clearing
 * shouldShutdown so the client stays open for it.
 */
package unnamed;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public final class BsrService extends PageFetcher {

    private static final long serialVersionUID = 1L;
    /**
     * Cleared only when followDownloadLink hands a stream off; download and followDownloadLink
     * shut the client down only while it is true.
     */
    private boolean shouldShutdown = true;
    /**
     * Set by download and read by followDownloadLink, where "a" selects downloadTo.
     */
    private String downloadMode = "";

    /**
     * The %1 placeholder receives the search text as given; no encoding is applied where this
     * template is filled.
     */
    public String searchUrlTemplate = "https://webservice.bibliothequesonore.ch/mobile.php?func=NewSearch&p1=%7B%22count%22:100,%22page%22:0,%22queryText%22:%22%1%22%7D";
    public String listUrlTemplate = "https://webservice.bibliothequesonore.ch/mobile.php?func=NewSearch&p1=%7B%22count%22:50,%22page%22:0%7D";
    /**
     * %1 takes the login and %2 the password.
     */
    private String authUrlTemplate = "https://webservice.bibliothequesonore.ch/mobile.php?func=Authenticate&p1=%1&p2=%2";
    private String codeSearchUrlTemplate = "https://webservice.bibliothequesonore.ch/mobile.php?func=NewSearch&p1=%7B%22count%22:100,%22page%22:0,%22code%22:%22%1%22%7D";
    private StringCodec urlEncoder = new StringCodec();
    private Logger log = new Logger(false);

    /**
     * Fills the template with login and password unencoded, unlike download, which URL-encodes
     * both. Returns "" when the fetch or the lookup throws, because the exception is swallowed.
     */
    public final String getDisplayName(String login, String pwd) {
        String authenticationUrl = this.authUrlTemplate.replace("%1", login).replace("%2", pwd);
        String displayName = "";
        try {
            String content = this.fetchText(authenticationUrl);
            JsonScanner scanner = new JsonScanner(content);
            displayName = scanner.findValue("\"displayName\"");

        } catch (Exception e) {
        }
        return displayName;
    }

    public List searchBooks(String searchUrl, String searchText) {
        List books = new ArrayList(1);
        try {
            // Uses the same CacheEntry values as countSearchResults: the hex-encoded search text
            // with the "bsr" tag.
            String content = this.fetchWithCache(searchUrl, new CacheEntry(this.urlEncoder.encodeHex(searchText), 4, "ouvrage", "bsr"));
            // Part 0 is the text before the first id, so the loop starts at 1. For example,
            // "[{\"id\":1,…},{\"id\":2,…}]" splits into three parts and gives two books.
            String[] items = content.split("\"id\":");
            for (int i = 1; i < items.length; i++) {
                String item = items[i];
                books.add(parseBook(item));
            }
        } catch (Exception e) {
            // On failure, the books parsed so far are returned, possibly none.
            e.printStackTrace();
        }
        return books;
    }

    public final Book findBookByCode(String code) {
        String searchUrl = this.codeSearchUrlTemplate.replace("%1", code);
        try {
            String content = this.fetchWithCache(searchUrl, new CacheEntry(this.urlEncoder.encodeHex(code), 4, "ouvrage", "bsrByCode"));
            String[] items = content.split("\"id\":");
            // Exactly one match is required: one id key gives two parts, so no match or several
            // matches return null.
            if (items.length != 2)
                return null;
            String item = items[1];
            return parseBook(item);

        } catch (Exception e) {
            return null;
        }
    }

    private static Book parseBook(String jsonStr) {
        // Appends a trailing ,\" so the last field is followed by the same kind of separator as
        // the others.
        jsonStr = jsonStr + ",\"";
        JsonScanner scanner = new JsonScanner(jsonStr);
        Book book = new Book();
        // Any exception stops parsing and returns the book with only the fields read so far;
        // "jeunesse" and "producer" are read but their values are discarded.
        try {
            book.reader = scanner.getStringField("reader");
            scanner.getStringField("jeunesse");
            book.title = scanner.getStringField("title");
            book.duration = scanner.getStringField("duration");
            scanner.getStringField("producer");
            book.author = scanner.getStringField("author");
            book.backCover = scanner.getStringField("summary");
            book.genre = scanner.getStringField("genre");
            // The file URL is taken from the whole JSON text by TextUtils.extractMp3Url, not from
            // a named field.
            book.fileUrl = TextUtils.extractMp3Url(scanner.json);
            book.uri = scanner.getStringField("uri");
            book.code = scanner.getStringField("code");
        } catch (Exception e) {
        }
        return book;
    }

    /**
     * get search result count from json response
     * 
     * @param searchText the searched text
     * @return the result count, 0 on failure
     */
    public final int countSearchResults(String searchText) {
        // The search text goes into the URL unencoded; any failure leaves the count at 0.
        String searchUrl = this.searchUrlTemplate.replace("%1", searchText);
        int count = 0;
        try {
            String content = this.fetchWithCache(searchUrl, new CacheEntry(this.urlEncoder.encodeHex(searchText), 4, "ouvrage", "bsr"));
            JsonScanner scanner = new JsonScanner(content);
            count = scanner.getIntField("\"count\"");

        } catch (Exception e) {
        }
        return count;
    }

    public final void download(String login, String password, String code, String downloadMode) throws ConnectionException {
        log.debug("BSR download " + code + " " + login);

        this.downloadMode = downloadMode;

        DefaultHttpClient httpclient = new DefaultHttpClient();
        this.configureClient(httpclient);
        HttpGet httpget = null;
        try {
            // first authenticate user
            String authenticationUrl = this.authUrlTemplate.replace("%2", TextUtils.encodeQueryValue(password, StandardCharsets.UTF_8))
                    .replaceFirst("%1", TextUtils.encodeQueryValue(login, StandardCharsets.UTF_8));
            // Logs the template with the login and a masked password instead of the real one.
            log.debug(this.authUrlTemplate.replace("%1", login).replace("%2", "***"));
            httpget = new HttpGet(authenticationUrl);
            HttpResponse response = httpclient.execute(httpget);
            int statusCode = response.getStatusLine().getStatusCode();
            if (statusCode != HttpStatus.SC_OK)
                throw new ConnectionException();
            else {
                readResponse(response);
                String displayName = new JsonScanner(this.content).findValue("\"displayName\"");
                // An empty display name is treated as a rejected login.
                if (displayName.equals(""))
                    throw new ConnectionException();
                log.debug(displayName);
            }

            // authentication is ok, search for the code
            httpget.reset();
            // The code is inserted unencoded, as in findBookByCode.
            String searchUrl = this.codeSearchUrlTemplate.replace("%1", code);
            log.debug(searchUrl);
            httpget = new HttpGet(searchUrl);
            response = httpclient.execute(httpget);
            statusCode = response.getStatusLine().getStatusCode();
            if (statusCode == HttpStatus.SC_OK) {
                readResponse(response);
                String[] json = this.content.split("\"id\":");
                // Only a single match starts a download; a non-200 answer, no match or several
                // matches end the method without an exception.
                if (json.length == 2) {
                    Book book = parseBook(json[1]);
                    this.followDownloadLink(httpclient, book.uri);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

            // Every failure, including a ConnectionException thrown above, is rethrown as a new
            // ConnectionException carrying the original message.
            throw new ConnectionException(e.getMessage());
        } finally {
            if (httpget != null)
                httpget.releaseConnection();
        }
        // Skipped after a stream handoff, so the stream being read through this client stays
        // usable.
        if (shouldShutdown)
            httpclient.getConnectionManager().shutdown();
    }

    /**
     * A null uri is reported as not authenticated. Request failures after that point are
     * swallowed, so download returns normally with no stream set.
     */
    private void followDownloadLink(DefaultHttpClient httpclient, String uri) throws ConnectionException {
        if (uri == null)
            throw new ConnectionException(translate("msg.connect.notauthentificated"));

        if (this.downloadMode.equals("a")) {
            downloadTo(httpclient, uri, "");
            return;
        }
        HttpEntity entity = null;
        HttpGet httpget = new HttpGet(uri);

        try {
            HttpResponse response = httpclient.execute(httpget);

            int statusCode = response.getStatusLine().getStatusCode();
            if (statusCode == HttpStatus.SC_OK) {
                String filename = extractFilename(response);
                entity = response.getEntity();
                InputStream stream = entity.getContent();
                this.setDownloadState(filename, stream, httpclient, httpget, entity.getContentLength());
                shouldShutdown = false;
            }

        } catch (Exception e) {
        } finally {
            // Releases and shuts down only when no stream was handed to setDownloadState.
            if (shouldShutdown) {
                httpget.releaseConnection();
                httpclient.getConnectionManager().shutdown();
            }
        }
    }

}
