/*
 * Builds a text list of active podcast feeds by probing numbered feed addresses directly, ignoring
 * the page passed to parse. process only sets fixed content. parse then requests ids 50000 to
 * 50999 one by one. It keeps a feed when its second pubDate contains a fixed year string and it
 * has at least three enclosures and a non-empty title. The kept title and address lines are
 * written to the output file once, after the loop.
 */
package unnamed;

import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public final class RcfIndexer extends TextSource 
{
private static final long serialVersionUID = 1L;

private String outputPath = "c:/\\localisateur\\protect\\data\\rcf.txt";

/**
 * Collects title and address lines across the whole run; it is flushed to outputPath only at the
 * end of parse.
 */
private StringBuffer output = new StringBuffer();

public RcfIndexer()
{
	super(Category.PCRCFINDEXATION.code, Category.PCRCFINDEXATION.path);
	this.request.setTemplate("https://www.rcf.fr/feed/podcast/");
	this.request.ttl = 0;
}

@Override
public final String parse(final String xml) 
{
	for (int i = 50000; i < 51000; i += 1)
	{		
		String nextTemplate = "https://www.rcf.fr/feed/podcast/" + i;
		// Progress trace every 100 ids, for example 50000, 50100 and so on.
		if (i % 100 == 0)
		{
			System.out.println(i);
		}
		HttpGet request = null;
		try
		{
			DefaultHttpClient client = new DefaultHttpClient();
			request = new HttpGet(nextTemplate);
			HttpResponse response = client.execute(request);
			if (response.getStatusLine().getStatusCode() != HttpStatus.SC_OK)
			{
				// A non-200 response moves on to the next id; the finally block still runs first.
				continue;
			}
			String xmlText = readBody(response, null);
			int firstDatePosition = xmlText.indexOf("<pubDate");
			System.out.println(firstDatePosition);
			System.out.println(nextTemplate);
			if (firstDatePosition == -1)
			{
				continue;
			}
			// the second pubDate is the one of the latest episode
			int nextDatePosition = xmlText.indexOf("<pubDate", firstDatePosition + 1);
			if (nextDatePosition == -1)
			{
				continue;
			}
			int nextDateEndPosition = xmlText.indexOf("</pubDate>", nextDatePosition);
			if (nextDateEndPosition == -1)
			{
				continue;
			}
			String date = xmlText.substring(nextDatePosition, nextDateEndPosition);
			if (date.indexOf(" 2023 ") == -1)
			{
				continue;
			}
			PodcastFeedParser parser = new PodcastFeedParser(xmlText);
			String title = TextUtils.stripAngleBrackets(parser.getTitle()).trim();
			if (parser.countEnclosures() >= 3 && !title.equals(""))
			{
				output.append(title + "\n" + nextTemplate + "\n");
				System.out.println(nextTemplate);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			request.releaseConnection();
		}
	
	}
	Logger logger = new Logger();
	logger.writeFile(this.outputPath, this.output);
	return "Done";
}

@Override
public final boolean isSilent() 
{
	return false;
}

/**
 * Reads the whole entity body as a string, or returns empty if reading fails. The entity is then
 * consumed whether or not the read succeeded.
 */
private static String readBody(HttpResponse httpres, String charset)
{
	HttpEntity httpEntity = httpres.getEntity();
	String bodyString = "";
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

@Override
public final void process()
{
	// parse ignores its input, so only fixed text is set as content after initService.
	initService();
	this.setContent("***** no xml is needed *****");
}

}
