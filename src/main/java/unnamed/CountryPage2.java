/*
 * Builds an HTML detail page for one country from the CountryRegistry list. parse takes an alpha-3
 * code from the first parameter, defaulting to "fra", finds the first registry entry with that
 * code, and replaces the fetched content with a heading, a list of facts and, if the entry has
 * neighbours, a list of bordering countries. Border codes become names through the static
 * countryCodes table, which is read as name/code pairs. process sets fixed content after
 * initService. The page is silent, and its output is plain except in mobile mode.
 */
package unnamed;

public final class CountryPage2 extends TextSource {

    private static final long serialVersionUID = 1L;

    // Pairs of country name and ISO alpha-3 code
    private static final String[] countryCodes = {
            "Afghanistan", "AFG",
            "Aland", "ALA",
            "Albanie", "ALB",
            "Algérie", "DZA",
            "Samoa américaines", "ASM",
            "Andorre", "AND",
            "Angola", "AGO",
            "Anguilla", "AIA",
            "Antarctique", "ATA",
            "Antigua-et-Barbuda", "ATG",
            "Argentine", "ARG",
            "Arménie", "ARM",
            "Aruba", "ABW",
            "Australie", "AUS",
            "Autriche", "AUT",
            "Azerbaïdjan", "AZE",
            "Bahamas", "BHS",
            "Bahreïn", "BHR",
            "Bangladesh", "BGD",
            "Barbade", "BRB",
            "Biélorussie", "BLR",
            "Belgique", "BEL",
            "Belize", "BLZ",
            "Bénin", "BEN",
            "Bermudes", "BMU",
            "Bhoutan", "BTN",
            "Bolivie", "BOL",
            "Bonaire, Saint-Eustache et Saba", "BES",
            "Bosnie-Herzégovine", "BIH",
            "Botswana", "BWA",
            "Île Bouvet", "BVT",
            "Brésil", "BRA",
            "Territoire britannique de l'océan Indien", "IOT",
            "Îles mineures éloignées des États-Unis", "UMI",
            "Îles Vierges britanniques", "VGB",
            "Îles Vierges des États-Unis", "VIR",
            "Brunei", "BRN",
            "Bulgarie", "BGR",
            "Burkina Faso", "BFA",
            "Burundi", "BDI",
            "Cambodge", "KHM",
            "Cameroun", "CMR",
            "Canada", "CAN",
            "Cap Vert", "CPV",
            "Îles Caïmans", "CYM",
            "République centrafricaine", "CAF",
            "Tchad", "TCD",
            "Chili", "CHL",
            "Chine", "CHN",
            "Île Christmas", "CXR",
            "Îles Cocos", "CCK",
            "Colombie", "COL",
            "Comores", "COM",
            "Congo", "COG",
            "Congo (Rép. dém.)", "COD",
            "Îles Cook", "COK",
            "Costa Rica", "CRI",
            "Croatie", "HRV",
            "Cuba", "CUB",
            "Curaçao", "CUW",
            "Chypre", "CYP",
            "République tchèque", "CZE",
            "Danemark", "DNK",
            "Djibouti", "DJI",
            "Dominique", "DMA",
            "République dominicaine", "DOM",
            "Équateur", "ECU",
            "Égypte", "EGY",
            "Salvador", "SLV",
            "Guinée-Équatoriale", "GNQ",
            "Érythrée", "ERI",
            "Estonie", "EST",
            "Éthiopie", "ETH",
            "Îles Malouines", "FLK",
            "Îles Féroé", "FRO",
            "Fidji", "FJI",
            "Finlande", "FIN",
            "France", "FRA",
            "Guayane", "GUF",
            "Polynésie française", "PYF",
            "Terres australes et antarctiques françaises", "ATF",
            "Gabon", "GAB",
            "Gambie", "GMB",
            "Géorgie", "GEO",
            "Allemagne", "DEU",
            "Ghana", "GHA",
            "Gibraltar", "GIB",
            "Grèce", "GRC",
            "Groenland", "GRL",
            "Grenade", "GRD",
            "Guadeloupe", "GLP",
            "Guam", "GUM",
            "Guatemala", "GTM",
            "Guernesey", "GGY",
            "Guinée", "GIN",
            "Guinée-Bissau", "GNB",
            "Guyane", "GUY",
            "Haïti", "HTI",
            "Îles Heard-et-MacDonald", "HMD",
            "voir Saint", "VAT",
            "Honduras", "HND",
            "Hong Kong", "HKG",
            "Hongrie", "HUN",
            "Islande", "ISL",
            "Inde", "IND",
            "Indonésie", "IDN",
            "Côte d'Ivoire", "CIV",
            "Iran", "IRN",
            "Irak", "IRQ",
            "Irlande", "IRL",
            "Île de Man", "IMN",
            "Israël", "ISR",
            "Italie", "ITA",
            "Jamaïque", "JAM",
            "Japon", "JPN",
            "Jersey", "JEY",
            "Jordanie", "JOR",
            "Kazakhstan", "KAZ",
            "Kenya", "KEN",
            "Kiribati", "KIR",
            "Koweït", "KWT",
            "Kirghizistan", "KGZ",
            "Laos", "LAO",
            "Lettonie", "LVA",
            "Liban", "LBN",
            "Lesotho", "LSO",
            "Liberia", "LBR",
            "Libye", "LBY",
            "Liechtenstein", "LIE",
            "Lituanie", "LTU",
            "Luxembourg", "LUX",
            "Macao", "MAC",
            "Macédoine", "MKD",
            "Madagascar", "MDG",
            "Malawi", "MWI",
            "Malaisie", "MYS",
            "Maldives", "MDV",
            "Mali", "MLI",
            "Malte", "MLT",
            "Îles Marshall", "MHL",
            "Martinique", "MTQ",
            "Mauritanie", "MRT",
            "ÎleMaurice", "MUS",
            "Mayotte", "MYT",
            "Mexique", "MEX",
            "Micronésie", "FSM",
            "Moldavie", "MDA",
            "Monaco", "MCO",
            "Mongolie", "MNG",
            "Monténégro", "MNE",
            "Montserrat", "MSR",
            "Maroc", "MAR",
            "Mozambique", "MOZ",
            "Myanmar", "MMR",
            "Namibie", "NAM",
            "Nauru", "NRU",
            "Népal", "NPL",
            "Pays-Bas", "NLD",
            "Nouvelle-Calédonie", "NCL",
            "Nouvelle-Zélande", "NZL",
            "Nicaragua", "NIC",
            "Niger", "NER",
            "Nigéria", "NGA",
            "Niue", "NIU",
            "Île de Norfolk", "NFK",
            "Corée du Nord", "PRK",
            "Îles Mariannes du Nord", "MNP",
            "Norvège", "NOR",
            "Oman", "OMN",
            "Pakistan", "PAK",
            "Palaos", "PLW",
            "Palestine", "PSE",
            "Panama", "PAN",
            "Papouasie-Nouvelle-Guinée", "PNG",
            "Paraguay", "PRY",
            "Pérou", "PER",
            "Philippines", "PHL",
            "Îles Pitcairn", "PCN",
            "Pologne", "POL",
            "Portugal", "PRT",
            "Porto Rico", "PRI",
            "Qatar", "QAT",
            "ull", "KOS",
            "Réunion", "REU",
            "Roumanie", "ROU",
            "Russie", "RUS",
            "Rwanda", "RWA",
            "Saint-Barthélemy", "BLM",
            "Sainte-Hélène", "SHN",
            "Saint-Christophe-et-Niévès", "KNA",
            "Saint-Lucie", "LCA",
            "Saint-Martin", "MAF",
            "Saint-Pierre-et-Miquelon", "SPM",
            "Saint-Vincent-et-les-Grenadines", "VCT",
            "Samoa", "WSM",
            "Saint-Marin", "SMR",
            "Sao Tomé-et-Principe", "STP",
            "Arabie Saoudite", "SAU",
            "Sénégal", "SEN",
            "Serbie", "SRB",
            "Seychelles", "SYC",
            "Sierra Leone", "SLE",
            "Singapour", "SGP",
            "Saint Martin (partie néerlandaise)", "SXM",
            "Slovaquie", "SVK",
            "Slovénie", "SVN",
            "Îles Salomon", "SLB",
            "Somalie", "SOM",
            "Afrique du Sud", "ZAF",
            "Géorgie du Sud-et-les Îles Sandwich du Sud", "SGS",
            "Corée du Sud", "KOR",
            "Soudan du Sud", "SSD",
            "Espagne", "ESP",
            "Sri Lanka", "LKA",
            "Soudan", "SDN",
            "Surinam", "SUR",
            "Svalbard et Jan Mayen", "SJM",
            "Swaziland", "SWZ",
            "Suède", "SWE",
            "Suisse", "CHE",
            "Syrie", "SYR",
            "Taïwan", "TWN",
            "Tadjikistan", "TJK",
            "Tanzanie", "TZA",
            "Thaïlande", "THA",
            "Timor oriental", "TLS",
            "Togo", "TGO",
            "Tokelau", "TKL",
            "Tonga", "TON",
            "Trinité et Tobago", "TTO",
            "Tunisie", "TUN",
            "Turquie", "TUR",
            "Turkménistan", "TKM",
            "Îles Turques-et-Caïques", "TCA",
            "Tuvalu", "TUV",
            "Uganda", "UGA",
            "Ukraine", "UKR",
            "Émirats arabes unis", "ARE",
            "Royaume-Uni", "GBR",
            "États-Unis", "USA",
            "Uruguay", "URY",
            "Ouzbékistan", "UZB",
            "Vanuatu", "VUT",
            "Venezuela", "VEN",
            "Viêt Nam", "VNM",
            "Wallis-et-Futuna", "WLF",
            "Sahara Occidental", "ESH",
            "Yémen", "YEM",
            "Zambie", "ZMB",
            "Zimbabwe", "ZWE"
    };

