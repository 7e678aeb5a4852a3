/*
 * Turns a fetched category page into a numbered product list. An HtmlLinkExtractor cuts the HTML
 * into anchor and h3 segments using the rules copied into linkRegistry. parse walks those segments
 * in order, pairing each heading with the last product link seen, and adds the return link set by
 * setParams only when products were found. createStore joins all parameters into the cache key.
 */
package unnamed;

import java.util.List;

/**
 * Articles d'une catégorie de produits du Picard
 */
public final class PicardProductList extends ListPage {
    private static final long serialVersionUID = 1L;

    private String pageUrlTemplate = "%1";

    /**
     * A segment opens at "<a " or "<h3" and closes at the matching end tag; parse checks
     * "produits/" again on anchors.
     */
    private static final FilterRules productPattern =
            new FilterRules(
            new String[]{ "<a ", "<h3" },
            new String[]{ "</a>", "</h3>" },
            new String[]{ "produits/" },
            null);

    private static final String[] infoMarkers =
            {
        "<div class=\"info\">",
        "#*"
    };

    /**
     * Stays empty unless setParams receives exactly two parameters in HTML mode; while empty,
     * parse adds no "Retour" entry.
     */
    private String retourUrl;

    /**
     * Constructeur
     */
    public PicardProductList()
    {
        super
           (SiteId.PICARD_PRODUIT.code,
            SiteId.PICARD_PRODUITDETAIL.code,
            SiteId.PICARD.label);

        retourUrl = "";
        request.setTemplate(pageUrlTemplate);
        request.ttl = 2;
        linkRegistry.copyFrom(productPattern);
        excludes.addItems(infoMarkers);
    }

    @Override
    public final String parse(final String html)
    {
        // Split the page
        final HtmlLinkExtractor extractor = new HtmlLinkExtractor(html, linkRegistry, request.getTemplate());
        extractor.useFullBlock = true;
        extractor.skipHrefTitle = true;
        // Segments come back in page order, which parse relies on: a heading takes the link that
        // precedes it.
        final List<String> liens = extractor.getSegments(true);

        String url = "";
        String titre;
        StringBuilder htmlData = new StringBuilder();
        int nbArticles = 0;

        // Construct the menu from every pattern found from the url
        for (int i = 0; i < liens.size(); i++)
        {
            titre = liens.get(i);
            // Only product anchors can set url; a product anchor not starting exactly with "<a
            // href=" matches no branch and is ignored.
            if (titre.startsWith("<a ") && !titre.contains("produits/")) // Ecarte les liens inutiles
            {
                continue;
            }
            else if (titre.startsWith("<a href="))
            {
                // "<a href=\"" is nine characters, so the value starts at index 9; for `<a
                // href="/produits/x">` url becomes the site prefix plus "/produits/x". Without a
                // closing quote url keeps its previous value.
                final int j = titre.indexOf("\"", 10);
                if (-1 != j)
                {
                    url = "https://picard.fr" + titre.substring(9, j);
                }
            }
            else if (titre.startsWith("<h3"))
            {
                titre = titre.replace("\r", "").replace("\n", "").toString();
                // A heading before any product anchor gets the empty url; the third heading
                // becomes "3. title".
                this.addEntry((nbArticles + 1) + ". " + titre, url);
                nbArticles++;
            }
        }
        if (0 != nbArticles)
        {
            if (!retourUrl.equals(""))
            {
                this.addEntryWithType("Retour", retourUrl, "", SiteId.PICARD.code);
            }
            htmlData = new StringBuilder(messageWithCount("msg.list.article", nbArticles));
        }
        else
        {
            // With no product heading, the list is disabled and the not-found message replaces the
            // count message.
            result.listName = null;
            result.enabled = false;
            htmlData = new StringBuilder(getMessage("msg.error.notfound"));
        }

        // Retourne le contenu html
        return htmlData.toString();
    }

    /**
     * Liste des URLs de produits du site PICARD.
     *
     * @param params le second paramètre est l'url de retour
     * @throws BadArgumentException
     */
    @Override
    public final void setParams(final String[] params) throws BadArgumentException
    {
        if (isHtmlMode())
        {
            if ((null != params) && params.length == 2)
            {
                retourUrl = params[1];
            }
        }

        super.setParams(params);

    }

    /**
     * Construit l'url du site à partir de ses différentes parties.
     *
     * @return The store entry
     */
    @Override
    public final CacheEntry createStore()
    {
        // Construit l'url du site
        String url = super.params[0];

        // Parts are joined with no separator, so {"a", "b/", "c"} gives "ab/c"; params must hold
        // at least one element.
        for (int i = 1; i < super.params.length; i++)
        {
            url += super.params[i];
        }

        return new CacheEntry(encodeId(url), 24, "commerce", SiteId.PICARD.code);
    }
}
