/*
 * Podcast page for the FRANCEINFO category. In anchor mode it loads the category; otherwise it
 * applies the category and fills request.params from a fixed table of pairs, swapping each pair so
 * the target comes before its label.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class FranceInfoStreams extends PodcastPage implements Serializable
{	private static final long serialVersionUID = 1L;
	/**
	 * Holds pairs of label then target, where a target is a stream URL, a feed URL or a single
	 * letter. The length must stay even, or the loop reads index + 1 past the end.
	 */
	private static String[] streamEntries =
	{	"Le direct", "https://direct.franceinfo.fr/live/franceinfo-midfi.mp3",
		"13 novembre 2015", "https://media.example/tv/pcfo/13-novembre.txt", 
		"8h30 franceinfo", "http://radiofrance-podcast.net/podcast09/rss_16370.xml",
		"A émissions classées par A", "A",
		"B émissions classées par B", "B",
		"C émissions classées par C", "C",
		"D émissions classées par D", "D",
		"E émissions classées par E", "E",
		"F émissions classées par F", "F",
		"H émissions classées par H", "H",
		"I émissions classées par I", "I",
		"J émissions classées par J", "J",
		"M émissions classées par M", "M",
		"P émissions classées par P", "P",
		"Q émissions classées par Q", "Q",
		"R émissions classées par R", "R",
		"S émissions classées par S", "S",
		"T émissions classées par T", "T",
		"V émissions classées par V", "V"
	};
	public FranceInfoStreams(String streams)
	{	super(streams);
		if (isAnchorMode())
			loadCategory(Category.FRANCEINFO);
		else
		{	applyCategory(Category.FRANCEINFO);
			List <String> params = new ArrayList<String>(1);
			// Steps two at a time. The first pass adds the direct-stream URL, then "Le direct".
			// The 19 pairs give 38 parameters.
			for (int index = 0; index < streamEntries.length; index += 2)
			{	params.add(streamEntries[index + 1]);
				params.add(streamEntries[index]);
			}
			request.params = (ArrayList <String>) params;
		}
	}
}
