/*
 * Shows upcoming passages for one transit station, taken either from six or more raw parameters or
 * from one encoded token. Outside mobile mode it sets a header naming the network and returns the
 * plain passage text. In mobile mode it wraps the text in an XML view with repeat 20. With a
 * station name it also appends matching stations of the same itinerary. Without one it shows a
 * single itinerary station per call, rotating through them. The rotation position is kept per
 * client in a properties file through saveState and loadAnnouncement.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Properties;

public final class TransitTimetableService extends TextSource
{

    private static final long serialVersionUID = 1L;
    /**
     * Used only to trace each save in saveState.
     */
    private Logger keyStore = new Logger();

    public TransitTimetableService()
    {
        super(ApiEndpoint.PROXIMITE_HORAIRETRANSPORT_DETAIL.code, ApiEndpoint.PROXIMITE_HORAIRETRANSPORT.label + "\n");
        headers.type = "" + ContentType.BASE.ordinal();
        request.ttl = 0;
    }

    @Override
    public final String parse(final String codedPos)
    {
        String[] fields ;
        if (params.length >= 6)
            fields = params;
        else
        {
            // A single parameter is an encoded token; it must decode to at least six ';'-separated
            // fields, otherwise an empty string is returned.
            String decoded = SearchPage.idCodec.decode(params[0]);
            if (decoded.indexOf(";") == -1)
                return ""; //bad token
            fields = decoded.split(";");
            if (fields.length < 6)
                return ""; //bad token
        }
        //station name not blank if search for next transit of the same line
        String stationName = fields[2];
        // Fields used: 1 itinerary, 2 station name, 4 city, 5 line.
        String itiway = fields[1];
        String cityName = fields[4];
        String lineName = fields[5];
        
        //show next transits of one station
        TransitLookup searcher = new TransitLookup();
        // The return value is unused here; searcher.network is read later, in the non-mobile
        // branch.
        searcher.detectNetwork(cityName, lineName);
        
        if (isMobileMode())
        {
            // Rebuilds the fields joined by "!!", e.g. fields a, b, c become "a!!b!!c".
            String token = fields[0];
            for (int i = 1; i < fields.length; i++)
                token += "!!" + fields[i];
            String times;
            if (!stationName.equals(""))
            {//display next transits of the same line
                Station detail = new Station(fields);
                times = searcher.getPassage(detail);
                // Showing a named station resets the stored rotation position to 0.
                saveState(token, 0);

                List stations = searcher.getStations(itiway);
                // Appends passages for itinerary stations whose line differs from stationName and
                // whose lat equals cityName.
                for (int i = 0; i < stations.size(); i++)
                    if (!stationName.equals(((Station) stations.get(i)).line) && cityName.equals(((Station) stations.get(i)).lat))
                        times += searcher.getPassage((Station) stations.get(i));
            }
            else
            {//display next transits of one station other than last one 
                int announce = loadAnnouncement();
                List stations = searcher.getStations(itiway);
                // Advances with wrap-around: with 3 stations and a stored 2, the next index is 0.
                announce = (announce + 1) % stations.size();
                saveState(token, announce);
                times = searcher.getPassage((Station) stations.get(announce));
            }
            // Passage text is escaped so that &, < and > cannot break the surrounding XML.
            return "<dalvevoService>\n<view>text</view>\n<repeat>20</repeat>\n" 
                + "<text>" + escapeXml(times) + "</text>\n</dalvevoService>\n" ;
        }
        else
        {
            headers.body = ApiEndpoint.PROXIMITE_HORAIRETRANSPORT.label + " "
            + new TransportLines().describeNetwork(searcher.network) + "\n";
            return searcher.getPassage(new Station(fields));
        }
        
    }

    @Override
    public final void process()
    {
        initService();
        setContent("***** no xml is needed *****"); 
    }
    
    @Override
    public final boolean needsAnchorTrailer()
    {
        return false;
    }

    @Override
    public final boolean isPlainOutput()
    {
        return true;
    }
    
    private void saveState(String token, int announce)
    {
        String userId = getClientHost();
        Properties info = new Properties();
        String filePath = "/home/dalvevo/protect/user/gps/%1.txt";
        if (1 == 0)
            filePath = "c:/dalvevo/protect/user/gps/%1.txt";
        String template = filePath;
        // The client host fills the %1 slot in the file name.
        filePath = filePath.replace("%1", userId);
        try
        {
            // Compares the canonical parent of the template with that of the filled path; a host
            // value that leads to another directory makes the method return without writing.
            File dir = new File(template).getParentFile().getCanonicalFile();
            if (!dir.equals(new File(filePath).getCanonicalFile().getParentFile()))
                return;
        }
        catch (IOException e)
        {
            return;
        }
        keyStore.debug("Store file " + filePath + " key 9508d " + token);
        // Existing properties are loaded first so that other keys survive the rewrite; when the
        // file is missing, the set stays empty.
        try (InputStream stream = new FileInputStream(filePath))
        {
            info.load(stream); 
        }
        catch (IOException e)
        {
            // no stored state yet
        }
        try (OutputStream stream = new FileOutputStream(filePath))
        {
            // Stores the encoded token and the rotation index; on an IOException nothing further
            // is done.
            info.setProperty("9508d", encodeId(token));
            info.setProperty("announcement", String.valueOf(announce));
            info.store(stream, null);
        }
        catch (IOException e)
        {
        }
    }

    /**
     * & is replaced first so that the entities produced by the later replacements are not escaped
     * again; null yields "".
     */
    private static String escapeXml(String text)
    {
        if (text == null)
            return "";
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /**
     * Reads the stored rotation index for this client. A missing or non-numeric value makes
     * Integer.valueOf throw NumberFormatException, so 0 is returned.
     */
    private int loadAnnouncement()
    {
        String fileName = getClientHost();
        FileService gps = new FileService();
        String annId = gps.getGps(fileName, "announcement");
        int result = 0;
        try
        {
            result = Integer.valueOf(annId);
        }
        catch (NumberFormatException e)
        {
        }
        return result;
    }
}
