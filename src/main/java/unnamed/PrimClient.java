/*
 * Turns public timetable pages into short HTML passage lines. fetchBusPassages reads the first
 * table of a bus page and reports either the service state or the next two times through
 * formatDestination. fetchSchedule fills a mode template from a TransitPassage and downloads the
 * page once. It then runs parseSchedule for direction 0 and then direction 1; both runs share
 * lastDestination, which fetchSchedule clears first. A failed download returns an empty string.
 */
package unnamed;

import java.util.List;

import org.joda.time.DateTime;

public final class PrimClient extends StationFetcher {

    private String busUrlPrefix = "http://services.ratp.fr/horaires/fr/ratp/bus/prochains_passages/PP/B";
    public String metroUrlTemplate = "https://www.ratp.fr/horaires-metro?network-current=&networks=metro&line_metro=%a&stop_point_metro=%b&stop_place_id_metro=%c&line_str_id_metro=%d&type=now&op=Rechercher&form_build_id=form-%e&form_id=scheduledform";
    public String rerUrlTemplate = "https://www.ratp.fr/horaires-rer?network-current=&networks=rer&line_rer=%a&stop_point_rer=%b&stop_place_id_rer=%c&line_str_id_rer=%d&type=now&op=Rechercher&form_build_id=form-%e&form_id=scheduledform";
    public String tramUrlTemplate = "https://www.ratp.fr/horaires-tramway?network-current=&networks=tram&line_tram=%a&stop_point_tram=%b&stop_place_id_tram=%c&line_str_id_tram=%d&type=now&op=Rechercher&form_build_id=form-%e&form_id=scheduledform";
    public String sncfUrlTemplate = "https://www.ratp.fr/horaires-sncf?network-current=busratp&networks=sncf&line_sncf=%a&stop_point_sncf=%b&stop_place_id_sncf=%c&line_str_id_sncf=%d&type=now&op=Rechercher&form_build_id=form-%e&form_id=scheduledform";
    
    /**
     * Destination of the last formatted row; parseSchedule compares each new row against it so
     * that repeated destinations collapse.
     */
    private String lastDestination = "";
    public Logger logger5 = new Logger();
    public StringCodec stopLookup = new StringCodec();

