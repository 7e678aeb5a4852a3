/*
 * Turns a fetched concert listing page into dated media links. parse first adds or removes the
 * page's own podcast link, depending on the client host's history. It then scans each .mp3
 * address, reads the date embedded in it and adds one link per dated address. Scanning stops at
 * the end of the text, after 100 links, or at the first date newer than the previous one. The
 * count sets the rendered summary, and a count of zero gives the not-found message.
 */
package unnamed;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.joda.time.DateTime;

public final class FranceBleuConcertIndexer extends ListPage implements Serializable
{
private static final long serialVersionUID = 1L;

public FranceBleuConcertIndexer()
{
	super(Category.FRANCEBLEU_CONCERT.code, Category.FRANCEBLEU_CONCERT_DETAIL.code, Category.FRANCEBLEU_CONCERT.path);
	this.request.setTemplate("https://www.francebleu.fr/emissions/les-concerts-france-bleu-live");
}

@Override
public final String parse(String xml) 
{
	String path = Category.FRANCEBLEU_CONCERT.path;
	String url = this.request.getTemplate();
	PodcastHistory history = new PodcastHistory(this.getClientHost());
	// If the client host already has this page in its history, the link is removed; otherwise it
	// is added.
	if (history.contains(url))
	{
		this.removePodcastLink(path, url);
	}
	else
	{
		this.addPodcastLink(path, url);
	}
	String datarange = "";
	int position = xml.indexOf(".mp3");
	int count = 0;
	DateTime previousTime = null;
	while (position != -1 && count < 100)
	{
		int nextPosition = position;
		// walk back to the quote opening the mp3 link
		while 
		(
			xml.charAt(position) != '"'
			&& 
			position >= 0
		)
		{
			position -= 1;
		}
		if (position == 0)
		{
			break;
		}
		// The sample runs from just after the opening quote through ".mp3"; nextPosition + 4 keeps
		// the four extension characters.
		String sample = xml.substring(position + 1, nextPosition + 4);
		datarange = extractDate(sample);
		if (datarange.equals("")) 
		{
			// An address with no recognisable date is skipped and is not counted.
			position = xml.indexOf(".mp3", nextPosition + 1);
			continue;
		}
		// Assumes a dd?MM?yyyy shape; the parts are taken by position, whatever the separators
		// matched by the pattern.
		String[] elements = new String[] {datarange.substring(0, 2), datarange.substring(3, 5), datarange.substring(6, 10)};
		int year = Integer.valueOf(elements[2]);
		int month = Integer.valueOf(elements[1]);
		int day = Integer.valueOf(elements[0]);
		DateTime currentTime = new DateTime(year, month, day, 0, 0, 0);
		// stop once the dates are no longer in descending order
		if (previousTime != null && previousTime.isBefore(currentTime))
		{
			break;
		}
		datarange = "Concert du " + datarange;
		count += 1;
		this.addMediaLink(datarange, sample, Category.FRANCEBLEU.code + "d", true);
		previousTime = currentTime;
		position = xml.indexOf(".mp3", nextPosition + 1);	
	}
	if (count != 0)
	{
		String plural = "";
		if (count > 1)
		{
			plural = "s";
		}
		// For example, a count of 3 gives "3 podcasts" and a count of 1 gives "1 podcast".
		String todo = "" + count + " " + "podcast" + plural;
		this.headers.body = path;
		return this.renderOutput(todo);
	}
	this.result.listName = null;
	return this.getMessage("msg.error.notfound");
}

@Override
public final boolean allowsMarkup() 
{
	return false;
}

@Override
public final boolean isSilent()
{
	return true;
}


private static String extractDate(String xml)
{
	String section = "";
	try
	{
		// Dashes bound the date and any single character may separate its parts. The last match in
		// the sample wins, and its outer dashes are trimmed off.
		Pattern pattern = Pattern.compile("-\\d\\d(.)\\d\\d(.)\\d\\d\\d\\d-");
		Matcher matcher = pattern.matcher(xml);
		while (matcher.find())
		{
			section = xml.substring(matcher.start() + 1, matcher.end() - 1);
		}
	}
	catch (Exception e)
	{
		section = "";
	}
	return section;
}

@Override
public final CacheEntry createStore() 
{
	String id = this.params[0];
	if (id.equals(""))
	{
		id = "0";
	}
	return new CacheEntry(this.encodeId(id), 1, "podcast", "fb-concert");
}

}
