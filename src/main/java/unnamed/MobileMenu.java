/*
 * Builds the XML text of the mobile menus. setParams reads the first parameter and stores it in
 * pageId or newsIndex, and records in mode2 which builder to use. getResultText2 then calls that
 * builder: a page list, one press category, or a podcast feed list. If no mode was chosen, it
 * falls back to the press menu, the main menu or a category menu. setParams must therefore run
 * before getResultText2, because the builders read the fields it sets.
 */
package unnamed;

import java.text.MessageFormat;
import java.util.List;

/**
 * Builds the menus of the mobile service: main menu, category menus, press
 * menus, page lists and podcast lists.
 */
public final class MobileMenu extends TextSource {
    private static final long serialVersionUID = 1L;
    private Logger logger = new Logger();
    private String pageId = "";
    private String menuCode = "";
    private String menuLabel = "";
    private String menuType = "";

    /**
     * Selects the builder in getResultText2: 0 is the default menu, 1 a news category, 2 a page
     * list and 3 a podcast list; only setParams changes it.
     */
    private int mode2 = 0;
    /**
     * Index into Publication.categories, -1 until setParams parses a short number.
     */
    private int newsIndex = -1;

    /** Constructs a new MobileMenu. */
    public MobileMenu() {
        mode = "m";
    }

    /** Constructs a new MobileMenu. */
    public MobileMenu(String code, String label, String type) {
        menuCode = code;
        menuLabel = label;
        menuType = type;
        // The page title is the menu code, not its label.
        headers.title = code;
        request.encoding = "utf-8";
        mode = "m";
    }

    /** Special formatting for podcasts. */
    private String buildPodcastList() {
        logger.debug("MobilePodcast list des flux " + pageId);
        // Routes pageId in mode "m" to get the page whose request parameters list the feeds.
        SearchPage index = new RequestRouter("m").route(pageId, "");
        ServiceXmlBuilder xml = new ServiceXmlBuilder(MenuItem.PODCAST.code);
        xml.title = index.getService().getTitle();

        Request article = index.getRequestConfig();
        // The parameters are read as pairs with the label at each odd position; numbering starts
        // at 1 and the link value is the pair index, so six entries give "1. …" to "3. …" with
        // values 0 to 2.
        List<String> links = article.params;
        int i = 0;
        for (int j = 0; j < links.size(); j += 2) {
            String label = links.get(j + 1);
            xml.addLink(++i + ". " + label, pageId, j / 2 + "");
        }
        return xml.buildSubMenu(MenuItem.PODCAST.code);
    }

    /** mobile phones : format for classements or corporates menus. */
    private String buildPageList(String pageId) {
        logger.debug("mobileMenu listPages " + pageId + "," + menuCode);
        ServiceXmlBuilder xml = new ServiceXmlBuilder(menuCode);
        SearchPage source = null;
        try {
            // pageId is wrapped as a one-element argument array, and mode is forced to "m" before
            // process so the page is prepared for mobile output.
            source = new ArgParser(new String[] { pageId }, "m").source;
            source.mode = "m";
            source.process();
        } catch (Exception e) {
            e.printStackTrace();
        }
        xml.title = source.getService().getTitle();

        Request article = source.getRequestConfig();
        List<String> links = article.params;
        int i = 0;
        for (int j = 0; j < links.size(); j += 2) {
            // Ampersands are removed from page labels here because they end up inside XML; the
            // podcast list does not remove them.
            String label = links.get(j + 1).replace("&", "");
            xml.addLink(++i + ". " + label, pageId, j / 2 + "");

        }
        return xml.buildMenu();
    }

    @Override
    public final void process() {
        // No XML is produced here; the menu text comes from getResultText2.
        initService();
        setContent("***** no xml is needed *****");
    }

