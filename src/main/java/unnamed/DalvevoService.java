/*
 * Builds a query URL from percent-encoded parts and returns the fetched page text, or null. Part 0
 * is the syntax, optionally of the form "name.prefix". Later parts are decoded and joined with
 * "+", except that "-ip value" becomes an ip parameter and "-s" ends the list. The joined text is
 * hex-encoded into p1, and readResponse stores the reply in content.
 */
package unnamed;

import java.io.Serializable;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;

public final class DalvevoService extends PageFetcher implements Serializable {

    private static final long serialVersionUID = 1L;
    private static StringCodec urlEncoder = new StringCodec();

    public final String queryAutoit(String[] percentPlusCodedParts) {
        String syntax = percentPlusCodedParts[0];
        String suffix = "";
        String query;
        // For "a.b", p0 becomes "a" and the p1 text starts with "b", followed by "+" when more
        // parts follow.
        if (syntax.indexOf(".") != -1) {
            String[] q = percentPlusCodedParts[0].split("\\.");
            query = "p0=" + q[0] + "&p1=";
            suffix = q[1];
            if (percentPlusCodedParts.length >= 2)
                suffix = suffix + "+";

        } else
            query = "p0=" + syntax + "&p1=";
        String baseUrl;
        if ("".equals("ls")) {
            System.out.println("Serveur local");
            baseUrl = "http://localhost:8080/ilocalisateur/rest/html/autoit?" + query;
        } else
            baseUrl = "https://locator.example/ilocalisateur/rest/html/autoit?" + query;
        String param = "";
        // For example, the parts {"x", "foo", "-ip", "v", "bar"} give the suffix "foo+bar" and the
        // ip parameter "v": "-ip" consumes the next part and skips it.
        for (int i = 1; i < percentPlusCodedParts.length; i++) {
            String pathPart = percentPlusCodedParts[i];
            if (pathPart.startsWith("-s"))
                break;
            if (pathPart.startsWith("-ip") && i < percentPlusCodedParts.length - 1) {
                param = percentPlusCodedParts[i + 1];
                i++;
            } else {
                suffix = suffix + urlEncoder.decode(percentPlusCodedParts[i]);
                if (i != percentPlusCodedParts.length - 1)
                    suffix = suffix + "+";
            }
        }
        String ipParam = param;
        String plusRemoved = suffix;
        // A trailing "+" remains when "-s" or "-ip" ends the list after a "+" was added, or when
        // only the prefix from part 0 is present.
        if (plusRemoved.endsWith("+"))
            plusRemoved = plusRemoved.substring(0, plusRemoved.length() - 1);
        String request = baseUrl;
        if (!ipParam.equals(""))
            request = request.replace("?p0", "?ip=" + ipParam + "&p0");
        if (!plusRemoved.equals(""))
            request = request + urlEncoder.encodeHex(plusRemoved);
        else
            request = request.substring(0, request.length() - 4); // remove the "&p1=";

        try {
            request = urlEncoder.decode(request);
            request = request.replace("https", "http");
            DefaultHttpClient httpclient = new DefaultHttpClient();
            this.configureClient(httpclient);
            HttpGet httpget = null;
            HttpResponse response = null;
            try {
                HttpContext localContext = new BasicHttpContext();
                httpget = new HttpGet(request);
                response = httpclient.execute(httpget, localContext);
                int statusCode = response.getStatusLine().getStatusCode();
                if (statusCode != HttpStatus.SC_OK)
                    throw new ConnectionException();
                this.readResponse(response);
            } catch (Exception e) {
                e.printStackTrace();
                throw new ConnectionException();
            } finally {
                if (httpget != null)
                    httpget.releaseConnection();
            }
            httpclient.getConnectionManager().shutdown();
        } catch (ConnectionException e) {
        }
        String result = this.content;
        // A short reply (under 25 characters) containing "non définie" counts as no result and
        // becomes null; longer replies are returned even if they contain that phrase.
        if (result != null && result.length() < 25 && result.indexOf("non définie") != -1)
            result = null;

        return result;
    }

}
