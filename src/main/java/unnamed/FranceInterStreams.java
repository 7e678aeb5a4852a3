/*
 * Podcast page for the FRANCEINTER category. In anchor mode it loads the category. Otherwise it
 * applies the category and copies a fixed label/target table into request.params, putting each
 * target before its label.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class FranceInterStreams extends PodcastPage implements Serializable
{	private static final long serialVersionUID = 1L;
	/**
	 * Holds label then target pairs: three direct or feed entries followed by one letter entry for
	 * each of A to Z, 29 pairs in all. The length must stay even for the loop below.
	 */
	private static String[] franceInterEntries =
	{	"Le direct", "https://direct.franceinter.fr/live/franceinter-midfi.mp3",
		"13 novembre l'enquête", "http://radiofrance-podcast.net/podcast09/rss_20751.xml",
		"11 septembre, l'enquête", "https://radiofrance-podcast.net/podcast09/rss_22746.xml",
		"A émissions classées par A", "A",
		"B émissions classées par B", "B",
		"C émissions classées par C", "C",
		"D émissions classées par D", "D",
		"E émissions classées par E", "E",
		"F émissions classées par F", "F",
		"G émissions classées par G", "G",
		"H émissions classées par H", "H",
		"I émissions classées par I", "I",
		"J émissions classées par J", "J",
		"K émissions classées par K", "K",
		"L émissions classées par L", "L",
		"M émissions classées par M", "M",
		"N émissions classées par N", "N",
		"O émissions classées par O", "O",
		"P émissions classées par P", "P",
		"Q émissions classées par Q", "Q",
		"R émissions classées par R", "R",
		"S émissions classées par S", "S",
		"T émissions classées par T", "T",
		"U émissions classées par U", "U",
		"V émissions classées par V", "V",
		"W émissions classées par W", "W",
		"X émissions classées par X", "X",
		"Y émissions classées par Y", "Y",
		"Z émissions classées par Z", "Z"
	};
	public FranceInterStreams(String streams)
	{	super(streams);
		if (isAnchorMode())
			loadCategory(Category.FRANCEINTER);
		else
		{	applyCategory(Category.FRANCEINTER);
			// The capacity of 1 is only a starting size; the list grows to 58 entries, two for
			// each of the 29 pairs.
			List <String> params = new ArrayList<String>(1);
			// Each pass swaps a pair, so "Le direct" and its stream URL are stored as URL first,
			// then label.
			for (int index = 0; index < franceInterEntries.length; index += 2)
			{	params.add(franceInterEntries[index + 1]);
				params.add(franceInterEntries[index]);
			}
			// The cast succeeds because the object created above is an ArrayList, even though the
			// local variable is declared as a List.
			request.params = (ArrayList <String>) params;
		}
	}
}
