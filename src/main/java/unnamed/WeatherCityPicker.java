/*
 * Looks up the user's text with an address-search query and offers places to choose from. parse
 * scans the JSON result for coordinates and keeps the entries of type "municipality" with their
 * name and postcode. If there are none, parseCities lists each distinct "city" value instead. Each
 * entry's target is "lat!!lon!!label", and the first button starts a new search from the
 * daily-life menu.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class WeatherCityPicker extends ListPage {
	private static final long serialVersionUID = 1L;
	private List choices = new ArrayList(1);
	private String searchUrl="https://api-adresse.data.gouv.fr/search/?q=%1";
	
	public WeatherCityPicker() {
		super(Destination.METEO_OPENWEATHER.code, 
				Destination.METEO_OPENWEATHER_DETAIL.code, 
				Destination.METEO_OPENWEATHER.label);
		this.request.setTemplate(searchUrl);
		this.request.encoding="iso-8859-1";
	}

	@Override
	public final String parse(String contents) {
		// When the inherited handled flag is set, the contents are returned unchanged.
		if (handled) return contents;
		
		String decoded=TextUtils.decodeHexEntities(contents);
		JsonScanner scanner=new JsonScanner(decoded);
			String latlong="";
			// The loop stops once findValue returns an empty string for "coordinates".
			do {
			try{	
				latlong=scanner.findValue("coordinates");
				// Colons, spaces, braces and brackets are removed, so ":[1.5, 43.2]" becomes
				// "1.5,43.2", longitude first.
				latlong=latlong.replaceAll(":| |\\{|\\}|\\[|\\]","");//removes unneeded chars
				String coord[]=latlong.split(",");
				if(coord.length>=2){
					String lon=coord[0];
					String lat=coord[1];
					String type=scanner.findValue("\"type\"");
					String name=scanner.findValue("\"name\"");
		    	    String postcode=scanner.findValue("\"postcode\"");
	    	    	if(type.equalsIgnoreCase("municipality")) // ignore other entries
	    	    		choices.add(new CityChoice(name, postcode, lat, lon));
		    	}
			}catch(FetchException ex){
				ex.printStackTrace();
			}
		} while(!latlong.equals(""));
		// With no municipality found, the same decoded text is scanned again for city names.
		if (choices.size()==0) return parseCities( decoded);
		CityChoice c;
		for(int i=0;i < choices.size();i++) {
			c=(CityChoice)choices.get(i);
			addEntry(c.name+" "+c.postcode, c.latitude+"!!"+c.longitude+"!!"+ c.name+" "+c.postcode);
		}	
	new StringBuilder(String.valueOf(MenuItem.VIEPRATIQUE.code)).append("/blank");
	return showChoices("Sélectionnez votre commune", MenuItem.VIEPRATIQUE.label);
	}

	private String parseCities(String decoded) {
		JsonScanner scanner=new JsonScanner(decoded);
		List cities=new ArrayList(1);
		String latlong="";
		do {
		try{
			String lat,lon;
			String city;
			
			latlong=scanner.findValue("coordinates");
			latlong=latlong.replaceAll(":| |\\{|\\}|\\[|\\]","");//removes unneeded chars
			String coord[]=latlong.split(",");
			// Inside a do-while, continue jumps to the condition, so an empty value still ends the
			// loop.
			if(coord.length<2) continue;
			lat=coord[1];
			lon=coord[0];
			city=scanner.findValue("\"city\"");
			//remove duplicates
			if(!cities.contains(city)){
				addEntry( city,lat+"!!"+lon+"!!"+city);
				cities.add(city);
			}
		}catch(FetchException ex){
			ex.printStackTrace();
		}
	} while(!latlong.equals(""));
	new StringBuilder(String.valueOf(MenuItem.VIEPRATIQUE.code)).append("/blank");
	return showChoices("Sélectionnez votre ville", MenuItem.VIEPRATIQUE.label);
	}

	// the choices, with a new search in the daily-life menu as first button
	private String showChoices(String title, String label) {
		// The first button uses the daily-life menu code with "/blank".
		setFirstButton(MenuItem.VIEPRATIQUE.code + "/blank", label);
		return renderOutput(title);
	}

	@Override
	public final boolean needsAnchorTrailer() {
		return false;
	}
	@Override
	public final boolean isPlainOutput() {
		return true;
	}
	@Override
	public final boolean isSilent() {
		return true;
	}

}