    /** Set content key + sub type. */
    @Override
    public final void setParams(String[] params) throws BadArgumentException {
        // The checks run in order, so "pc12" under the podcast menu gives mode 3, but under any
        // other menu its length of 4 gives mode 2. With no parameters, mode2 stays 0.
        if (params.length > 0) {
            String val = params[0];
            logger.debug("MobileMenu setValue " + val);
            if (menuCode.equals(MenuItem.PODCAST.code) && val.startsWith("pc") && val.indexOf(".") == -1) {
                pageId = params[0];
                mode2 = 3;
            } else if (val.length() == 3 || val.length() == 4 || val.equals("prgtv") || val.startsWith("sr")
                    // format 6955t
                    || val.length() == 5 && val.endsWith("t")) {
                // code de contenu
                pageId = val;
                mode2 = 2;
            } else if (menuType.equals("news")) {
                if (val.length() <= 2) {
                    try {
                        // A news value such as "3" sets mode 1 only when it is below the number of
                        // categories; "12" with ten categories is stored but leaves mode2 at 0.
                        newsIndex = Integer.parseInt(val);
                        if (newsIndex < Publication.categories.length)
                            mode2 = 1;
                    } catch (Exception e) {
                    }
                }
            }
        }
        // The full array is still passed on after it has been classified.
        super.setParams(params);
    }

    private static String buildPressMenu() {
        int i = 0;
        ServiceXmlBuilder xml = new ServiceXmlBuilder(MenuItem.PRESSE.code);
        xml.title = MenuItem.PRESSE.label;
        // Each link value is the zero-based category index (i - 1), which setParams parses back
        // into newsIndex.
        for (int j = 0; j < Publication.categories.length; j++)
            // add code entry
            xml.addLink(++i + ". " + Publication.categories[j], MenuItem.PRESSE.code, (i - 1) + "");
        return xml.buildListXml(MenuItem.ACCUEIL.code + "/" + "0");
    }

    private String buildNewsMenu() {
        // getResultText2 only reaches this method with mode2 1, so newsIndex is already checked
        // against the category count.
        String name = Publication.categories[newsIndex];
        ServiceXmlBuilder xml = new ServiceXmlBuilder(MenuItem.PRESSE.code);
        xml.title = name;
        String itemId = Publication.categories[newsIndex];
        for (MenuEntry e : MenuEntry.values()) {
            // Keeps the news entries that have a header and whose iconUrl equals the category
            // name.
            if (e.hasHeader() && e.iconName.equals("news") && e.iconUrl.equals(itemId)) {
                String desc = e.shortTitle;

                String menuId = MenuItem.PRESSE.code;
                String pageId = e.code;
                String url = ServiceXmlBuilder.getServiceBaseUrl() + menuId + "/" + pageId;
                String urlMenu = ServiceXmlBuilder.getServiceBaseUrl() + ServiceItem.BOOKMARK_ADD.code + "/" + pageId;
                // The link is written directly rather than through addLink, so it can carry a
                // two-item menu: open the same URL, or add the page through the bookmark-add
                // service.
                xml.links += MessageFormat.format(
                        "<link><url>{0}</url>\n<desc>{1}</desc>\n<menu><linkMenu><urlMenu>{2}</urlMenu>\n<descMenu>{3}</descMenu></linkMenu>\n<linkMenu><urlMenu>{4}</urlMenu>\n<descMenu>{5}</descMenu></linkMenu></menu>\n</link>\n",
                        url, desc, url, "Activer", urlMenu, "Ajouter aux favoris");
            }
        }
        return xml.buildSubMenu(MenuItem.PRESSE.code);
    }

    /** Format for process page. */
    @Override
    public final String getResultText2() {
        logger.debug("MobileMenu getResponse " + pageId + "," + menuCode + " " + mode2);
        // The checks are ordered: a mode set by setParams wins over the menu type and code.
        if (mode2 == 2) {
            // format pour les pages spécifiques (par ex. classement)
            return buildPageList(pageId);
        }
        if (mode2 == 1) {
            return buildNewsMenu();
        }
        if (mode2 == 3)
            return buildPodcastList();
        // sinon format de base (page 0)
        if (menuType.equals("news"))
            return buildPressMenu();
        if (menuCode.equals(MenuItem.ACCUEIL.code))
            return buildAccueilMenu();
        return buildCategoryMenu();
    }

