/*
 * Loads country.json once into a static list of CountryEntry records sorted by name, shared by
 * every caller of getCountries. The constructor runs the load on first use. parseCountries renames
 * regions to French and walks the JSON key/value pairs, starting a record at each topLevelDomain
 * key and adding it to the list at the fr key.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CountryRegistry {

    private static List countryJson = new ArrayList(1);

    /**
     * Holds the raw file text; it is non-null once loading has begun, which stops later
     * constructors from parsing again.
     */
    private static String countryJson2 = null;
    
    // loads and parses the country list once
    public CountryRegistry() {
    	if (countryJson2 == null) parseCountries(countryJson2 = new FileService("protect/data/db/country.json").readLocalFile());
    }
    
    private static void parseCountries(final String data)
    {    	
    	// region names in French
    	final String data2 = data.replace("Å", "A")
				     	    	  .replace("Asia", "Asie")
				     	    	  .replace("Africa", "Afrique")
				     	    	  .replace("Americas", "Amérique")
				     	    	  .replace("Oceania", "Océanie");
    	
        final JsonScanner tokenizer = new JsonScanner(data2);
        CountryEntry e = new CountryEntry();

        try
        {
            // Fields go to the current entry in stream order, so a key that arrives after fr and
            // before the next topLevelDomain changes an entry already in the list; unlisted keys
            // are ignored.
            for (StringPair tok = tokenizer.nextPair(); tok != null; tok = tokenizer.nextPair())
            {
                final String key = tok.first;
                final String value = tok.second.trim();
                
                if (key.equals("capital")) {
                	e.capital = value.trim();
                	continue;
                }
                else if (key.equals("region")) {
                        e.region = value;
                        continue;
                }
                else if (key.equals("population")) {
                        e.population = value;
                        continue;
                }
                else if (key.equals("area")) {
                    // The value is normalised to float text, so "643801" is stored as "643801.0";
                    // a missing or bad value becomes "0".
                    try { e.area = String.valueOf(Float.parseFloat(value));
                    } catch (final NumberFormatException ne) { e.area = "0"; }
                    // area peut être manquant
                    continue;
                }
                else if (key.equals("currencies")) {
                    // The two pairs after the currencies key are taken as code and then name, and
                    // are consumed from the scan.
                    tok =  tokenizer.nextPair();
                    e.currencyCode = tok.second.trim();
                    tok = tokenizer.nextPair();
                    e.currencyName = tok.second.trim();
                    continue;
                }
                else if (key.equals("topLevelDomain")) {
                	// a new country record starts here
                	e = new CountryEntry();
                	e.topLevelDomain = value;
                     continue;
                }
                else if (key.equals("callingCodes")) {
                     e.callingCodes = value;
                     continue;
                }
                else if (key.equals("borders")) {
                     e.borders = value;
                     continue;
                }
                else if (key.equals("alpha3Code")) {
                     e.alpha3Code = value;
                     continue;
                }                
                else if (key.equals("latlng")) {
                     continue;
                }
                else if (key.equals("fr")) {
                     e.name = value;
                     // An entry is added each time fr is seen, so a record with two fr keys is
                     // listed twice.
                     countryJson.add(e);
                    continue;
                }
            }
        }
        catch (final FetchException q) { 
        	// A scanner failure ends the walk; the entries read so far stay and are still sorted.
        	q.printStackTrace();
        }    
        Collections.sort(countryJson, new CountryNameComparator());
    }
    
    public static List getCountries() { return countryJson; }   
}
