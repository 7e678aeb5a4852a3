/*
 * Runs a login to a remote site for one client host, then renders the result. setParams saves the
 * submitted login and password under credentialKey in a LoginStore. process reads them back and
 * either asks BsrService for a display name (mode3 "2") or fetches the page through the inherited
 * TextSource request. parse then draws a login form, as mobile XML or as HTML, until loginDone is
 * set. After that it draws the result with disconnect, download and back links. isLoginSuccess
 * decides success and always returns false here, so loginDone only becomes true where a subclass
 * overrides it.
 */
package unnamed;

import java.text.MessageFormat;

public class LoginPage
        extends TextSource {
    private static final long serialVersionUID = 1L;
    private boolean loginDone;
    private String credentialKey;
    private String homeUrl;
    private String backLabel;
    public String mode3;
    private String downloadBase;

    /**
     * The first two arguments go to TextSource; arg3 is the store key for the credentials, arg4
     * the request name, arg5 the home URL, arg6 the back label and arg7 the download base.
     */
    public LoginPage(String arg, String arg2, String arg3, String arg4,  String arg5,  String arg6, String arg7) {
        super(arg, arg2);
        // ttl starts at 0 and is set to 2 only just before the real login request in process.
        request.ttl = 0;
        request.name = arg4;
        request.encoding = "iso_8859_1";
        loginDone = false;
        credentialKey = "";
        homeUrl = "";
        backLabel = "";
        mode3 = "";
        downloadBase = "";
        // The fields are first cleared to empty strings, then overwritten with the constructor
        // arguments.
        credentialKey = arg3;
        homeUrl = arg5;
        backLabel = arg6;
        downloadBase = arg7;
    }

    /**
     * Sets the request template, which setParams later fills with the login and password.
     */
    public final void setContent2(String text) {
        request.setTemplate(text);
    }

    /**
     * Transmet les arguments de la requete
     *
     * @param values arguments
     */
    public final void setContentParts(String values[]) {
        request.setArgs(values);
    }

    /**
     * Recherche les parametres de connexion et tente la connexion
     */
    @Override
    public final void process() {
        // Credentials are looked up per client host and per credentialKey. If none are stored, the
        // page content becomes a fixed placeholder and no login is tried.
        LoginStore loginStore = new LoginStore(getClientHost());
        Credentials user = loginStore.findCredentials(credentialKey);
        if (user != null) {
            String login = user.login;
            String password = user.password;
            String result = "";
            // Mode "2" skips the HTTP request. A non-empty display name becomes the page content,
            // wrapped in a paragraph. An empty name leaves the content as it was and is still
            // passed to isLoginSuccess.
            if (this.mode3.equals("2")) { // ceux qui utilisent un service
                BsrService service = new BsrService();
                result = service.getDisplayName(login, password);
                if (!result.equals("")) {
                    result = "<p>" + result + ". La connexion a r\u00e9ussi</p>";
                    super.setContent(result);
                }
            } else {
                String args[] = {
                        login, password
                };
                try {
                    request.ttl = 2;
                    // This calls super.setParams and not the override below, so the credentials
                    // just read are not saved again. If the arguments are rejected, process
                    // returns with loginDone still false and the store untouched.
                    super.setParams(args);
                } catch (BadArgumentException ex) {
                    return;
                }
                super.process();
                // The fetched page text is what isLoginSuccess inspects.
                result = content.toString();
            }
            if (isLoginSuccess(result)) {
                loginDone = true;
            } else {
                // A failed login overwrites the stored credentials with an empty string under the
                // same key.
                loginStore = new LoginStore(getClientHost());
                loginStore.saveCredentials(credentialKey, "");
            }
        } else {
            super.setContent("***** no xml is needed *****");
        }
    }

    /**
     * genere le html ou xml du formulaire de connexion tant que la connexion n'a pas reussi,
     * sinon la page de texte avec les liens de deconnexion, de telechargement et de retour
     */
    @Override
    public final String parse(String blocType) {
        if (!loginDone) {
            // Mobile form: one input view whose post target is the service URL followed by the
            // page title key, with required fields edit1 (user) and edit2 (password).
            if (isMobileMode()) {
                ComposedText title = super.headers;
                String postUrl = ServiceXmlBuilder.getServiceUrl();
                String label = title.getTitle();
                StringBuffer result = new StringBuffer();
                result.append("<dalvevoService>\n<view>input</view>\n<title>").
                        append(title.getBody().trim()).
                        append("</title>\n<post>").
                        append(postUrl).
                        append(label).
                        append("</post>\n<submit>Connexion</submit>\n").
                        append("<input>\n<label>Utilisateur</label>\n").
                        append("<type>text</type>\n<id>edit1</id>\n").
                        append("<require>1</require>\n").
                        append("</input>\n").
                        append("<input>\n<label>Mot de passe</label>\n").
                        append("<type>password</type>\n<id>edit2</id>\n").
                        append("<require>1</require>\n").
                        append("</input>\n").
                        append("</dalvevoService>\n");
                return result.toString();
            } else {
                // HTML form: labels come from LocalizedString keyed by the page title, and
                // keys.label is sent back as the hidden field s. The form posts fields p and p2.
                LocalizedString keys = new LocalizedString(super.headers.getTitle());
                String result = MessageFormat.format(
                        "<h1>{0}</h1>"
                                + "<form name=\"dalvevo\" action=\"/ilocalisateur/rest/html\" method=\"post\">"
                                + "<input name=\"s\" type=\"hidden\" value=\"{1}\" />"
                                + "<label for=\"id1\">{2}</label>"
                                + "<input id=\"id1\" name=\"p\" type=\"text\" value=\"\" required placeholder=\"required\">"
                                + "<label for=\"id2\">{3}</label>"
                                + "<input id=\"id2\" name=\"p2\" type=\"password\" value=\"\" required placeholder=\"required\">"
                                + "<input type=\"submit\" value=\"{4}\" />"
                                + "<input type=\"reset\" value=\"{5}\" /> "
                                + "</form>"
                                + "<article>"
                                + "<div id=\"help\">{6}</div>"
                                + "</article>",
                        keys.localize("msg.connect"), keys.label, keys.localize("msg.connect.user"), keys.localize("msg.connect.pwd"),
                        keys.localize("msg.connect.ok"), keys.localize("msg.connect.reset"), keys.localize("msg.connect.0"));
                return result;
            }
        } else {
            String extraMessage = "";
            // blocType goes through formatText2, which a subclass may override.
            String result = formatText2(blocType);
            FileService files = new FileService();
            String clientHost = getClientHost();
            // The pending download filename for this host is read once and then removed, so a
            // later call to parse sees an empty value and shows the disconnect action instead.
            String downloadTemp = files.getTemplateProperty("protect/user/temp/%1.txt", clientHost, "temp.filename.download");
            files.removeTemplateProperty("protect/user/temp/%1.txt", clientHost, "temp.filename.download");
            if (isMobileMode()) {
                // Example: homeUrl "1234" gives the back target "1234/0".
                String backUrl = homeUrl + "/0";
                if (downloadTemp.equals("")) {
                    // No download is pending, so the page gets two buttons: disconnect, whose path
                    // ends with "/" and mode3, and back.
                    setButtons(BnfaSection.DECONNEXION.value + "/" + mode3, "d\u00e9connexion", backUrl, "Retour "+backLabel);
                } else {
                    // A pending download sets serviceId to the download base, "/" and the file
                    // name, and only the back button is added.
                    serviceId = downloadBase + "/"+ downloadTemp;
                    setFirstButton(backUrl, "Retour "+backLabel);
                }
            } else if (isHtmlMode()) {
                if (downloadTemp.equals("")) {
                    // The HTML disconnect form joins section and mode3 with "." where the mobile
                    // path uses "/".
                    extraMessage = result + HtmlFragments.searchForm(BnfaSection.DECONNEXION.value + "." + mode3, "D\u00e9connexion");
                } else {
                    extraMessage = result + HtmlFragments.downloadForm(downloadBase + "/" + downloadTemp, "T\u00e9l\u00e9charger l'ouvrage");
                }
                // In HTML mode the back form always comes last, after the formatted text and its
                // disconnect or download form. Modes other than mobile and HTML return the
                // formatted text alone.
                result = extraMessage + HtmlFragments.searchForm(homeUrl, "Retour " + backLabel);
            }
            return result;
        }
    }

    /**
     * Sortie simple sauf en mode ancre
     */
    @Override
    public final boolean isPlainOutput() {
        // Plain output is false only in anchor mode.
        if (isAnchorMode()) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Enregistre les login et password
     */
    @Override
    public final void setParams(String values[])
            throws BadArgumentException {
        // Only a two-value array is saved, joined with "|". For example {"ana", "pw"} is stored as
        // "ana|pw". Arrays of any other length are still passed on to TextSource without being
        // saved.
        if (values.length == 2) {
            String login = values[0];
            String password = values[1];
            LoginStore loginStore = new LoginStore(getClientHost());
            loginStore.saveCredentials(credentialKey, login + "|" + password);
        }
        super.setParams(values);
    }

    /**
     * A surdefinir par les sites
     */
    public boolean isLoginSuccess(String result) {
        // Default success test, meant to be overridden by each site. As written it never accepts a
        // result.
        return false;
    }

    /**
     * Mise en forme du texte de la page
     */
    public String formatText2(String result) {
        // Default formatting passes the text through TextUtils.stripAngleBrackets.
        return TextUtils.stripAngleBrackets(result);
    }

    @Override
    public final boolean isSilent() {
        return true;
    }
}
