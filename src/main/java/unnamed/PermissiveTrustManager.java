package unnamed;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * Both checks return without throwing, so every certificate chain is accepted. The fetcher
 * argument is not used.
 */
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
    public final void checkServerTrusted(X509Certificate[] trusted, String authType) {
    }
}
