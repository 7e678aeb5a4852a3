/*
 * Logs in by posting a form, then returns either the post response or a follow-up page and the
 * download found in it. connect stores the URL, charset and form values in inherited fields that
 * setFormEntity and readResponse use. readResponse fills content, which followTeleLink then scans
 * for a link. The shouldShutdown flag is shared by both methods. It is cleared once a download
 * stream is handed to setDownloadState, so the client's connection manager stays open for that
 * stream.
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

public final class BnfaService extends PageFetcher {

    private static final long serialVersionUID = 1L;
    /**
     * Stays true until a download stream has been handed off; while true, connect and
     * followTeleLink shut the HTTP client down when they finish.
     */
    private boolean shouldShutdown = true;
    private Logger log = new Logger();

    public BnfaService() {
    }

    public final void connect(String pageUrl, String nextUrl, List<String> paramNames, String[] paramValues, final String encoding, String downloadMode) throws ConnectionException {
        this.url = pageUrl;
        this.charset = encoding;
        this.paramNames = paramNames;
        // Rewrites the caller's array in place, so the spaces appear both in the posted form and
        // in any later use of paramValues, such as the "%n" follow-up URL.
        for (int i = 0; i < paramValues.length; i++)
            paramValues[i] = paramValues[i].replace("+", " "); // a plus sign stands for a space
        this.paramValues = paramValues;
        DefaultHttpClient httpclient = null;
        String url = pageUrl;
        log.debug("Bnfa connectionService " + url);
        httpclient = new DefaultHttpClient();
        this.configureClient(httpclient);

        HttpPost httpPost = new HttpPost(url);
        HttpContext localContext = new BasicHttpContext();
        try {
            // Must run before execute, because it builds the form body from the paramNames and
            // paramValues stored above.
            this.setFormEntity(httpPost);
            HttpResponse response = null;
            try {
                response = httpclient.execute(httpPost, localContext);
            } catch (Exception e) {
                // retry once with a fresh client
                httpclient = new DefaultHttpClient();
                this.configureClient(httpclient);

                // If this second attempt also fails, its exception reaches the outer catch and
                // becomes a ConnectionException.
                response = httpclient.execute(httpPost, localContext);
            }
            if (nextUrl != null) {
                if (nextUrl.equals("%n"))
                    nextUrl = paramValues[paramValues.length - 1];
                log.debug("Bnfa connectionService " + nextUrl);
                httpPost.reset();
                HttpGet httpGet = new HttpGet(nextUrl);

                HttpResponse response2 = httpclient.execute(httpGet, localContext);
                int statusCode = response.getStatusLine().getStatusCode();
                // The follow-up page is read as UTF-8 whatever encoding was passed in; that
                // encoding applies only to the form post.
                charset = "utf-8";
                readResponse(response2);
                // The download link is followed only when the form post answered 200.
                if (statusCode == HttpStatus.SC_OK)
                    followTeleLink(httpclient, downloadMode);
            } else
                this.readResponse(response);

        } catch (ConnectionException ce) {
            // A ConnectionException keeps its message; any other failure gets the default message.
            throw new ConnectionException(ce.getMessage());
        } catch (Exception e) {
            throw new ConnectionException();
        } finally {
            // Runs on success and failure alike; the client stays open only when followTeleLink
            // has handed off a stream.
            httpPost.releaseConnection();
            if (shouldShutdown && httpclient != null)
                httpclient.getConnectionManager().shutdown();
        }
    }

    /**
     * Takes the first "/tele" in content up to the next double quote as a path and prefixes it
     * with the site host, unescaping "&amp;". For example, href="/tele?a=1&amp;b=2" yields a link
     * ending in "/tele?a=1&b=2".
     */
    private void followTeleLink(DefaultHttpClient httpclient, String downloadMode) throws ConnectionException {
        String downloadLink = null;
        int idx = content.indexOf("/tele");
        if (idx != -1) {
            int lastIdx = content.indexOf("\"", idx);
            if (lastIdx != -1) {
                downloadLink = "https://www.bnfa.fr" + content.substring(idx, lastIdx);
                downloadLink = downloadLink.replace("&amp;", "&");
            }
        }
        // No link in the page means the login did not reach a download, and it is reported with
        // the translated not-authenticated message.
        if (downloadLink == null)
            throw new ConnectionException(translate("msg.connect.notauthentificated"));

        // Mode "a" leaves the whole transfer to downloadTo and returns before any stream handoff,
        // so shouldShutdown stays true.
        if (downloadMode.equals("a")) {
            downloadTo(httpclient, downloadLink, "");
            return;
        }
        HttpEntity entity = null;
        HttpGet httpget = new HttpGet(downloadLink);

        try {
            HttpResponse response = httpclient.execute(httpget);

            int statusCode = response.getStatusLine().getStatusCode();
            if (statusCode == HttpStatus.SC_OK) {
                String filename = extractFilename(response);
                entity = response.getEntity();
                InputStream stream = entity.getContent();
                // The open stream, request and client go to setDownloadState for later reading.
                // Clearing shouldShutdown makes the finally blocks here and in connect skip the
                // shutdown that would close that stream.
                this.setDownloadState(filename, stream, httpclient, httpget, entity.getContentLength());
                shouldShutdown = false;
            }

        } catch (Exception e) {
            e.printStackTrace();
            throw new ConnectionException();
        } finally {
            if (shouldShutdown) {
                httpget.releaseConnection();
                if (httpclient != null)
                    httpclient.getConnectionManager().shutdown();
            }
        }
    }
}
