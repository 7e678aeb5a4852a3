/*
 * Builds a fixed sub-menu of shelves for one top-level category chosen by number, without reading
 * the fetched page. The constructor selects the first table. setParams parses the requested index,
 * writes the category heading from SiteId.RAYONS_PICARD and points currentRayons at the matching
 * entry of rayonsTable. parse then turns that table's title and URL pairs into numbered entries
 * whose links carry the index after "!!". process sets a fixed marker as content instead of
 * producing XML. setParams must run before parse for the heading and the table to follow the
 * request; otherwise the constructor's table and index 0 are used.
 */
package unnamed;

/**
 * Afficher tous les rayons d'une catégorie du Picard.fr
 */
public final class PicardRayonsPage extends ListPage {

    private static final long serialVersionUID = 1L;

    /**
     * Given to the request template by the constructor; parse never reads it, since every menu URL
     * comes from the static tables.
     */
    private String baseUrl = "https://picard.fr";

    /**
     * Kept between calls on the same instance: it starts at 0 and each setParams call with
     * parameters rewrites it. parse appends it to every link it builds.
     */
    private int rayonIndex;

    /** *** Apéritifs et glaces de saison *** */
    private static final String[] aperitifsEte =
            {
                "Les apéros des beaux jours",
                "https://www.picard.fr/rayons/aperitifs-et-traiteur/aperitifs",
                "Nos nouveautés glacées",
                "https://www.picard.fr/rayons/glaces-et-sorbets/glaces-sorbets",
                "DECOUVRIR NOS GLACES",
                "https://www.picard.fr/rayons/glaces-et-sorbets/glaces-sorbets"
            };

    /** *** Légumes et fruits *** */
    private static final String[] legumesRayons =
            {
                "LÉGUMES NATURE",
                "https://www.picard.fr/rayons/legumes-et-fruits/legumes-nature",
                "LÉGUMES CUISINÉS",
                "https://www.picard.fr/rayons/legumes-et-fruits/legumes-cuisines",
                "POMMES DE TERRE, FÉCULENTS",
                "https://www.picard.fr/rayons/legumes-et-fruits/pommes-de-terre-feculents",
                "FRUITS",
                "https://www.picard.fr/rayons/legumes-et-fruits/fruits"
            };

    /** *** Plats cuisinés *** */
    private static final String[] platsCuisinesRayons =
            {
                "Couscous, pâtes, risottos",
                "https://www.picard.fr/rayons/plats-cuisines/plats-cuisines/couscous-pates-risottos",
                "Gratins, parmentiers, lasagnes",
                "https://www.picard.fr/rayons/plats-cuisines/plats-cuisines/gratins-parmentiers-lasagnes",
                "Viandes, volailles cuisinées",
                "https://www.picard.fr/rayons/plats-cuisines/plats-cuisines/viandes-volailles-cuisinees",
                "Poissons, crustacés cuisinés",
                "https://www.picard.fr/rayons/plats-cuisines/plats-cuisines/poissons-crustaces-cuisines",
                "Crêpes et galettes salées",
                "https://www.picard.fr/rayons/plats-cuisines/plats-cuisines/crepes-et-galettes-salees",
                "Plats cuisinés végétariens",
                "https://www.picard.fr/rayons/plats-cuisines/plats-cuisines/plats-cuisines-vegetariens",
                "Cuisine du monde",
                "https://www.picard.fr/rayons/plats-cuisines/plats-cuisines/cuisine-du-monde",
                "Plats cuisinés BIO et labellisés",
                "https://www.picard.fr/rayons/plats-cuisines/plats-cuisines/plats-cuisines-bio-et-labellises",
                "TOUS LES PLATS CUISINÉS",
                "https://www.picard.fr/rayons/plats-cuisines/plats-cuisines",
                "Sélection déjeuner",
                "https://www.picard.fr/rayons/plats-cuisines/snacks-salades/selection-dejeuner",
                "Salades composées",
                "https://www.picard.fr/rayons/plats-cuisines/snacks-salades/salades-composees",
                "Burgers, bagels",
                "https://www.picard.fr/rayons/plats-cuisines/snacks-salades/burgers-bagels",
                "Snacks et salades BIO",
                "https://www.picard.fr/rayons/plats-cuisines/snacks-salades/snacks-et-salades-bio",
                "TOUS LES SNACKS, SALADES",
                "https://www.picard.fr/rayons/plats-cuisines/snacks-salades"
            };

