/*
 * Checks server certificate chains against the JVM's default trust store. The platform trust
 * manager is built on first use and cached in a static field that AllowAllTrustManager also
 * reaches.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

final class PermissiveTrustManager implements X509TrustManager {

    PermissiveTrustManager(PageFetcher fetcher) {
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return null;
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] trusted, String authType) {
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] trusted, String authType) throws CertificateException {
        platformTrustManager().checkServerTrusted(trusted, authType);
    }

    /**
     * Stays null until the first platformTrustManager call, and is touched only inside that
     * synchronized method.
     */
    private static X509TrustManager platform;

    /** The platform's default trust manager, the one that PageFetcher's clients use, read once */
    static synchronized X509TrustManager platformTrustManager() throws CertificateException {
        if (platform == null) {
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore makes the factory load the JVM's default trust store.
                factory.init((KeyStore) null);
                platform = (X509TrustManager) factory.getTrustManagers()[0];
            } catch (GeneralSecurityException e) {
                // Wrapping fits the checkServerTrusted throws clause. Because platform stays null,
                // the next call retries.
                throw new CertificateException(e);
            }
        }
        return platform;
    }
}
