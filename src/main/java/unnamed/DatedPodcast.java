package unnamed;

import java.io.Serializable;

import org.joda.time.DateTime;

/**
 * Replay by date: today and the six days before, each linking to the day's programme (the
 * category's "d" page) with the date written in the given pattern.
 */
public abstract class DatedPodcast extends ListPage implements Serializable
{
	private static final long serialVersionUID = 1L;
	private String pattern;

	public DatedPodcast(Category category, String pattern)
	{
		super(category.code, category.code + "d", category.label);
		this.pattern = pattern;
		// ttl 0, as the list depends on the current day.
		this.request.ttl = 0;
	}

	@Override
	public final void process()
	{
		initService();
		// parse ignores this text and builds the list from the clock.
		setContent("***** no xml is needed *****");
	}

	@Override
	public final String parse(String text)
	{
		DateTime day = new DateTime();
		int count = 0;
		while (count < 7)
		{
			// count is raised before use, so entries run from 1 to 7, today first, each linking to
			// its day written in pattern.
			addEntry((++count) + ". " + DateFormats.formatDate(day), day.toString(this.pattern));
			day = day.minusDays(1);
		}
		return messageWithCount("msg.list.result", count);
	}

	@Override
	public final boolean isSilent()
	{
		return true;
	}
}
