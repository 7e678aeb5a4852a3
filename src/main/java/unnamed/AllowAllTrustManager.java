/*
 * Validates server certificate chains by handing them to the JVM's default trust manager, which it
 * obtains from PermissiveTrustManager's shared, lazily built instance.
 */
package unnamed;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

final class AllowAllTrustManager implements X509TrustManager {

    AllowAllTrustManager(PageFetcher fetcher) {
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] trusted, String authType) {
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] trusted, String authType) throws CertificateException {
        // Any chain the default trust store rejects is thrown back here as a CertificateException,
        // failing the handshake.
        PermissiveTrustManager.platformTrustManager().checkServerTrusted(trusted, authType);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return null;
    }
}
