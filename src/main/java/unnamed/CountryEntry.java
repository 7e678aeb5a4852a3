/*
 * Holds one country's fields as strings that default to empty. toString writes them as
 * "key":"value" pairs joined by commas and newlines, with no braces, and the getters return area
 * and population as whole numbers.
 */
package unnamed;

public final class CountryEntry
{
    String name = "";
    String area = "";
    String capital = "";
    String region = "";
    String callingCodes = "";
    String alpha3Code = "";
    String topLevelDomain = "";
    String population = "";
    String borders = "";
    String currencyCode = "";
    String currencyName = "";
    
    @Override
    public final String toString() {
    	return "\"name\":\"" + name + "\",\n" +
    		   "\"region\":\"" + region + "\",\n" +
    		   "\"alpha3Code\":\"" + alpha3Code + "\",\n" +  		   
    		   "\"capital\":\"" + capital + "\",\n" +    		   
    		   "\"population\":\"" + population + "\",\n" +
    		   "\"area\":\"" + area + "\",\n" +
    		   "\"currenciesName\":\"" + currencyName + "\",\n" +
    		   "\"currenciesCode\":\"" + currencyCode + "\",\n" +
    		   "\"topLevelDomain\":\"" + topLevelDomain + "\",\n" +    		   
    		   "\"callingsCode\":\"" + callingCodes + "\",\n" +    		   
    		   "\"borders\":\"" + borders + "\"";
    }
    
    public final String getArea() {
    	String s;
    	// The value is parsed as a float and truncated toward zero, so "1234.9" gives "1234";
    	// empty or non-numeric text gives "0".
    	try { s = String.valueOf(Float.valueOf(area).longValue());
    	} catch (final NumberFormatException ne) { s = "0"; }
    	return s;
    }
    
    public final String getPopulation() {
    	String s;
    	// The value is parsed as a double, then truncated; a failure gives "0", as in getArea.
    	try { s = String.valueOf(Double.valueOf(population).longValue());
    	} catch (final NumberFormatException ne) { s = "0"; }
    	return s;    	
    }
}