    /** *** Apéritifs et traiteur *** */
    private static final String[] aperitifsRayons =
            {
                "Cakes, feuilletés",
                "https://www.picard.fr/rayons/aperitifs-et-traiteur/aperitifs/cakes-feuilletes",
                "Mini-bouchées",
                "https://www.picard.fr/rayons/aperitifs-et-traiteur/aperitifs/mini-bouchees",
                "Verrines, canapés",
                "https://www.picard.fr/rayons/aperitifs-et-traiteur/aperitifs/verrines-canapes",
                "Pains surprises",
                "https://www.picard.fr/rayons/aperitifs-et-traiteur/aperitifs/pains-surprises",
                "Apéritifs exotiques",
                "https://www.picard.fr/rayons/aperitifs-et-traiteur/aperitifs/aperitifs-exotiques",
                "Glaçons",
                "https://www.picard.fr/rayons/aperitifs-et-traiteur/aperitifs/glacons",
                "TOUS LES APÉRITIFS",
                "https://www.picard.fr/rayons/aperitifs-et-traiteur/aperitifs",
                "Entrées traiteur",
                "https://www.picard.fr/rayons/aperitifs-et-traiteur/traiteur/entrees-traiteur",
                "Cassolettes, coquilles et escargots",
                "https://www.picard.fr/rayons/aperitifs-et-traiteur/traiteur/cassolettes-coquilles-et-escargots",
                "TOUT LE TRAITEUR",
                "https://www.picard.fr/rayons/aperitifs-et-traiteur/traiteur"
            };

    /** Liste des Viandes du Picard. */
    private static final String[] viandesRayons =
        {
            "Boeuf",
            "https://www.picard.fr/rayons/viandes-et-poissons/viandes/boeuf",
            "Porc",
            "https://www.picard.fr/rayons/viandes-et-poissons/viandes/porc",
            "Veau",
            "https://www.picard.fr/rayons/viandes-et-poissons/viandes/veau",
            "Agneau",
            "https://www.picard.fr/rayons/viandes-et-poissons/viandes/agneau",
            "Gibier",
            "https://www.picard.fr/rayons/viandes-et-poissons/viandes/gibier",
            "Viandes cuisinées",
            "https://www.picard.fr/rayons/viandes-et-poissons/viandes/viandes-cuisinees",
            "Viandes BIO et labellisées",
            "https://www.picard.fr/rayons/viandes-et-poissons/viandes/viandes-bio-et-labellisees",
            "Sauces et condiments",
            "https://www.picard.fr/rayons/viandes-et-poissons/viandes/sauces-et-condiments",
            "TOUTES LES VIANDES",
            "https://www.picard.fr/rayons/viandes-et-poissons/viandes",
            //
            "Poulet, dinde, pintade",
            "https://www.picard.fr/rayons/viandes-et-poissons/volailles/poulet-dinde-pintade",
            "Canard",
            "https://www.picard.fr/rayons/viandes-et-poissons/volailles/canard",
            "Foies gras",
            "https://www.picard.fr/rayons/viandes-et-poissons/volailles/foies-gras",
            "Volailles panées",
            "https://www.picard.fr/rayons/viandes-et-poissons/volailles/volailles-panees",
            "Volailles cuisinées",
            "https://www.picard.fr/rayons/viandes-et-poissons/volailles/volailles-cuisinees",
            "Volailles BIO et labellisées",
            "https://www.picard.fr/rayons/viandes-et-poissons/volailles/volailles-bio-et-labellisees",
            "Viandes pour animaux",
            "https://www.picard.fr/rayons/viandes-et-poissons/volailles/viandes-pour-animaux",
            "TOUTES LES VOLAILLES",
            "https://www.picard.fr/rayons/viandes-et-poissons/volailles",
            //
            "Cabillaud",
            "https://www.picard.fr/rayons/viandes-et-poissons/poissons/cabillaud",
            "Saumon et truite",
            "https://www.picard.fr/rayons/viandes-et-poissons/poissons/saumon-et-truite",
            "Colin",
            "https://www.picard.fr/rayons/viandes-et-poissons/poissons/colin",
            "Autres poissons nature",
            "https://www.picard.fr/rayons/viandes-et-poissons/poissons/autres-poissons-nature",
            "Poissons panés, meunières",
            "https://www.picard.fr/rayons/viandes-et-poissons/poissons/poissons-panes-meunieres",
            "Poissons marinés, fumés",
            "https://www.picard.fr/rayons/viandes-et-poissons/poissons/poissons-marines-fumes",
            "Poissons BIO et labellisés",
            "https://www.picard.fr/rayons/viandes-et-poissons/poissons/poissons-bio-et-labellises",
            "Sauces et condiments",
            "https://www.picard.fr/rayons/viandes-et-poissons/poissons/sauces-et-condiments",
            "TOUS LES POISSONS",
            "https://www.picard.fr/rayons/viandes-et-poissons/poissons",
            //
            "Crevettes, langoustes, autres crustacés",
            "https://www.picard.fr/rayons/viandes-et-poissons/fruits-de-mer-mollusques/crevettes-langoustes-autres-crustaces",
            "Saint-Jacques",
            "https://www.picard.fr/rayons/viandes-et-poissons/fruits-de-mer-mollusques/saint-jacques",
            "Escargots, moules et autres mollusques",
            "https://www.picard.fr/rayons/viandes-et-poissons/fruits-de-mer-mollusques/escargots-moules-et-autres-mollusques",
            "Mélanges de fruits de mer",
            "https://www.picard.fr/rayons/viandes-et-poissons/fruits-de-mer-mollusques/melanges-de-fruits-de-mer",
            "Mollusques et crustacés cuisinés",
            "https://www.picard.fr/rayons/viandes-et-poissons/fruits-de-mer-mollusques/mollusques-et-crustaces-cuisines",
            "Sauces et condiments",
            "https://www.picard.fr/rayons/viandes-et-poissons/fruits-de-mer-mollusques/sauces-et-condiments",
            "TOUS LES FRUITS DE MER, MOLLUSQUES",
            "https://www.picard.fr/rayons/viandes-et-poissons/fruits-de-mer-mollusques"
        };