    /** Ex. : INFOS PRATIQUES. */
    private String buildCategoryMenu() {
        logger.debug("mobileMenu build categories " + menuCode + " " + menuLabel + " " + menuType);
        int i = 0;
        ServiceXmlBuilder xml = new ServiceXmlBuilder(menuCode);
        xml.title = menuLabel;
        for (MenuEntry e : MenuEntry.values()) {
            // Lists the entries of this menu's type that have a short title.
            if (e.isMenu() && e.iconName.equals(menuType) && !e.shortTitle.equals("")) {
                // An entry with a subtitle, outside the economy menu, becomes content under this
                // menu; the radio history entry instead opens its own code.
                if (!e.subtitle.equals("") && !menuCode.equals(MenuItem.ECONOMIE.code)) {
                    // code de contenu
                    if (e.code.equals(RadioType.HISTORIQUE_RADIO.code))
                        xml.addLink(++i + ". " + e.shortTitle, e.code, "0");
                    else {
                        xml.addLink(++i + ". " + e.shortTitle, menuCode, e.code);
                    }
                }

                else {

                    // code de sous-menu
                    xml.addLink(++i + ". " + e.shortTitle, e.code, "0");
                }
            }
        }
        // The back target is page 0 of the main menu.
        return xml.buildListXml(MenuItem.ACCUEIL.code + "/" + "0");
    }

    /**
     * Special handling for the main menu. Show flash info if a new one exists
     * 
     * @return the formatted main menu
     */
    private String buildAccueilMenu() {
        if (true) {
            FileService flashService = new FileService("protect/data/doc/flash-mobile.txt");
            String flash = flashService.readLocalFile();
            // The stamp is only the trimmed length of the flash text, so a 42-character message
            // gives "42".
            String newStamp = flash.trim().length() + "";
            String oldStamp = new FileService().getParam(getClientHost(), "flash");
            // When this client's stored stamp differs, the flash page is shown once and the new
            // stamp is stored first, so the next request shows the normal menu.
            if (!newStamp.equals(oldStamp)) {
                flashService.setParam(getClientHost(), "flash", newStamp);
                ServiceXmlBuilder xml = new ServiceXmlBuilder();
                xml.setFirstButton("8700/0", "Continuez");
                return xml.buildTextPage(flash, ServiceItem.FLASH_MOBILE.title);
            }
        }
        int i = 0;
        ServiceXmlBuilder xml = new ServiceXmlBuilder(MenuItem.ACCUEIL.code);
        xml.title = MenuItem.ACCUEIL.label;

        xml.addLink(++i + ". " + ServiceItem.BOOKMARK.title, ServiceItem.BOOKMARK.code, "0");
        // labelCodePairs is a flat array that alternates label and code, and each menu link uses
        // the value "_menu".
        for (int j = 0; j < MenuItem.labelCodePairs.length; j += 2) {
            String label = MenuItem.labelCodePairs[j];

            String menu = MenuItem.labelCodePairs[j + 1];
            String url = "_menu";
            xml.addLink(++i + ". " + label, menu, url);
        }
        // The Test link is added only for these client host values and the local loopback address.
        if (getClientHost().equals("eN1OgawnTJusKfW1XQKIM5") || getClientHost().equals("c5IlX070UEOnnV2S8NLpCP")
                || getClientHost().equals("dPgPVWsF1k81i1wi7BcgiO")
                || getClientHost().equals("127.0.0.1"))
            xml.addLink(++i + ". Test", "8780", "blank");

        xml.addLink(++i + ". " + ServiceItem.COPYRIGHT.title, ServiceItem.COPYRIGHT.code, "0");
        xml.addLink(++i + ". " + ServiceItem.STAT_PUBLIC.title, ServiceItem.STAT_PUBLIC.code, "0");

        return xml.buildMenu();
    }

    @Override
    public final boolean isPlainOutput() {
        return true;
    }

}
