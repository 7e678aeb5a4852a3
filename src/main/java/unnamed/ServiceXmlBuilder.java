/*
 * Builds the dalvevoService XML documents sent to the mobile client. The static builders fill
 * fixed templates with MessageFormat. The instance builders read public fields that callers set
 * beforehand: title, links, button settings, book download data, options and the refresh flag.
 * Those fields must be set before buildTextPage or buildListXml is called. Input pages use the
 * ComposedText title as a page key, look up its MenuEntry, and take labels, help text and
 * placeholders from it. Post and button URLs are formed by appending keys to the service base URL.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.MessageFormat;

/**
 * Builds the XML pages sent to the mobile client. Every page is one <dalvevoService> element,
 * and a view element inside it selects the layout.
 */
public final class ServiceXmlBuilder
        extends DalvevoServices {
    public Logger log;
    public String title;
    public String links;
    public String basePath;
    public String postSuffix;
    public boolean gpsEnabled;
    public boolean refreshEnabled;
    public boolean optionsEnabled;
    public boolean bookDownload;
    public String bookUrl;
    public String fileName;
    public boolean firstButtonEnabled;
    public boolean secondButtonEnabled;
    public String firstButtonUrl;
    public String firstButtonLabel;
    public String secondButtonUrl;
    public String secondButtonLabel;
    public String inputType;
    /**
     * Shared "not required" element used for the key range that makes input optional.
     */
    private static String requireXml = "<require>0</require>\n";
    public String optionsXml;
    /**
     * Shared static codec used by deriveFileName to turn a book token into a path or URL.
     */
    private static StringCodec pathHelper = new StringCodec();

    /**
     * Constructeur
     */
    public ServiceXmlBuilder() {
        log = new Logger();
        title = "";
        links = "";
        basePath = "";
        postSuffix = "";
        gpsEnabled = false;
        refreshEnabled = false;
        optionsEnabled = false;
        bookDownload = false;
        bookUrl = "";
        fileName = "";
        firstButtonEnabled = false;
        secondButtonEnabled = false;
        firstButtonUrl = "";
        firstButtonLabel = "";
        secondButtonUrl = "";
        secondButtonLabel = "";
        inputType = "<type>text</type>\n";
        // Input fields default to text. The options element is added to list pages only when
        // optionsEnabled is set.
        optionsXml = "<options>noStack</options>\n";
    }

    /**
     * Constructeur
     */
    public ServiceXmlBuilder(String path) {
        this();
        basePath = path;
    }

    /**
     * Localise une entree des menu
     */
    private static MenuEntry findByCode(String key) {
        // Scans every MenuEntry and returns the first whose code equals the key and which is a
        // menu or has empty typeFlags. It returns null when none matches. The input page builders
        // use the result without a null check, so their key must name such an entry.
        MenuEntry arrayOfSC[];
        int sc = (arrayOfSC = MenuEntry.values()).length;
        for (int cpt = 0; cpt < sc; cpt++) {
            MenuEntry item = arrayOfSC[cpt];
            if ((key.equals(item.code)) && ((item.isMenu()) || (item.typeFlags.equals("")))) {
                return item;
            }
        }
        return null;
    }

    /**
     * Determine a valid base url for the host
     */
    public static String getServiceUrl() {
        // Base URL onto which a page key is appended to form post targets.
        return true ? "https://service.example/ilocalisateur/v2/mobile/service/lid/" : "http://localhost:8080/ilocalisateur/v2/mobile/service/lid/";
    }

    /**
     * Construit une input page
     * <p>
     * Un seul champ de saisie
     * <p>
     */
    public final StringBuffer buildInputPage(ComposedText text) {
        String postUrl = getServiceUrl();
        String key = text.getTitle();
        MenuEntry entry = findByCode(key);
        String placeholder = entry.getExtraValue();
        placeholder = wrapPlaceholder(placeholder);
        int k = 0;
        try {
            // A non-numeric key leaves k at 0, which falls outside the optional range, so the
            // field stays required.
            k = Integer.valueOf(key);
        } catch (NumberFormatException e) {
            ;
        }
        String require = "<require>1</require>\n";
        // Keys 9530 to 9599 make the field optional. For example "9545" gives require 0, while
        // "9600" or "abc" give require 1.
        if ((k >= 9530) && (k <= 9599)) {
            require = requireXml;
        }
        String defaultType = inputType;
        // The upload-listen detail page asks for a number. Every other key uses inputType, which
        // is text by default.
        if (key.equals(BnfaSection.UPLOAD_ECOUTER_DETAIL.value)) {
            defaultType = "<type>number</type>\n";
        }
        String gpsXml = "";
        if (gpsEnabled) {
            gpsXml = "<gps>Me g\u00e9olocaliser</gps>\n";
        }
        String title = text.getBody().trim();
        String backUrl = "";
        if (false) {
            backUrl = "<bak><url>" + resolveSection(entry.code) + "</url><desc>Retour</desc></bak>\n";
        }
        StringBuffer ret = new StringBuffer();
        ret.append("<dalvevoService>\n<view>input</view>\n").
                append(backUrl).
                append("<title>").
                append(title).
                append("</title>\n<post>").
                append(postUrl).
                append(key).append(postSuffix).
                append("</post>\n<submit>Rechercher</submit>\n").
                append(gpsXml).
                append("<help>").
                append(entry.description).
                append("</help>\n<input>\n").
                append("<label>").
                append(entry.getExtra("h")).
                append("</label>\n").
                append(defaultType).
                append("<id>edit1</id>\n").
                append(placeholder).
                append(require).
                append("</input>\n</dalvevoService>\n");
        return ret;
    }

    /**
     * Construit une input page a un champ de saisie, avec la valeur actuelle en placeholder
     */
    public final String inputBuilder(String key, String theTitle, String label, String value) {
        // The title is used both as the page title and as the submit label, the current value
        // becomes the placeholder, and no postSuffix is appended.
        StringBuffer ret = new StringBuffer();
        ret.append("<dalvevoService>\n<view>input</view>\n<title>").
                append(theTitle).
                append("</title>\n<post>").
                append(getServiceUrl()).
                append(key).
                append("</post>\n<submit>").
                append(theTitle).
                append("</submit>\n<input>\n<label>").
                append(label).
                append("</label>\n").
                append(inputType).
                append("<id>edit1</id>\n").
                append(wrapPlaceholder(value)).
                append("<require>1</require>\n</input>\n</dalvevoService>\n");
        return ret.toString();
    }

    /**
     * Construit une input page a deux champs de saisie
     */
    public final StringBuffer buildDoubleInputPage(ComposedText text) {
        String url = getServiceUrl();
        String key = text.getTitle();
        MenuEntry entry = findByCode(key);
        String firstPlaceholder = entry.getExtraValue();
        firstPlaceholder = wrapPlaceholder(firstPlaceholder);
        String secondPlaceholder = entry.getAttributeSecond();
        secondPlaceholder = wrapPlaceholder(secondPlaceholder);
        String firstType = "<type>text</type>\n";
        String secondType = "<type>text</type>\n";
        // A field becomes a number input when its label starts with "Date". The first label comes
        // from getExtra("h") and the second from getAttributeFirst.
        if (entry.getExtra("h").startsWith("Date")) {
            firstType = "<type>number</type>\n";
        }
        if (entry.getAttributeFirst().startsWith("Date")) {
            secondType = "<type>number</type>\n";
        }
        String title = text.getBody().trim();
        String backUrl = "";
        if (false) {
            backUrl = "<bak><url>" + resolveSection(entry.code) + "</url><desc>Retour</desc></bak>\n";
        }
        StringBuffer ret = new StringBuffer();
        ret.append("<dalvevoService>\n<view>input</view>\n").
                append(backUrl).
                append("<title>").
                append(title).
                append("</title>\n<post>").
                append(url).
                append(key).append(postSuffix).
                append("</post>\n<submit>Rechercher</submit>\n").
                append("<help>").
                append(entry.description).
                append("</help>\n<input>\n").
                append("<label>").
                append(entry.getExtra("h")).
                append("</label>\n").
                append(firstType).
                append("<id>edit1</id>\n").
                append(firstPlaceholder).
                append("<require>1</require>\n").
                append("</input>\n").
                append("<input>\n<label>").
                append(entry.getAttributeFirst()).
                append("</label>\n").
                append(secondType).
                append("<id>edit2</id>\n").
                append(secondPlaceholder).
                append("<require>1</require>\n").
                append("</input>\n").
                append("</dalvevoService>\n");
        return ret;
    }

    /**
     * Traite les placeholder vides
     */
    private static String wrapPlaceholder(String s) {
        // An empty value yields no placeholder element at all. A value "x" yields
        // "<placeholder>x</placeholder>" followed by a newline.
        if (s.equals("")) {
            return s;
        }
        return new StringBuilder().append("<placeholder>").append(s).append("</placeholder>\n").toString();
    }

    /**
     * Construit une input page a quatre champs de saisie
     */
    public final StringBuffer buildQuadInputPage(ComposedText text) {
        String postUrl = getServiceUrl();
        String key = text.getTitle();
        MenuEntry entry = findByCode(key);
        // The four placeholders come from the entry's extra value, attributeSecond, optionSecond
        // and pathSecond. Their labels come from getExtra("h"), attributeFirst, optionFirst and
        // pathFirst.
        String firstPlaceholder = entry.getExtraValue();
        firstPlaceholder = wrapPlaceholder(firstPlaceholder);
        String secondPlaceholder = entry.getAttributeSecond();
        secondPlaceholder = wrapPlaceholder(secondPlaceholder);
        String thirdPlaceholder = entry.getOptionSecond();
        thirdPlaceholder = wrapPlaceholder(thirdPlaceholder);
        String fourthPlaceholder = entry.getPathSecond();
        fourthPlaceholder = wrapPlaceholder(fourthPlaceholder);
        String title = text.getBody().trim();
        String backUrl = "";
        if (false) {
            backUrl = "<bak><url>" + resolveSection(entry.code) + "</url><desc>Retour</desc></bak>\n";
        }
        StringBuffer ret = new StringBuffer();
        ret.append("<dalvevoService>\n<view>input</view>\n").
                append(backUrl).
                append("\n<title>").
                append(title).
                append("</title>\n<post>").
                append(postUrl).
                append(key).
                append(postSuffix).
                append("</post>\n<submit>Rechercher</submit>\n").
                append("<help>").
                append(entry.description).
                append("</help>\n<input>\n").
                append("<label>").
                append(entry.getExtra("h")).
                append("</label>\n<type>text</type>\n").
                append("<id>edit1</id>\n").
                append(firstPlaceholder).
                append("<require>1</require>\n").
                append("</input>\n").
                append("<input>\n<label>").
                append(entry.getAttributeFirst()).
                append("</label>\n<type>text</type>\n").
                append("<id>edit2</id>\n").
                append(secondPlaceholder).
                append("<require>1</require>\n").
                append("</input>\n").
                append("<input>\n<label>").
                append(entry.getOptionFirst()).
                append("</label>\n<type>number</type>\n").
                append("<id>edit3</id>\n").
                append(thirdPlaceholder).
                append("<require>1</require>\n").
                append("</input>\n").
                append("<input>\n<label>").
                append(entry.getPathFirst()).
                append("</label>\n<type>number</type>\n").
                append("<id>edit4</id>\n").
                append(fourthPlaceholder).
                append("<require>1</require>\n").
                append("</input>\n").
                append("</dalvevoService>\n");
        return ret;
    }

    /**
     * Construit une text page
     */
    public final String buildTextPage(String body, String theTitle) {
        // A body that is already a full dalvevoService document is returned unchanged, so it is
        // not wrapped twice.
        if (body.startsWith("<dalvevoService>")) { // pas d'enveloppage
            return body;
        }
        StringBuffer result = new StringBuffer();
        result.append("<dalvevoService>\n<view>text</view>\n");
        // Buttons are emitted in a fixed order: refresh, first, second, then book download, each
        // only if its flag is set.
        if (refreshEnabled) {
            result.append("<button><action>refresh</action><desc>Rafraichir</desc></button>\n");
        }
        if (firstButtonEnabled) {
            result.append("<button><action>button</action><url>").
                    append(firstButtonUrl).
                    append("</url><desc>").append(firstButtonLabel).append("</desc></button>\n");
        }
        if (secondButtonEnabled) {
            result.append("<button><action>button</action><url>").
                    append(secondButtonUrl).
                    append("</url><desc>").append(secondButtonLabel).append("</desc></button>\n");
        }
        if (bookDownload) {
            // An explicit fileName wins. Otherwise the name is derived from bookUrl, which always
            // adds ".zip".
            String f = fileName;
            if (f.equals("")) {
                f = deriveFileName(bookUrl);
            }
            // Collapses a doubled extension. For example "roman.zip" becomes "roman.zip.zip" when
            // derived, and then "roman.zip" again.
            f = f.replace(".zip.zip", ".zip");
            String label = "T\u00e9l\u00e9charger " + f;
            // A name starting with "0x" is not shown in the label, which falls back to a generic
            // download text.
            if (f.startsWith("0x")) {
                label = "T\u00e9l\u00e9charger l'ouvrage";
            }
            result.append(MessageFormat.format("<button><action>book</action>\n<url>{0}</url>\n<filename>{1}</filename><desc>{2}</desc></button>\n", bookUrl, f, label));
        }
        // Every "< " in the body is replaced by the French words for "less than" before the body
        // is placed in the text element.
        String message = body.replace("< ", "inf\u00e9rieur \u00e0 ");
        result.append("<text><title>").
                append(theTitle).
                append("</title>\n").
                append(message).
                append("</text></dalvevoService>\n");
        Logger.debug(result.toString());
        return result.toString();
    }

    /**
     * Construit une text page de avec continue
     */
    public final String buildContinuePage(String body, String theTitle, String nextservice) {
        StringBuffer result = new StringBuffer();
        // Continue pages always carry the noStack option and a single Continuer button that
        // targets the base URL followed by nextservice.
        result.append("<dalvevoService>\n<options>noStack</options>\n");
        result.append("<view>text</view>\n");
        String url = true ? "https://service.example/ilocalisateur/v2/mobile/service/lid/" + nextservice
                : "http://localhost:8080/ilocalisateur/v2/mobile/service/lid/" + nextservice;
        result.append("<button><action>button</action><url>").
                append(url).
                append("</url><desc>Continuer</desc></button>\n");
        result.append("<text><title>").
                append(theTitle).
                append("</title>\n").
                append(body).
                append("</text></dalvevoService>\n");
        Logger.debug(result.toString());
        return result.toString();
    }

    /**
     * Construit un nom de fichier
     * <p>
     * http url ou chemin de fichier a partir du bnfaToken
     */
    private static String deriveFileName(String bnfaToken) {
        // The token is decoded by the shared codec. Only the part after the last "/" is kept,
        // URL-decoded as UTF-8, accent-folded, and given ".zip". For example "dir/Le%20Rouge"
        // becomes "Le Rouge" and then "Le Rouge.zip" after folding.
        String name = pathHelper.decode(bnfaToken);
        System.out.println("phl " + name);
        int ix = name.lastIndexOf("/");
        if (ix != -1) {
            name = name.substring(ix + 1);
        }
        try {
            // UTF-8 is a charset every Java platform must support, so this catch is not reached in
            // practice.
            name = URLDecoder.decode(name, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        name = TextUtils.foldAccents(name);
        name = name + ".zip";
        return name;
    }

    /**
     * Construit du xml de navigation
     */
    public static String buildNavigationXml(String startLat, String startLon, String endLat, String endLon) {
        // The placeholders 0 to 3 are the departure latitude and longitude and the arrival
        // latitude and longitude, in that order. The travel mode is fixed to walking.
        String xml = "<dalvevoService>\n<view>text</view>\n<departure.lat>{0}</departure.lat>\n<departure.lng>{1}</departure.lng>\n<arrival.lat>{2}</arrival.lat>\n<arrival.lng>{3}</arrival.lng>\n<travel.mode>walking</travel.mode>\n<text>Lancement de la navigation</text>\n</dalvevoService>\n";
        return MessageFormat.format(xml, startLat, startLon, endLat, endLon);
    }

    /**
     * Construit du xml podcast
     */
    public static String buildPodcastXml(String title, String url, String filename) {
        String xml = "<dalvevoService>\n<view>podcast</view>\n<title>{0}</title>\n<podcast><url>{1}</url>\n<filename>{2}</filename></podcast>\n</dalvevoService>\n";
        return MessageFormat.format(xml, title, url, filename);
    }

    /**
     * Construit du xml de notification de podcast
     */
    public static String buildPodcastNotifyXml(String title, String url, String filename, String notify) {
        // Same as buildPodcastXml, with an extra notify element inside the podcast element.
        String xml = "<dalvevoService>\n<view>podcast</view>\n<title>{0}</title>\n<podcast><url>{1}</url>\n<filename>{2}</filename>\n<notify>{3}</notify></podcast>\n</dalvevoService>\n";
        return MessageFormat.format(xml, title, url, filename, notify);
    }

    /**
     * Construit du xml youtube
     */
    public static String buildYoutubeXml(String videoId) {
        String xml = """
                <dalvevoService>
                <view>youtube</view>
                <title>Vid\u00e9o Youtube</title>
                <youtube><url>{0}</url><desc>Youtube</desc></youtube>
                </dalvevoService>
                """;
        return MessageFormat.format(xml, videoId);
    }

    /**
     * Construit du xml deezer
     */
    public static String buildDeezerXml(String deezerId, String deezerType) {
        // Unlike the other templates, this text block ends without a trailing newline.
        String xml = """
                <dalvevoService>
                <view>deezer</view>
                <title>Ecoute Deezer</title>
                <deezer>
                <url>{0}</url>
                <desc>Deezer</desc>
                <type>{1}</type>
                </deezer>
                </dalvevoService>""";
        return MessageFormat.format(xml, deezerId, deezerType);
    }

    /**
     * Construit un menu
     */
    public final String buildMenu() {
        // The top menu is the list built from basePath. A submenu uses its type followed by
        // "/_menu".
        return buildListXml(basePath);
    }

    /**
     * Construit un menu
     */
    public final String buildSubMenu(String menuTyp) {
        return buildListXml(menuTyp + "/_menu");
    }

    /**
     * Construit une liste
     */
    public final String buildListXml(String listTyp) {
        String backUrl = "";
        if (false) {
            String menuTyp = listTyp;
            if (menuTyp.endsWith("d")) { // enleve termine
                menuTyp = menuTyp.substring(0, menuTyp.length() - 1);
            }
            if (!menuTyp.equals("")) {
                if (menuTyp.length() == 4) { // cree le chemin si non determine
                    menuTyp = menuTyp + "/0";
                }
            }
            String backurl = getServiceBaseUrl() + menuTyp;
            backUrl = "<bak><url>" + backurl + "</url><desc>Retour</desc></bak>\n";
        }
        // The options element comes before the view element, and only when optionsEnabled is set.
        StringBuffer result = new StringBuffer();
        result.append("<dalvevoService>\n");
        if (optionsEnabled) {
            result.append(optionsXml);
        }
        result.append("<view>list</view>\n").
                append(backUrl).
                append("<title>").
                append(title).
                append("</title>");
        if (refreshEnabled) {
            result.append("<button><action>refresh</action><desc>Rafraichir</desc></button>\n");
        }
        // links holds whatever addLink has accumulated. This class never clears it, so a builder
        // reused for a second list still carries the earlier links.
        result.append(links).
                append("</dalvevoService>\n");
        if (false) {
            System.out.println("mobile build " + basePath);
        }
        return result.toString();
    }

    /**
     * Determine a valid base url for the host
     */
    public static String getServiceBaseUrl() {
        String listeBaseUrl = "https://service.example/ilocalisateur/v2/mobile/service/lid/";
        if (false) {
            listeBaseUrl = "http://localhost:8080/ilocalisateur/v2/mobile/service/lid/";
        }
        return listeBaseUrl;
    }

    /**
     * Ajoute un lien
     */
    public final void addLink(String description, String link, String lid) {
        String listeBaseUrl = getServiceBaseUrl();
        // Example: link "ABCD" and lid "3" give the base URL followed by "ABCD/3". The lid "0u*"
        // turns the link into a "#" anchor.
        String url = listeBaseUrl + link + "/" + lid;
        if (lid.equals("0u*")) {
            url = "#";
        }
        links = links + MessageFormat.format("<link><url>{0}</url>\n<desc>{1}</desc></link>\n", url, description);
    }

    /**
     * Positionne la desactivation du stockage des chemins de parcours
     */
    public final void setOptionsEnabled(Boolean b) {
        // The Boolean is unboxed here, so a null argument throws NullPointerException.
        optionsEnabled = b;
    }

    /**
     * Positionne un premier boutton pour une text page pour une nouvelle recherche
     */
    public final void setFirstButton(String url, String label) {
        // The button target is the base URL followed by url, and the button is then emitted by
        // buildTextPage.
        firstButtonEnabled = true;
        String postUrl = "";
        if (true) {
            postUrl = "https://service.example/ilocalisateur/v2/mobile/service/lid/" + url;
        } else {
            postUrl = "http://localhost:8080/ilocalisateur/v2/mobile/service/lid/" + url;
        }
        firstButtonUrl = postUrl;
        firstButtonLabel = label;
    }

    /**
     * Traduit un code de recherche en service mobile 
     */
    private String resolveSection(String key) {
        String menuItem = "";
        // A trailing "d" is dropped before matching, so "1234d" and "1234" find the same entry.
        if (key.endsWith("d")) {
            key = key.substring(0, key.length() - 1);
        }
        MenuEntry arrayOfSC[];
        int sc = (arrayOfSC = MenuEntry.values()).length;
        // The loop does not stop at a match, so if several entries share the code, the last one
        // with a known icon name decides.
        for (int cpt = 0; cpt < sc; cpt++) {
            MenuEntry el = arrayOfSC[cpt];
            if (el.code.equals(key)) {
                if (el.iconName.equals("news")) {
                    menuItem = MenuItem.PRESSE.code + "/_menu";
                } else if (el.iconName.equals("podcast")) {
                    menuItem = MenuItem.PODCAST.code + "/_menu";
                } else if (el.iconName.equals("Quotidien")) {
                    menuItem = MenuItem.VIEPRATIQUE.code + "/_menu";
                } else if (el.iconName.equals("service")) {
                    menuItem = MenuItem.SERVICE.code + "/_menu";
                } else if (el.iconName.equals("c19")) {
                    menuItem = MenuItem.SERVICESPUBLICS.code + "/_menu";
                } else if (el.iconName.equals("rf")) {
                    menuItem = MenuItem.FLUX.code + "/_menu";
                } else if (el.iconName.equals("Annuaire")) {
                    menuItem = MenuItem.ANNUAIRES.code + "/_menu";
                } else if (el.iconName.equals("Commerce")) {
                    menuItem = MenuItem.COMMERCE.code + "/_menu";
                } else if (el.iconName.equals("culture")) {
                    menuItem = MenuItem.CULTURE.code + "/_menu";
                } else if (el.iconName.equals("finance")) {
                    menuItem = MenuItem.ECONOMIE.code + "/_menu";
                }
            }
        }
        // An unmatched key or an unknown icon name returns an empty string without the base URL. A
        // match returns the base URL, the menu code and "/_menu".
        menuItem = menuItem.equals("") ? menuItem : getServiceBaseUrl() + menuItem;
        return menuItem;
    }
}
