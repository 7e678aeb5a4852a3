/*
 * Holds a login and password pair in public mutable fields, as returned by
 * LoginStore.findCredentials.
 */
package unnamed;

public final class Credentials {

    public String login;

    public String password;

    public Credentials(final String login, final String password) {
        this.login = "";
        this.password = "";
        this.login = login;
        this.password = password;
    }
}
