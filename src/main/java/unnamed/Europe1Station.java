/*
 * Builds a station page whose menu comes from a fixed table of labels and values. Outside anchor
 * mode it applies Category.EUROPE1 and publishes the table as request parameters; in anchor mode
 * it loads that category instead.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class Europe1Station extends PodcastPage implements Serializable
{
private static final long serialVersionUID = 1L;

/**
 * Flat table of label and value pairs: even indexes hold labels, odd indexes hold the live stream
 * address or an initial letter. The length must stay even, because the loop reads i + 1.
 */
private static String[] entries2 =
	{
		"Le direct", "https://ais-live.cloud-services.paris:8443/europe1.mp3",
		"A émissions classées par A", "A", 
		"B émissions classées par B", "B", 
		"C émissions classées par C", "C", 
		"D émissions classées par D", "D", 
		"E émissions classées par E", "E", 
		"F émissions classées par F" , "F",
		"G émissions classées par G", "G", 
		"H émissions classées par H", "H", 
		"I émissions classées par I" , "I",
		"J émissions classées par J", "J", 
		"L émissions classées par L", "L",
		"M émissions classées par L", "M", 
		"P émissions classées par P", "P", 
		"R émissions classées par R", "R", 
		"S émissions classées par S", "S",
		"T émissions classées par T", "T", 
		"U émissions classées par W", "U", 
		"V émissions classées par V", "V"
	};

public Europe1Station(String station)
{
	super(station);
	if (this.isAnchorMode() == false)
	{
		this.applyCategory(Category.EUROPE1);
		List<String> params = new ArrayList<String>(1);
		int i = 0;
		while (i < entries2.length)
		{
			// The value is written before its label, so the list starts with the stream address
			// and then "Le direct".
			params.add(entries2[i + 1]);
			params.add(entries2[i]);
			i += 2;
		}
		request.params = (ArrayList<String>) params;
		return;
	}		
	this.loadCategory(Category.EUROPE1);
}

}
