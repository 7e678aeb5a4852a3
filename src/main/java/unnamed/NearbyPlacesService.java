/*
 * Queries a JSON nearby-search API for one place type around a coordinate and lists the results by
 * distance. setParams fills the URL template from a category index, latitude, longitude and an
 * optional radius, and keeps the same values as the cache key. parse walks the results one by one,
 * computes each great-circle distance in metres, sorts the records with DistanceComparator and
 * lists at most 20 of them. When nothing is found, it offers wider radii unless the radius is
 * already 15000.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NearbyPlacesService extends ListPage
{

    private static final long serialVersionUID = 1L;
    
    /**
     * The placeholders %a, %b, %c and %d are replaced in setParams by latitude, longitude, place
     * type and radius.
     */
    private String urlTemplate = "https://maps.googleapis.com/maps/api/place/nearbysearch/json?location=%a,%b&key=" +
    		"key.google" +
            "&language=fr&type=%c&&radius=%d";
    private String query = "";
    /**
     * Used when setParams gets only three parameters.
     */
    private String radius = "500";
    private String placeName = "";

    public NearbyPlacesService()
    {
        super(ApiEndpoint.PROXIMITE_GOOGLEPLACE_DETAIL.code, ApiEndpoint.GOOGLEMAP_ITINERAIRE_DETAIL.code, ApiEndpoint.PROXIMITE_GOOGLEPLACE.label);
        request.setTemplate(urlTemplate);
        request.ttl = 0;
        request.encoding = "utf-8";
    }

    @Override
    public final String parse(String codedPos)
    {
        JsonScanner decoder = new JsonScanner(codedPos);
        // posArg is "lat,lon"; posArgOrig uses the menu separator instead, e.g. "48.85!!2.35".
        String posArg = params[1] + "," + params[2];
        String posArgOrig = posArg.replace(",", "!!");
        try
        {
            // An empty value means no result is left; the same test ends the loop below.
            String firstInfo = decoder.findValue("\"geometry\"");
            if (firstInfo.equals(""))
            {
                // 15000 is the widest radius offered, so no further widening entries are added.
                if (radius.equals("15000"))
                {
                    result.listName = null;
                    result.enabled = false;
                    return getMessage("google.maps.0").replace("%s", placeName).replace("%d", radius) + "m";
                }
                else
                {
                    // Each entry repeats the category index and the coordinates, with a new radius
                    // as the fourth field, which setParams reads into radius.
                    addEntryWithType("Sur un rayon de 1 km", params[0] + "!!" + params[1] + "!!" + params[2] + "!!1000", "", ApiEndpoint.PROXIMITE_GOOGLEPLACE_DETAIL.code);
                    addEntryWithType("Sur un rayon de 5 km", params[0] + "!!" + params[1] + "!!" + params[2] + "!!5000", "", ApiEndpoint.PROXIMITE_GOOGLEPLACE_DETAIL.code);
                    addEntryWithType("Sur un rayon de 10 km", params[0] + "!!" + params[1] + "!!" + params[2] + "!!10000", "", ApiEndpoint.PROXIMITE_GOOGLEPLACE_DETAIL.code);
                    addEntryWithType("Sur un rayon de 15 km", params[0] + "!!" + params[1] + "!!" + params[2] + "!!15000", "", ApiEndpoint.PROXIMITE_GOOGLEPLACE_DETAIL.code);   
                    String res = getMessage("google.maps.0").replace("%s", placeName).replace("%d", radius) + "m";
                    return renderOutput(res);
                }
            }
            List records = new ArrayList(1);
            
            //calcul de la distance origine-destination
            String[] coord = posArg.split(",");
            String latO = coord[0];
            String lonO = coord[1];
            while (!firstInfo.equals(""))
            {
                // The leading space does no harm to parsing, because Double.valueOf trims
                // whitespace.
                String lat = " " + decoder.getField("\"lat\"");
                String lon = " " + decoder.getField("\"lng\"");
                // Spherical law of cosines: the central angle in radians between the origin and
                // the result.
                double distLatRad =
                        Math.acos(Math.sin(ListPage.toRadians(Double.valueOf(latO))) * Math.sin(ListPage.toRadians(Double.valueOf(lat)))
                                        + Math.cos(ListPage.toRadians(Double.valueOf(latO))) * Math.cos(ListPage.toRadians(Double.valueOf(lat)))
                                        * Math.cos(ListPage.toRadians(Double.valueOf(lonO) - Double.valueOf(lon))));

                // Degrees of arc times 60 give nautical miles, times 1.1515 statute miles, then
                // times 1.609344 kilometres; 0.01 degree gives 0.6909 mi, about 1.112 km.
                double distLatDeg = distLatRad * 180 / Math.PI;
                double distLatMile = distLatDeg * 60 * 1.1515;

                double distLatKM = distLatMile * 1.609344;

                // With unit "m" the metres branch runs, so distLatMile ends as the distance in
                // kilometres times 1000.
                String unit = "m";
                if (unit.equals("K"))
                {
                    distLatMile = distLatKM;
                }
                else if (unit.equals("m"))
                {
                    distLatMile = distLatKM * 1000;
                }
                else if (unit.equals("N"))
                {
                    distLatMile = 0.8684 * distLatMile;
                }
                // Truncated to whole metres, e.g. 1111.9 becomes 1111.
                int dist = (int) distLatMile;
                String name = decoder.findValue("\"name\"");
                String adresse = decoder.findValue("\"vicinity\"");
                BaliseRecord record = new BaliseRecord(name, adresse, lat, lon, dist);
                records.add(record);
                // Moves the scanner to the next result; the loop stops when no further geometry is
                // found.
                firstInfo = decoder.findValue("\"geometry\"");
            }
            //on trie les POI par ordre de distance
            Collections.sort(records, new DistanceComparator());
            for (int i = 0; i < records.size() && i < 20; i++) // on fixe une limite a 20
            {
                BaliseRecord record = (BaliseRecord) records.get(i);
                // The label reads "distance m, title, category"; the token is
                // "0!!lat,lon!!url,note", with quotes and spaces removed, which also drops the
                // spaces put before lat and lon.
                addEntry(record.index + "m, " + record.title + ", " + record.category, "0!!"
                                + (posArg + "!!" + record.url + "," + record.note).replace("\"", "").replace(" ", ""));
            }
            
            // In anchor mode a return entry leads back to the category menu, using the "!!" form
            // of the coordinates.
            if (isAnchorMode())
                addEntryWithType("Retour points d'int\u00e9r\u00eat Google Map", posArgOrig, "", ApiEndpoint.PROXIMITE_GOOGLEPLACE.code);

        }
        catch (FetchException e)
        {
            // Entries added before the failure are kept, and the page is still rendered below.
            e.printStackTrace();
        }

        headers.body = placeName + " \u00e0 proximit\u00e9";
        
        return renderOutput("Vous y rendre, parcours en mode pi\u00e9ton");
    }

    @Override
    public final void setParams(final String[] parametres) throws BadArgumentException
    {
        if (parametres.length >= 3)
        {
            if (parametres.length == 4)
            {
                radius = parametres[3];
            }
            // The first parameter indexes ApiEndpoint.codes: the type at that index and the
            // display name just before it, so "1" gives codes[1] and codes[0].
            String type = ApiEndpoint.codes[Integer.parseInt(parametres[0])];
            placeName = ApiEndpoint.codes[Integer.parseInt(parametres[0]) - 1];
            String lat = parametres[1];
            String lon = parametres[2];
            
            String pageUrl = urlTemplate.replace("%a", lat).replace("%b", lon).replace("%c", type).replace("%d", radius);
            request.setTemplate(pageUrl);
            // Cache key built from type, position and radius, so each combination is cached apart
            // from the others.
            query = type + "," + lat + "," + lon + "," + radius;
        }
        super.setParams(parametres);
    }

    @Override
    public final boolean isSilent()
    {
        return true;
    }

    @Override
    public final CacheEntry createStore()
    {
        // Lifetime 60 * 60 * 24 = 86400, keyed by query.
        return new CacheEntry(query, 60 * 60 * 24, "google", "maps");
    }
}
