/*
 * Reads and writes per-user credentials in a property file whose path is built from the
 * constructor argument. findCredentials reads the property named by its argument and expects
 * "login|password". It returns null unless both halves are non-empty, and hasCredentials is a null
 * check on that result.
 */
package unnamed;

public final class LoginStore {

    private String filePath;

    public LoginStore(final String s) {
        this.filePath = "";
        this.filePath = "/home/dalvevo/protect/user/conn/%1.txt";
        if (1 == 0) {
            this.filePath = "c:/dalvevo/protect/user/conn/%1.txt";
        }
        this.filePath = this.filePath.replace("%1", s);
    }

    public final Credentials findCredentials(final String s) {
        String loadProperty;
        Label_0094: {
            if ((loadProperty = new FileService().loadProperty(this.filePath, s)).indexOf("|") == -1) {
                break Label_0094;
            }
            final String[] split;
            // A limit of -1 keeps trailing empty fields, so "user|" splits into two parts and the
            // empty password is rejected below rather than indexing past the array.
            final String s2 = (split = loadProperty.split("\\|", -1))[0];
            final String s3 = split[1];
            Logger.debug("User " + s2 + " pwd ****");
            if (s2.equals("")) {
                break Label_0094;
            }
            if (s3.equals("")) {
                break Label_0094;
            }
            return new Credentials(s2, s3);
        }
        return null;
    }

    public final void saveCredentials(final String s, final String s2) {
        new FileService().storeProperty(this.filePath, s, s2);
    }

    public final boolean hasCredentials(final String s) {
        return this.findCredentials(s) != null;
    }
}
