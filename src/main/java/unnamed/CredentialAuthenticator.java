/*
 * Answers every java.net.Authenticator credential request with the fixed username and password
 * given to its constructor; the fetcher argument is not kept.
 */
package unnamed;

import java.net.Authenticator;
import java.net.PasswordAuthentication;

final class CredentialAuthenticator extends Authenticator {
    private final String username;
    private final String password;

    CredentialAuthenticator(PageFetcher fetcher, String username, String password) {
        this.username = username;
        this.password = password;
    }

    @Override
    protected final PasswordAuthentication getPasswordAuthentication() {
        // Builds a new char array from the password on each call.
        return new PasswordAuthentication(this.username, this.password.toCharArray());
    }
}