    /** *** Cuisine du monde *** */
    private static final String[] cuisineMondeRayons =
    {
        "Thaïlande",
        "https://www.picard.fr/rayons/cuisine-du-monde/pays/thailande",
        "Japon",
        "https://www.picard.fr/rayons/cuisine-du-monde/pays/japon",
        "Chine",
        "https://www.picard.fr/rayons/cuisine-du-monde/pays/chine",
        "Corée",
        "https://www.picard.fr/rayons/cuisine-du-monde/pays/coree",
        "Vietnam",
        "https://www.picard.fr/rayons/cuisine-du-monde/pays/vietnam",
        "Inde",
        "https://www.picard.fr/rayons/cuisine-du-monde/pays/inde",
        "Méditerranée",
        "https://www.picard.fr/rayons/cuisine-du-monde/pays/mediterranee",
        "Liban",
        "https://www.picard.fr/rayons/cuisine-du-monde/pays/liban",
        "Antilles",
        "https://www.picard.fr/rayons/cuisine-du-monde/pays/antilles",
        "Mexique",
        "https://www.picard.fr/rayons/cuisine-du-monde/pays/mexique",
        "TOUS LES PAYS",
        "https://www.picard.fr/rayons/cuisine-du-monde/pays",
        //
        "Bouchées, Brochettes",
        "https://www.picard.fr/rayons/cuisine-du-monde/types-de-plat/bouchees-brochettes",
        "Soupes",
        "https://www.picard.fr/rayons/cuisine-du-monde/types-de-plat/soupes",
        "Plats cuisinés",
        "https://www.picard.fr/rayons/cuisine-du-monde/types-de-plat/plats-cuisines",
        "Desserts",
        "https://www.picard.fr/rayons/cuisine-du-monde/types-de-plat/desserts",
        "TOUS LES TYPES DE PLAT",
        "https://www.picard.fr/rayons/cuisine-du-monde/types-de-plat"
    };

