/*
 * Text source that parses the fetched feed into items and returns the text of the first item whose
 * enclosure equals params[1]. When no item matches, it returns an empty string.
 */
package unnamed;

import java.util.List;

/**
 * class RadioDescription gets a description extracted from the content of an arbitrary url.
 *
 */
public final class RadioDescription extends TextSource 
{	private static final long serialVersionUID = 1L;
	private String pattern = "%1";
	public RadioDescription(String sourceUrl)
	{	super(Category.PCRADIODESCRIPTIF.code, Category.PCRADIODESCRIPTIF.title + "\n");
		mode = sourceUrl;
		request.setTemplate(pattern);
		request.ttl = 2;
	}
	@Override
	public final String parse(String content)
	{	List <Connection> items = new PodcastFeedParser(content, request.getTemplate()).parseItems(true);
		String description = "", real = params[1];
		boolean found = false;
		// The found flag stops the scan at the first match, so duplicate enclosures yield the
		// earliest item's text.
		for (int index = 0, size = items.size(); (!found) && (index < size); index++)
			if (real.equals(items.get(index).enclosure))
			{	description = items.get(index).text;
				found = true;
			}
		return description;
	}
}
