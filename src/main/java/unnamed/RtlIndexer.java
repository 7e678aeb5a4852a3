/*
 * Lists podcast feeds from an OPML index that have a recent episode. parse scans the OPML text for
 * a title='...' attribute followed by an xmlUrl='...' attribute, and stores the url and title in
 * turn. hasRecentEpisode then fetches each feed and checks its second pubDate for a fixed year
 * string. Matching titles and urls are written as line pairs to the output file, but only if at
 * least one feed matched.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public final class RtlIndexer extends TextSource 
{
private static final long serialVersionUID = 1L;

private String outputPath = "c:/\\localisateur\\protect\\data\\rtl.txt";

private String opmlUrl = "https://www.rtl.fr/podcasts.opml";

public RtlIndexer()
{
	super(Category.PCRTLINDEXATION.code, Category.PCRTLINDEXATION.path);
	this.request.setTemplate(opmlUrl);
	this.request.ttl = 0;
}

@Override
public final String parse(String opml) 
{
	HtmlLinkExtractor opmlParser = new HtmlLinkExtractor(opml, this.linkRegistry, this.request.getTemplate());	
	// pairs of feed url and title
	ArrayList<String> items = new ArrayList<String>(1);
	// The title value starts 7 characters after title=' and the closing quote is searched from 3
	// characters later, so any quote closer than that is passed over.
	int outlinePosition = opmlParser.html.indexOf("title='");
	int quotePosition = opmlParser.html.indexOf("'", outlinePosition + 7 + 3);
	// The scan ends when either marker is missing or the quote lies before the attribute.
	while (outlinePosition != -1 && quotePosition != -1 && outlinePosition < quotePosition)
	{
		String title = opmlParser.html.substring(outlinePosition + 7, quotePosition);
		outlinePosition = opmlParser.html.indexOf("xmlUrl='", quotePosition);
		quotePosition = opmlParser.html.indexOf("'", outlinePosition + 8 + 2);
		// continue goes back to the loop test, which now sees -1 and ends the scan.
		if (outlinePosition == -1 || quotePosition == -1)
		{
			continue;
		}
		String url = opmlParser.html.substring(outlinePosition + 8, quotePosition);
		items.add(url);
		items.add(title);
		outlinePosition = opmlParser.html.indexOf("title='", quotePosition);
		quotePosition = opmlParser.html.indexOf("'", outlinePosition + 7 + 3);
	}
	int count = 0; 
	StringBuffer output = new StringBuffer();
	// Items alternate url, title, hence the step of 2.
	for (int i = 0; i < items.size(); i += 2)
	{
		String url = items.get(i);
		String title = items.get(i + 1);
		if (this.hasRecentEpisode(url))
		{
			count += 1;
			// Only the &apos; entity is decoded; any other entity stays as written.
			output.append(title.replace("&apos;", "'") + "\n" + url + "\n");
		}
	}
	if (count != 0)
	{
		Logger logger = new Logger();
		logger.writeFile(this.outputPath, output);
	}
	return "Done";
}

@Override
public final boolean isSilent() 
{
	return false;
}

private static String readBody(HttpResponse httpres)
{
	String bodyString = "";
	HttpEntity httpEntity = httpres.getEntity();
	try
	{
		bodyString = EntityUtils.toString(httpEntity);
	}
	catch (Exception e)
	{
	}
	finally
	{
		if (httpEntity != null)
		{
			try
			{
				EntityUtils.consume(httpEntity);
			}
			catch (IOException e)
			{
			}
		}
	}
	return bodyString;
}

private boolean hasRecentEpisode(String xmlUrl)
{
	// Escaped slashes such as \/ are turned back into plain slashes before the request.
	xmlUrl = xmlUrl.replace("\\/", "/");
	try
	{
		DefaultHttpClient client = new DefaultHttpClient();
		HttpGet request = new HttpGet(xmlUrl);	
		HttpResponse response = client.execute(request);
		int statusCode = response.getStatusLine().getStatusCode();
		if (statusCode != HttpStatus.SC_OK)
		{
			return false;
		}
		String xmlText = readBody(response);
		int firstDatePosition = xmlText.indexOf("<pubDate");
		if (firstDatePosition == -1)
		{
			return false;
		}
		// The first pubDate is skipped, and only the second one is tested against the year string.
		int nextDatePosition = xmlText.indexOf("<pubDate", firstDatePosition + 1);
		if (nextDatePosition == -1)
		{
			return false;
		}
		int nextDateEndPosition = xmlText.indexOf("</pubDate>", nextDatePosition);
		if (nextDateEndPosition == -1)
		{
			return false;
		}
		String date = xmlText.substring(nextDatePosition, nextDateEndPosition);
		if (date.indexOf(" 2022 ") == -1)
		{
			return false;
		}
		return true;
	}
	catch (Exception e)
	{
		e.printStackTrace();
	}
	return false;
}

}
