/*
 * Configures a fixed page fetch for the COVID service, with parsing left to TextSource. The
 * request template is a constant address and the tag filter gets the paging markers. The trademark
 * entities are added to the exclusions, and the kept range runs from the article start marker to
 * the last-update heading.
 */
package unnamed;

import java.io.Serializable;

public final class CovidPage extends TextSource implements Serializable {

    private static final long serialVersionUID = 1L;

    private String url;

    private static final String[] nextPageMarkers;

    private static final String[] contentStartMarkers;

    private static final String[] lastUpdateMarkers;

    private static final String[] trademarkMarkers;

    static {
        nextPageMarkers = new String[] { "<p class=\"next", "</div>", "<div class=\"p", "</div>" };
        contentStartMarkers = new String[] { "<div class=\"article__main-content" };
        lastUpdateMarkers = new String[] { "<div class=\"h2\">Derni" };
        trademarkMarkers = new String[] { "&reg;", "&reg; " };
    }

    public CovidPage() {
        super(ServiceKind.COVID.urlPath, ServiceKind.COVID.urlBase);
        this.url = "https://www.santepubliquefrance.fr/dossiers/coronavirus-covid-19";
        this.request.setTemplate(this.url);
        this.tagFilter.tags = CovidPage.nextPageMarkers;
        this.excludes.addItems(CovidPage.trademarkMarkers);
        this.rangeRegistry.addMarkers(CovidPage.contentStartMarkers, CovidPage.lastUpdateMarkers);
    }
}