    /** *** Pizzas et tartes *** */
    private static final String[] pizzasRayons =
        {
            "Les classiques",
            "https://www.picard.fr/rayons/pizzas-et-tartes/pizzas/les-classiques",
            "Les créatives",
            "https://www.picard.fr/rayons/pizzas-et-tartes/pizzas/les-creatives",
            "Les BIO",
            "https://www.picard.fr/rayons/pizzas-et-tartes/pizzas/les-bio",
            "Les végétariennes",
            "https://www.picard.fr/rayons/pizzas-et-tartes/pizzas/les-vegetariennes",
            "Pâtes à pizza",
            "https://www.picard.fr/rayons/pizzas-et-tartes/pizzas/pates-a-pizza",
            "TOUTES LES PIZZAS",
            "https://www.picard.fr/rayons/pizzas-et-tartes/pizzas",
            "Quiches, tartes salées",
            "https://www.picard.fr/rayons/pizzas-et-tartes/tartes/quiches-tartes-salees",
            "Feuilletés",
            "https://www.picard.fr/rayons/pizzas-et-tartes/tartes/feuilletes",
            "Pâtes et préparations pour tarte",
            "https://www.picard.fr/rayons/pizzas-et-tartes/tartes/pates-et-preparations-pour-tarte",
            "TOUTES LES TARTES",
            "https://www.picard.fr/rayons/pizzas-et-tartes/tartes"
        };

    /** *** Glaces et sorbets *** */
    private static final String[]  glacesRayons =
        {
            "Crèmes glacées",
            "https://www.picard.fr/rayons/glaces-et-sorbets/glaces-sorbets/cremes-glacees",
            "Sorbets",
            "https://www.picard.fr/rayons/glaces-et-sorbets/glaces-sorbets/sorbets",
            "Bâtonnets, barres glacées",
            "https://www.picard.fr/rayons/glaces-et-sorbets/glaces-sorbets/batonnets-barres-glacees",
            "Cônes",
            "https://www.picard.fr/rayons/glaces-et-sorbets/glaces-sorbets/cones",
            "Glaces pour enfants",
            "https://www.picard.fr/rayons/glaces-et-sorbets/glaces-sorbets/glaces-pour-enfants",
            "Glaces à l'italienne",
            "https://www.picard.fr/rayons/glaces-et-sorbets/glaces-sorbets/glaces-a-l-italienne",
            "Desserts glacés",
            "https://www.picard.fr/rayons/glaces-et-sorbets/glaces-sorbets/desserts-glaces",
            "Glaces et sorbets BIO",
            "https://www.picard.fr/rayons/glaces-et-sorbets/glaces-sorbets/glaces-et-sorbets-bio",
            "Glaces végétales",
            "https://www.picard.fr/rayons/glaces-et-sorbets/glaces-sorbets/glaces-vegetales",
            "TOUTES LES GLACES, SORBETS",
            "https://www.picard.fr/rayons/glaces-et-sorbets/glaces-sorbets",
            "Chocolat, Noisette",
            "https://www.picard.fr/rayons/glaces-et-sorbets/parfums/chocolat-noisette",
            "Vanille, Caramel",
            "https://www.picard.fr/rayons/glaces-et-sorbets/parfums/vanille-caramel",
            "Café et autres parfums gourmands",
            "https://www.picard.fr/rayons/glaces-et-sorbets/parfums/cafe-et-autres-parfums-gourmands",
            "Fruits rouges",
            "https://www.picard.fr/rayons/glaces-et-sorbets/parfums/fruits-rouges",
            "Fruits exotiques",
            "https://www.picard.fr/rayons/glaces-et-sorbets/parfums/fruits-exotiques",
            "Agrumes",
            "https://www.picard.fr/rayons/glaces-et-sorbets/parfums/agrumes",
            "Autres fruits",
            "https://www.picard.fr/rayons/glaces-et-sorbets/parfums/autres-fruits",
            "TOUS LES PARFUMS",
            "https://www.picard.fr/rayons/glaces-et-sorbets/parfums"
        };

