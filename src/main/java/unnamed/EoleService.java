/*
 * Posts a login form, then fetches a follow-up page and downloads the file behind one of its
 * download links; with no follow-up URL it just reads the post response. connect stores the URL,
 * charset and form values in inherited fields used by setFormEntity and readResponse, and
 * readResponse fills content for followDownloadLink to scan. The code argument of connect becomes
 * the download mode, where "a" delegates to downloadTo. downloadIdx selects which download link is
 * used. shouldShutdown is cleared when a stream is handed to setDownloadState, which keeps the
 * client open.
 */
package unnamed;

import java.io.InputStream;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;

public final class EoleService extends PageFetcher {

    private static final long serialVersionUID = 1L;
    /**
     * Stays true until followDownloadLink hands off a stream; while true, both methods shut the
     * HTTP client down on exit.
     */
    private boolean shouldShutdown = true;
    private Logger log = new Logger();

    public EoleService() {
    }

    public final void connect(String pageUrl, String nextUrl, List paramNames, String[] paramValues, final String encoding, String code, int downloadIdx) throws ConnectionException {
        this.url = pageUrl;
        this.charset = encoding;
        this.paramNames = paramNames;
        for (int i = 0; i < paramValues.length; i++)
            paramValues[i] = paramValues[i].replace("+", " ");
        this.paramValues = paramValues;
        DefaultHttpClient httpclient = null;
        String url = pageUrl;
        log.debug("Eole connectionService " + url);
        httpclient = new DefaultHttpClient();
        this.configureClient(httpclient);

        HttpPost httpPost = new HttpPost(url);
        HttpContext localContext = new BasicHttpContext();
        try {
            // Must precede execute, because the form body is built from the fields set above.
            this.setFormEntity(httpPost);
            HttpResponse response = null;
            try {
                response = httpclient.execute(httpPost, localContext);
            } catch (Exception e) {
                // retry once with a fresh client
                e.printStackTrace();
                httpclient = new DefaultHttpClient();
                this.configureClient(httpclient);
                response = httpclient.execute(httpPost, localContext);
            }

            if (nextUrl != null) {
                // "%n" makes the last form value the follow-up URL.
                if (nextUrl.equals("%n"))
                    nextUrl = paramValues[paramValues.length - 1];
                log.debug("Eole connectionService " + nextUrl);
                httpPost.reset();
                HttpGet httpGet = new HttpGet(nextUrl);
                HttpResponse response2 = httpclient.execute(httpGet, localContext);
                // The download link is followed only when the form post answered 200; the
                // follow-up page is still read either way.
                int statusCode = response.getStatusLine().getStatusCode();
                this.readResponse(response2);
                if (statusCode == HttpStatus.SC_OK)
                    followDownloadLink(httpclient, code, downloadIdx);
            } else
                this.readResponse(response);

        } catch (ConnectionException ce) {
            // A ConnectionException keeps its message; any other failure, including a failed
            // retry, gets the default message.
            throw new ConnectionException(ce.getMessage());
        } catch (Exception e) {
            throw new ConnectionException();
        } finally {
            httpPost.releaseConnection();
            // Skipped after a stream handoff, so the client stays open for setDownloadState's
            // stream.
            if (shouldShutdown && httpclient != null)
                httpclient.getConnectionManager().shutdown();
        }
    }

    /**
     * Finds the first "<a href=\"/download" and skips forward downloadIdx times: 0 takes the first
     * link and 2 the third. Running out of links leaves idx at -1, which is reported as not
     * authenticated.
     */
    private void followDownloadLink(DefaultHttpClient httpclient, String downloadMode, int downloadIdx) throws ConnectionException {
        String url = null;
        int idx = content.indexOf("<a href=\"/download");
        if (downloadIdx > 0) {
            for (int i = 1; i <= downloadIdx; i++)
                if (idx != -1)
                    idx = content.indexOf("<a href=\"/download", idx + 1);
        }
        if (idx != -1) {
            // Skips the 9 characters of <a href=" so the path starts at "/download".
            idx = idx + 9;
            int idx2 = content.indexOf("\"", idx);
            if (idx2 != -1) {
                // The path runs up to the next double quote and is prefixed with the site host.
                url = "https://eole.avh.asso.fr" + content.substring(idx, idx2);
            }
        }
        if (url == null)
            throw new ConnectionException(translate("msg.connect.notauthentificated"));

        if (downloadMode.equals("a")) {
            downloadTo(httpclient, url, "");
            return;
        }
        HttpEntity entity = null;
        HttpGet httpget = new HttpGet(url);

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
            // Failures are only printed, so connect returns normally without a stream, and the
            // finally block shuts the client down.
            e.printStackTrace();
        } finally {
            if (shouldShutdown) {
                httpget.releaseConnection();
                if (httpclient != null)
                    httpclient.getConnectionManager().shutdown();
            }
        }

    }
}
