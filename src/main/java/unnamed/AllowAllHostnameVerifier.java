/*
 * Hostname check for TLS connections that accepts every hostname, whatever the session; its
 * constructor ignores the fetcher argument.
 */
package unnamed;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

final class AllowAllHostnameVerifier implements HostnameVerifier {

    AllowAllHostnameVerifier(PageFetcher fetcher) {
    }

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        return hostname.equals("localhost") ? true : true;
    }
}