    /** *** Pains et pâtisseries *** */
    private static final String[] patisseriesRayons =
        {
            "Desserts pâtissiers",
            "https://www.picard.fr/rayons/pains-et-patisseries/patisseries/desserts-patissiers",
            "Pâtisseries snacking",
            "https://www.picard.fr/rayons/pains-et-patisseries/patisseries/patisseries-snacking",
            "Cakes, moelleux",
            "https://www.picard.fr/rayons/pains-et-patisseries/patisseries/cakes-moelleux",
            "Tartes, tartelettes",
            "https://www.picard.fr/rayons/pains-et-patisseries/patisseries/tartes-tartelettes",
            "Macarons, mignardises",
            "https://www.picard.fr/rayons/pains-et-patisseries/patisseries/macarons-mignardises",
            "Spécialités régionales",
            "https://www.picard.fr/rayons/pains-et-patisseries/patisseries/specialites-regionales",
            "Crèmes, coulis",
            "https://www.picard.fr/rayons/pains-et-patisseries/patisseries/cremes-coulis",
            "TOUTES LES PÂTISSERIES",
            "https://www.picard.fr/rayons/pains-et-patisseries/patisseries",
            "Pains",
            "https://www.picard.fr/rayons/pains-et-patisseries/pains-viennoiseries/pains",
            "Viennoiseries, brioches",
            "https://www.picard.fr/rayons/pains-et-patisseries/pains-viennoiseries/viennoiseries-brioches",
            "Pancakes, crêpes, gaufres",
            "https://www.picard.fr/rayons/pains-et-patisseries/pains-viennoiseries/pancakes-crepes-gaufres",
            "Pains BIO",
            "https://www.picard.fr/rayons/pains-et-patisseries/pains-viennoiseries/pains-bio",
            "TOUS LES PAINS, VIENNOISERIES",
            "https://www.picard.fr/rayons/pains-et-patisseries/pains-viennoiseries",
            "Pâtes à tarte",
            "https://www.picard.fr/rayons/pains-et-patisseries/pates-a-cuire/pates-a-tarte",
            "Pâtes à pizza",
            "https://www.picard.fr/rayons/pains-et-patisseries/pates-a-cuire/pates-a-pizza",
            "TOUTES LES PÂTES À CUIRE",
            "https://www.picard.fr/rayons/pains-et-patisseries/pates-a-cuire"
        };

    /** *** Epicerie et Accessoires *** */
    private static final String[] epicerieRayons =
        {
            "Gâteaux apéritif",
            "https://www.picard.fr/rayons/epicerie/epicerie-salee/gateaux-aperitif",
            "Épicerie fine",
            "https://www.picard.fr/rayons/epicerie/epicerie-salee/epicerie-fine",
            "Condiments",
            "https://www.picard.fr/rayons/epicerie/epicerie-salee/condiments",
            "TOUTE L'ÉPICERIE SALÉE",
            "https://www.picard.fr/rayons/epicerie/epicerie-salee",
            "Biscuits",
            "https://www.picard.fr/rayons/epicerie/epicerie-sucree/biscuits",
            "Confiseries",
            "https://www.picard.fr/rayons/epicerie/epicerie-sucree/confiseries",
            "Confitures",
            "https://www.picard.fr/rayons/epicerie/epicerie-sucree/confitures",
            "Boissons sans alcool",
            "https://www.picard.fr/rayons/epicerie/epicerie-sucree/boissons-sans-alcool",
            "TOUTE L'ÉPICERIE SUCRÉE",
            "https://www.picard.fr/rayons/epicerie/epicerie-sucree",
            "Glacières",
            "https://www.picard.fr/rayons/epicerie/accessoires/glacieres",
            "TOUS LES ACCESSOIRES",
            "https://www.picard.fr/rayons/epicerie/accessoires"
        };

    /** Rayons actuellement "visibles" selon leur index dans la table */
    private String[] currentRayons;

    /** Table des rayons (titres et urls), indexée par numéro de rayon */
    private static final Object[] rayonsTable =
        {
            aperitifsEte,           // #0
            legumesRayons,          // #1
            platsCuisinesRayons,    // #2
            aperitifsRayons,        // #3
            viandesRayons,          // #4
            cuisineMondeRayons,     // #5
            pizzasRayons,           // #6
            glacesRayons,           // #7
            patisseriesRayons,      // #8
            epicerieRayons,         // #9
        };