    public CountryPage2() {
        super(ConjugationId.PAYS_DETAIL.code, ConjugationId.PAYS.label + ", données publiques\n");
        this.result.enabled = false;
    }

    @Override
    public final String parse(String content) {
        // The new instance is not kept; from here on only the static getCountries() list is read.
        new CountryRegistry();
        String countryCode = "fra";
        // With params null or empty, this access throws and the default "fra" stays; every
        // exception type is swallowed here.
        try {
            countryCode = this.params[0];
        } catch (Exception ex) {
            // no parameter given: default to France
        }
        // Linear scan that calls getCountries() on every pass, so the list must not change while
        // the loop runs.
        for (int i = 0; i < CountryRegistry.getCountries().size(); i++) {
            CountryEntry entry;
            // The cast assumes every element is a CountryEntry; the code comparison ignores case,
            // so the default "fra" matches "FRA".
            if ((entry = (CountryEntry) CountryRegistry.getCountries().get(i)).alpha3Code.equalsIgnoreCase(countryCode)) {
                // Assigning rather than appending throws away the fetched text that was passed in,
                // once a country matches.
                content = HtmlFragments.wrapH1(entry.name + ", " + entry.region);
                // Each fact is a separate list item; the area gets " km" appended to whatever
                // getArea() returns.
                content += HtmlFragments.wrapList(HtmlFragments.wrapListItem("Capitale : " + entry.capital)
                        + HtmlFragments.wrapListItem("Superficie : " + entry.getArea() + " km")
                        + HtmlFragments.wrapListItem("Population : " + entry.getPopulation())
                        + HtmlFragments.wrapListItem("Monnaie : " + entry.currencyName + ", " + entry.currencyCode)
                        + HtmlFragments.wrapListItem("Indicateur téléphonique : " + entry.callingCodes)
                        + HtmlFragments.wrapListItem("Domaine : " + entry.topLevelDomain));
                // borders is a comma-separated list of codes; an empty string means no neighbours
                // and skips the section, while a null value would throw here.
                if (!entry.borders.equals("")) {
                    content += HtmlFragments.paragraph("Frontière avec :", this.mode);
                    String items = "";
                    // For example "BEL,DEU" splits into "BEL" and "DEU", which resolve to
                    // "Belgique" and "Allemagne"; a space after a comma is not trimmed, so that
                    // code would not match.
                    String[] bordersCodes = entry.borders.split(",");
                    for (int j = 0; j < bordersCodes.length; j++) {
                        // A code missing from countryCodes gives an empty list item rather than an
                        // error.
                        items += HtmlFragments.wrapListItem(findCountryName(bordersCodes[j]));
                    }
                    content += HtmlFragments.wrapList(items);
                }

                // Only the first matching entry is rendered; later entries with the same code are
                // ignored.
                break;
            }

        }
        // When no entry matched, the content passed in comes back unchanged.
        return content;

    }

    /**
     * Steps by two over countryCodes, compares the code with each odd slot ignoring case, and
     * returns the name just before it, or "" when nothing matches; a null code throws
     * NullPointerException.
     */
    private static String findCountryName(String countryCode) {
        String countryName = "";
        for (int i = 0; i < countryCodes.length; i += 2) {
            if (countryCode.equalsIgnoreCase(countryCodes[i + 1])) {
                countryName = countryCodes[i];
                break;
            }
        }
        return countryName;
    }

    @Override
    public final void process() {
        // initService runs first, then the content is set to a fixed string.
        initService();
        setContent("******************************");
    }

    @Override
    public final boolean isPlainOutput() {
        // Output is plain in every mode except mobile.
        return !isMobileMode();
    }

    @Override
    public final boolean isSilent() {
        return true;
    }
}
