/*
 * Shared base of the fetchers. formatDestination shapes one passage line, and three loaders read
 * semicolon- or bar-separated text files from a fixed data directory into Station lists.
 * loadStations finds stops by town name, keeping one stop per line. loadStopsOfLine lists the
 * stops of one line in a chosen direction, and searchLines filters lines by keyword or name. Each
 * loader returns an empty list when its file is absent; on a read error it prints the trace and
 * keeps what it has collected so far.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StationFetcher {

    private static String addr5 = "c:/dalvevo/protect/data/transport/reseau/";
    private static String addr4 = "file:////home/dalvevo/protect/data/transport/reseau/";
    private Logger logger = new Logger();


    /**
     * For example ('Gare-Est', '3 mn', '8 mn.') gives 'Destination GARE EST, 3 min. le suivant 8
     * min.': hyphens become spaces, ' mn' becomes ' min.', and the doubled dot this creates is
     * collapsed.
     */
    public static String formatDestination(String destination, String time1, String time2) {

        if (time1.equals("")) {
            return "";
        }
        if (time1.contains("circule")) {
            return time1;
        }
        destination = TextUtils.foldAccents(destination).toUpperCase();

        String result = "Destination " + destination.replace("-", " ") + ", " + time1.trim();
        if (!time2.equals("")) {
            result += " le suivant " + time2.trim();
        }
        return result.replace(" mn", " min.").replace("A l'arret", "A la station").replace("..", ".").trim();
    }

    /**
     * A name that makes the URI malformed yields null instead of a file.
     */
    private static File getDataFile(String filename) {
        // the Unix data directory is always used; the Windows path is kept as fallback
        boolean useRemote = true;
        if (useRemote) {
            try {
                return new File(new URI(addr4 + filename));
            } catch (URISyntaxException e) {
                return null;
            }
        } else {
            return new File(addr5 + filename);
        }
    }

    /**
     * Keeps only the part before the first comma, folds accents and removes spaces, so 'Gare du
     * Nord, Paris' is cut to 'Gare du Nord' and then loses its spaces.
     */
    private static String normalizeStationName(String townname) {

        int p1 = townname.indexOf(",");
        if (p1 != -1) {
            townname = townname.substring(0, p1);
        }
        townname = TextUtils.foldAccents(townname);
        townname = townname.replace(" ", "");
        return townname;
    }

    public final java.util.List<Station> loadStations(String townname, String transportType) {

        // Reads '<transportType>.txt'. Each usable line holds at least six ';'-separated fields,
        // with the name in field 0 and the line in field 5; shorter lines are skipped.
        File file = getDataFile(transportType + ".txt");
        logger.debug(file.getAbsoluteFile().toString());
        java.util.List<Station> stations = new ArrayList<>(1);
        if (!file.exists()) {
            return stations;
        }
        try {
            String currentLine;
            try (BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(file), "utf-8"))) {
                currentLine = br.readLine();
                // The query and each file name go through the same normalization, so the
                // containment test ignores spaces and anything after a comma, but it is still
                // case-sensitive on the normalized strings.
                townname = normalizeStationName(townname);
                while (currentLine != null) {
                    String[] subs = currentLine.split(";");
                    if (subs.length >= 6) {
                        String name = normalizeStationName(subs[0]);
                        if (name.indexOf(townname) != -1) {
                            String subline = subs[5];
                            boolean found = false;
                            // Only the first matching row of each line is kept, with lines
                            // compared case-insensitively, so the result has one stop per line.
                            for (int i = 0; !found && i < stations.size(); i++) {
                                Station station = stations.get(i);
                                if (station.line.equalsIgnoreCase(subline)) {
                                    found = true;
                                }
                            }
                            if (!found) {
                                Station station =
                                        new Station(subs[0], subs[1], subs[2], subs[3], subs[4], subline);
                                stations.add(station);
                            }
                        }
                    }
                    currentLine = br.readLine();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sorts by numeric line through CodeComparator; this also runs after a read error, on the
        // partial list.
        Collections.sort(stations, new CodeComparator());
        logger.debug("getStations " + stations.size());
        return stations;
    }

    public final java.util.List<Station> loadStopsOfLine(String line1, String line2, String transportType) {

        // Direction '1' selects rows marked R; '0' and any other value select A.
        String terminus = "A";
        if (!line2.equals("0")) {
            if (line2.equals("1")) {
                terminus = "R";
            }
        }

        File file = getDataFile(transportType + ".txt");
        logger.debug(file.getAbsoluteFile().toString());
        java.util.List<Station> stopPoints = new ArrayList<>(1);
        if (!file.exists()) {
            return stopPoints;
        }

        boolean hasTerminus = false;
        try {
            String currentLine;
            try (BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(file), "utf-8"))) {
                currentLine = br.readLine();
                while (currentLine != null) {
                    String[] subs = currentLine.split(";");
                    if (subs.length >= 6) {
                        String subline = subs[5];
                        if (subline.equalsIgnoreCase(line1)) {
                            // A row with exactly six fields carries no direction mark and matches
                            // either direction; a seventh field must equal the chosen mark.
                            if (subs.length == 6 || subs.length >= 7 && subs[6].equals(terminus)) {
                                String name = subs[0];
                                // found starts true and turns false once a stop with the same
                                // exact name is already listed, so true here means the stop is
                                // added.
                                boolean found = true;
                                for (int i = 0; found && i < stopPoints.size(); i++) {
                                    Station stopPoint = stopPoints.get(i);
                                    if (stopPoint.name.equals(name)) {
                                        found = false;
                                    }
                                }
                                if (found) {
                                    Station stopPoint =
                                            new Station(subs[0], subs[1], subs[2], subs[3], subs[4], line1);
                                    stopPoints.add(stopPoint);
                                }
                                if (subs.length == 6) {
                                    hasTerminus = true;
                                }
                            }
                        }
                    }
                    currentLine = br.readLine();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The stops are sorted by name only when some matched row lacked a direction mark;
        // otherwise file order is kept.
        if (hasTerminus) {
            Collections.sort(stopPoints, new NameComparator());
        }
        return stopPoints;
    }


    public final List<Station> searchLines(String townname, String transportType) {

        // Lowercased once; the keyword tests below ignore case anyway, and the substring test on
        // field 0 relies on this lowercasing.
        townname = townname.toLowerCase();

        // Reads '<transportType>-line.txt', whose rows are '|'-separated and need at least three
        // fields.
        transportType = transportType + "-line";

        File file = getDataFile(transportType + ".txt");
        logger.debug(file.getAbsoluteFile().toString());
        List<Station> stopPoints = new ArrayList<>(1);
        if (!file.exists()) {
            logger.debug("File doesn't exist");
            return stopPoints;
        }
        try {
            String currentLine;
            try (BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(file), "utf-8"))) {
                currentLine = br.readLine();
                while (currentLine != null) {
                    String[] subs = currentLine.split("\\|");
                    if (subs.length >= 3) {
                        // Keywords select rows by field 1: rer takes '2', tram '0', metro '1', bus
                        // '3' and transilien '4', while tous takes every row. Any other query
                        // keeps rows whose lowercased field 0 contains it.
                        if (townname.equalsIgnoreCase("rer")) {
                            if (subs[1].equals("2")) {
                                // Each Station takes field 2 first, field 1 fifth and field 0
                                // last, with the other three arguments empty.
                                Station stopPoint = new Station(subs[2], "", "", "", subs[1], subs[0]);
                                stopPoints.add(stopPoint);
                            }
                        }

                        else if (townname.equalsIgnoreCase("tram")) {
                            if (subs[1].equals("0")) {
                                Station stopPoint = new Station(subs[2], "", "", "", subs[1], subs[0]);
                                stopPoints.add(stopPoint);
                            }
                        }

                        else if (townname.equalsIgnoreCase("metro")) {
                            if (subs[1].equals("1")) {
                                Station station = new Station(subs[2], "", "", "", subs[1], subs[0]);
                                stopPoints.add(station);
                            }
                        }

                        else if (townname.equalsIgnoreCase("bus")) {
                            if (subs[1].equals("3")) {
                                Station station = new Station(subs[2], "", "", "", subs[1], subs[0]);
                                stopPoints.add(station);
                            }
                        }

                        else if (townname.equalsIgnoreCase("transilien")) {
                            if (subs[1].equals("4")) {
                                Station station = new Station(subs[2], "", "", "", subs[1], subs[0]);
                                stopPoints.add(station);
                            }
                        }

                        else if (townname.equalsIgnoreCase("tous")) {
                            Station station = new Station(subs[2], "", "", "", subs[1], subs[0]);
                            stopPoints.add(station);
                        }
                        else if (subs[0].toLowerCase().indexOf(townname) != -1) {
                            Station station = new Station(subs[2], "", "", "", subs[1], subs[0]);
                            stopPoints.add(station);
                        }
                    }
                    currentLine = br.readLine();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        logger.debug("Number of stops " + stopPoints.size());
        return stopPoints;
    }

}