    /**
     * The category tables are static and shared by every instance. Each instance only keeps a
     * reference in currentRayons, so a change made to an array through it would reach all
     * instances.
     */
    public PicardRayonsPage()
    {
        // The second code passed here, SiteId.PICARD_PRODUIT.code, is the one PicardProductList
        // passes first to the same constructor.
        super
           (SiteId.PICARD.code,
            SiteId.PICARD_PRODUIT.code,
            SiteId.PICARD.label);

        // Unlike PicardProductList, whose template is "%1", this page installs the fixed site root
        // as its template.
        request.setTemplate(baseUrl);
        // Index 0 of rayonsTable, so parse has pairs to list even when setParams receives no
        // parameters or never selects another table.
        currentRayons = aperitifsEte;
    }

    /**
     * process
     */
    @Override
    public final void process()
    { // no xml is needed
        // The content is set to this fixed marker string. The menu itself comes entirely from the
        // static tables when parse runs.
        setContent("***** no xml is needed *****");
    }

    /**
     * Lit le numéro du rayon à afficher
     *
     * @param params La liste des paramètres
     * @throws BadArgumentException
     */
    @Override
    public final void setParams(final String[] params) throws BadArgumentException
    {
        // Null or empty params leave rayonIndex, currentRayons and the heading as they were, but
        // super.setParams still runs below with the same argument.
        if ((null != params) && (0 != params.length))
        {
            String PICARD = SiteId.PICARD.label;
            rayonIndex = 0;

            // Try to retrieve requested rayon index
            try
            {
                // Integer.valueOf throws NumberFormatException for text such as "abc", " 4", "" or
                // a null element, and each of these falls back to 0 in the catch. For example, "4"
                // selects viandesRayons and "6" selects pizzasRayons.
                rayonIndex = Integer.valueOf(params[0]);
                // The bound treats RAYONS_PICARD.rayons as two strings per category, so length / 2
                // is the category count. With 20 strings the valid indexes are 0 to 9, and both -1
                // and 10 fall back to 0.
                if (rayonIndex < 0 || rayonIndex >= SiteId.RAYONS_PICARD.rayons.length / 2)
                {
                    rayonIndex = 0;
                }
            }
            catch (NumberFormatException e)
            {
                // Non-numeric input selects the first category instead of making the call fail
                // with an exception.
                rayonIndex = 0;
            }

            // Place the name of the Picard rayon in the heading
            final String s = SiteId.RAYONS_PICARD.rayons[(rayonIndex << 1) + 1] + " - " + PICARD;
            // For index k the name is the second string of pair k, at position 2k + 1; with
            // rayonIndex 3 that is rayons[7]. The heading reads "name - label", and parse passes
            // it to renderOutput.
            headers.body = s;

            // This guard keeps the lookup within the ten entries of rayonsTable. An index that
            // passes the check above but is ten or more changes the heading and leaves
            // currentRayons as it was.
            if (rayonIndex < rayonsTable.length)
            {
                // Every element of rayonsTable is declared as a String[], so this cast matches
                // each of the ten entries.
                currentRayons = (String[]) rayonsTable[rayonIndex];
            }
        }

        // The parent receives the same array, including the index string in params[0].
        super.setParams(params);
    }

    /**
     * Construit le menu à partir des rayons courants.
     *
     * @param pageHtml La page des rayons du site
     * @return html
     */
    @Override
    public final String parse(final String pageHtml)
    {
        // Construct the menu from the current rayons
        int nextInt = 0;
        // Tables alternate title then URL, so the step is 2 and each table needs an even length,
        // or currentRayons[i + 1] would run past the end. Entries keep table order, so each
        // group-wide "TOUS" or "TOUTES" link follows its own subcategories.
        for (int i = 0; i < currentRayons.length; i += 2)
        {
            // Pair i gets number i / 2 + 1. With rayonIndex 6, the first entry is "1. Les
            // classiques", and its link is that shelf's URL followed by "!!6".
            this.addEntry((++nextInt) + ". " + currentRayons[i],
                    currentRayons[i + 1] + "!!" + rayonIndex);
        }

        // pageHtml is never read here. The output depends only on currentRayons, rayonIndex and
        // the heading body written by setParams.
        return renderOutput(headers.getBody());
    }

}
