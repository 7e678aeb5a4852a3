/*
 * Lists the transit stops near a latitude and longitude. Each entry carries an encoded station
 * record and points to the timetable detail endpoint. parse also writes an empty value under the
 * key that TransitTimetableService.saveState uses, in the file named by the client host.
 */
package unnamed;

import java.util.List;

public final class TransitScheduleService extends ListPage
{

    private static final long serialVersionUID = 1L;

    public TransitScheduleService()
    {
        super(ApiEndpoint.PROXIMITE_HORAIRETRANSPORT.code, ApiEndpoint.PROXIMITE_HORAIRETRANSPORT_DETAIL.code, ApiEndpoint.PROXIMITE_HORAIRETRANSPORT.label);
        request.ttl = 2;
    }

    @Override
    public final String parse(final String codedPos)
    {
        // The first two parameters are read as latitude and longitude.
        String lat = params[0];
        String lon = params[1];
        TransitLookup searcher = new TransitLookup();
        List stops = searcher.getNearbyStations(lat, lon);
        for (int i = 0; i < stops.size(); i++)
        {
            Station stop = (Station) stops.get(i);
            // Label example: "1. <type> <line>, <rank>m, <name>". The token encodes the station
            // record for the detail page, whose single-parameter form expects six or more
            // ';'-separated fields.
            addEntry((i + 1) + ". " + stop.typeLabel() + " " + stop.line + ", " + stop.rank + "m, "
                    + stop.name, encodeId(stop.toRecord()));
        }

        // In anchor mode a return entry leads back to the address menu, with the coordinates
        // joined by a comma.
        if (isAnchorMode())
            addEntryWithType("Retour service", lat + "," + lon, "", ApiEndpoint.PROXIMITE_MENU.code);

        FileService gps = new FileService();
        gps.saveTemplateProperty("protect/user/gps/%1.txt", getClientHost(), "9508d", "");
        
        return renderOutput("S\u00e9lectionnez un transport");
    }

    @Override
    public final void process()
    {
        initService();
        setContent("***** no xml is needed *****");
    }
    
    @Override
    public final boolean isSilent()
    {
        return true;
    }
    
    @Override
    public final boolean needsAnchorTrailer()
    {
        return false;
    }

    @Override
    public final boolean isPlainOutput()
    {
        return false;
    }
    
    @Override
    public final boolean allowsMarkup()
    {
        return false;
    }
    
}