    public String fetchBusPassages(String lineCode, String stopCode) {

        String url = busUrlPrefix + lineCode + stopCode;
        String pagetext;
        try {
            pagetext = new PageFetcher().fetchText(url);
        } catch (Exception e) {
            return "";
        }


        // Only the slice from the first <tbody up to the following </table> goes to the cell
        // extractor; without either marker no passages are reported.
        int p1 = pagetext.indexOf("<tbody");
        if (p1 == -1) {
            return "";
        }
        int p2 = pagetext.indexOf("</table>", p1);
        if (p2 == -1) {
            return "";
        }
        String table = pagetext.substring(p1, p2);
        java.util.List<String> cells = HtmlCells.extractCells(table);

        String destination = "";
        String heure = "";
        String withNext = "";
        // With fewer than 4 cells every value stays empty, and formatDestination returns ""
        // because its first time is empty.
        if (cells.size() >= 4) {
            String terminus = "";
            // The terminus is read from the whole page rather than the table slice.
            String dirhtml = "<span class=\"direction\">Direction : ";
            int dp1 = pagetext.indexOf(dirhtml);
            if (dp1 != -1) {
                int dp2 = dp1 + dirhtml.length();
                int dp3 = pagetext.indexOf("<", dp2);
                if (dp3 != -1) {
                    terminus = pagetext.substring(dp2, dp3);
                }
            }

            destination = extractText(cells.get(0));
            // A finished or not-yet-started service is reported against the terminus instead of
            // the row's destination, and no times are read.
            if (destination.indexOf("TERMINE") != -1) {
                return formatDestination(terminus, "Service terminé", "");
            } else if (cells.get(2).indexOf("NON COMMENCE") != -1) {
                return formatDestination(terminus, "Service non commencé", "");
            }
            // Cell 1 holds the next time and cell 3 the one after it.
            heure = extractText(cells.get(1));
            withNext = extractText(cells.get(3));
        }
        return formatDestination(destination, heure, withNext);

    }

    
    public String fetchSchedule(String urlNormedByMode, TransitPassage requete) {
        // Each placeholder is filled from a TransitPassage field: %a from direction, %b from time,
        // %d from destination and %c from line; all but time are upper-cased.
        String url = urlNormedByMode.replace("%a", requete.direction.toUpperCase());
        url = url.replace("%b", requete.time);
        url = url.replace("%d",  requete.destination.toUpperCase());
        url = url.replace("%c",  requete.line.toUpperCase());
        
        // random form_build_id suffix: 12 groups of digit, lowercase, uppercase and '-'
        String aeffacer = "";
        // The loop builds 12 groups of four characters, 48 in all, for example 4kQ- repeated with
        // other characters.
        for (int i=0; i<12; i++){
        	int heure_rand = (int)(48+(Math.random()*10)); 
        	aeffacer += (char)heure_rand;
        	int alph_min = (int)(97+(Math.random()*26)); 
        	aeffacer += (char)alph_min;
        	int alph_maj = (int)(65+(Math.random()*26)); 
        	aeffacer += (char)alph_maj;
        	aeffacer += "-";
        }
        url = url.replace("%e",  aeffacer);

        
        String pagetext;
        
        try {
            pagetext = new PageFetcher().fetchPlain(url);
        } catch (Exception e) {

            return "";
        }


        // Cleared before the two passes so that a destination from an earlier call cannot turn
        // this call's first row into Le suivant.
        lastDestination = "";
        String passages = parseSchedule(pagetext, 0); 
        String liste2 = parseSchedule(pagetext, 1);
        
        return passages + liste2;
    
    }
    
    
    private String parseSchedule(String pagetext, int sens) {

       	String start = "";
        String[] start_tab1 = {"<div class=\"ixxi-horaire-result-wrapper ", "<table" };
        String[] start_tab2 = {"<div class=\"ixxi-horaire-result-wrapper ", "<table", "<div class=\"ixxi-horaire-result-wrapper ", "<table" };
        String[] end_tab = { "</table>" };
        String[] exclude = { "(", ")", "<thead>", "</thead>", "<caption", "</caption>", "<td class=\"train_name\">", "</td>", "<tr class=\"timetable-no-result\"", "</tr>"};
        HtmlCutter cutter = new HtmlCutter();
        if (sens == 0){
    		cutter.addMarkersWithFilters(start_tab1, end_tab, exclude);
    	} else {
    		// second table: opposite direction
    		start = "<p>Dans le sens inverse</p>\n";
    		cutter.addMarkersWithFilters(start_tab2, end_tab, exclude );
    	}
		
		

        boolean isInInterval = false;
        try {
        	// Newlines are removed so each row and its cells sit on one line, and ' | ' separators
        	// become sentence breaks.
        	pagetext = pagetext.replace("\n", "");
    		pagetext = pagetext.replace(" | ", ". ");

            StringBuffer text = new StringBuffer(pagetext);
            String cut = cutter.apply(text);
            String[] lignes = cut.split("<tr");

            for ( int i = 0; i < lignes.length; i++ ){         	            
            	String ligne = lignes[i];


            	// A space before each cell keeps the cell texts apart once tags are stripped, and
            	// the leading < restores the tag start that the split removed.
            	ligne = ligne.replace("<td", " <td");
            	ligne = "<" + ligne;
            	
            	String town = TextUtils.stripAngleBrackets(ligne.trim());

            	
                // A row with a destination_ cell is split at that cell's closing tag into
                // destination text and the times that follow it.
                int n1 = ligne.indexOf("destination_");
                if (n1 != -1) {
                    int n2 = ligne.indexOf("</td>", n1);
                    if (n2 != -1) {
                        String destination = ligne.substring(0, n2);
                        destination = TextUtils.stripAngleBrackets(destination).trim();
                        String horaires = ligne.substring(n2);
                        horaires = TextUtils.stripAngleBrackets(horaires).trim();
                        

                        int n_min = horaires.indexOf(" min");
                        // At least two characters must come before ' min'. For example, '12 min. 5
                        // min' gives a wait of 12 and a remainder of '5 min', because five
                        // characters past the number are skipped.
                        if (n_min >= 2 ){
                        	String waiting_time = horaires.substring(0, n_min);
                        	if (horaires.length() > n_min + 5){
                        		horaires = horaires.substring(n_min + 5).trim();
                        	} else {
                        		horaires = "";
                        	}
                        	// A numeric wait becomes a clock time: at 14:00 the example yields '12
                        	// min. 14h12, 5 min'. Minutes are not zero-padded, so 14:05 shows as
                        	// 14h5.
                        	if (waiting_time.matches("[0-9]*")){
                                DateTime now = new DateTime();
                                DateTime nextPassing = now.plusMinutes(Integer.valueOf(waiting_time));
                                String nextTime= nextPassing.getHourOfDay() + "h" + nextPassing.getMinuteOfHour();
                            	horaires = waiting_time + " min. " + nextTime + ", " + horaires;

                        	}
                        	
                        	
                        	
                        }

                        
                        
                        // lastDestination is an instance field, so consecutive rows with the same
                        // destination become "Le suivant", and this state persists between both
                        // directions of one call.
                        if (destination.equals(lastDestination)) {
                            town = "Le suivant " + horaires;
                        } else {
                            town = destination + " " + horaires;
                            lastDestination = destination;
                        }
                    }
                }


                // A row whose final text is 10 characters or fewer is dropped.
                if (town.length() > 10) {
                    start += "<p>" + town + "</p>\n";
                    isInInterval = true;
                }

            }
        } catch (ExtractionException e) {
            return "";
        }

        // With no row kept the result is empty, so the opposite-direction heading never appears on
        // its own.
        if (!isInInterval) {
            start = "";
        }

        return start;
    }


    private static String extractText(String row) {
        // Returns the trimmed text between the first > and the next <, so '<td>12 mn</td>' gives
        // '12 mn'; if either is missing, the row comes back unchanged.
        int p1 = row.indexOf(">");
        if (p1 == -1) {
            return row;
        }
        int p2 = row.indexOf("<", p1);
        if (p2 == -1) {
            return row;
        }
        return row.substring(p1 + 1, p2).trim();
    }


    
    public static String prependHeading(String details, String head) {
        return "<p>\n" + head + "</p>\n" + details;
    }

}
