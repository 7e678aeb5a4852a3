package unnamed;

/**
 * Indexes a Reverso definition page, limited to the result table up to the "Expressio" marker.
 */
public final class ReversoPage extends TextSource {

    private static final long serialVersionUID = 1L;

    private String urlTemplate = "https://dictionnaire.reverso.net/francais-definition/%1";

    /**
     * Pairs of marker and replacement. "&nbsp;" comes before "&nbsp" so that, if pairs apply in
     * order, the full entity goes first.
     */
    private static final TextUtils verbMarkers = new TextUtils(
        new String[] { 
            ">v<", ">Verbe<", 
            ">nm<", ">Nom masculin<", 
            ">nf<", ">Nom féminin<",
            "&nbsp;", "",
            "&nbsp", "" });

    private HtmlCutter tableRange = new HtmlCutter(
            new String[] { "<div id=\"TableHTMLResult" }, new String[] { "Expressio</span>" });

    public ReversoPage() {

        super(ConjugationId.REVERSO.code, ConjugationId.REVERSO.label);

        this.request.setTemplate(this.urlTemplate);

        // Excludes use the shared static array, so every instance works on the same items.
        this.excludes.items = ReversoPage.verbMarkers.items;

        this.rangeRegistry.copyFrom(this.tableRange);
    }
}
