/*
 * Collects podcast titles and their RSS feed addresses from a paged podcast index. parse takes
 * links from the already fetched first page, then fetches pages 2 to 6 by changing the request
 * template and calling process. For each link not ending in "podcasts/", scanEpisode fetches that
 * page, takes its title and the href after the first "alternate", and writes the pair to a file.
 * Because the request template is shared state, each process call fetches whatever address was set
 * last.
 */
package unnamed;

import java.util.ArrayList;

public final class RfiIndexer extends TextSource 
{
private static final long serialVersionUID = 1L;

private String outputPath = "c:/\\localisateur\\protect\\data\\pcrfi.txt";

private String baseUrl = "https://www.rfi.fr/fr/podcasts/";

/**
 * Anchor filter rules, copied into the shared link registry by the constructor so that every
 * extractor built in parse applies them.
 */
private FilterRules pager = new FilterRules
(
	new String[] { "<a " }, 
	new String[] { "</a>" }, 
	new String[] { "podcasts/" }, 
	new String[] { "pager"} 
);

public RfiIndexer()
{
	super(Category.PCRFIINDEXATION.code, Category.PCRFIINDEXATION.path);
	this.request.setTemplate(baseUrl);
	this.request.ttl = 0;
	this.linkRegistry.copyFrom(pager);
}

@Override
public final String parse(String xml) 
{
	// Première page
	System.out.println("Page 1");
	HtmlLinkExtractor extractor = new HtmlLinkExtractor(xml, this.linkRegistry, this.request.getTemplate());
	ArrayList<Connection> episodes = extractor.parseLinks();
	for (int i = 0; i < episodes.size(); i += 1)
	{
		Connection connection = episodes.get(i);
		String url = connection.url;
		if (url.endsWith("podcasts/"))
		{
			continue;
		}	
		this.scanEpisode(url);
	}
	for (int i = 2; i <= 6; i += 1)
	{
		System.out.println("Page " + i);
		String nextTemplate = baseUrl + i + "/";
		// scanEpisode overwrites the template, so it must be set to the page address again before
		// each page fetch.
		this.request.setTemplate(nextTemplate);
		try
		{
			this.process();
			xml = this.content.toString();
			extractor = new HtmlLinkExtractor(xml, this.linkRegistry, nextTemplate);
			episodes = extractor.parseLinks();
			for (int j = 0; j < episodes.size(); j += 1)
			{
				Connection connection = episodes.get(j);
				String url = connection.url;
				if (url.endsWith("podcasts/"))
				{
					continue;
				}	
				this.scanEpisode(url);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	return "Done !";
}

@Override
public final boolean isSilent() 
{
	return false;
}

private void scanEpisode(String url)
{
	this.request.setTemplate(url);
	StringBuffer output = new StringBuffer();
	try
	{
		this.process();
		String data = this.content.toString();
		data = data.replace("\\\"", "\"");
		String title = TextUtils.substringBetween(data, "<title>", "</title>");
		title = TextUtils.decodeHtmlEntities(title);
		System.out.println(title);
		int rssPosition = data.indexOf("alternate");
		if (rssPosition == -1)
		{
			return;
		}
		int typePosition = data.indexOf("href", rssPosition);
		// Skips the six characters of href=" to reach the address; the closing quote is searched
		// from fifteen characters past href.
		String rssUrl = data.substring(typePosition + 6, data.indexOf("\"", typePosition + 9 + 6));
		output.append(title + "\n" + rssUrl + "\n");
	}
	catch (Exception e)
	{
		e.printStackTrace();
	}
	Logger logger = new Logger();
	// A failure before the append still reaches this write, with an empty buffer; a page without
	// "alternate" returns without writing.
	logger.writeFile(this.outputPath, output);
}

}
