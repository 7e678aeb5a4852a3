/*
 * Lists the feeds of one radio source and, once a feed is chosen by index, fetches that feed and
 * lists its items. The constructor reads address pairs from FileService, sorts them and stores
 * them in request.params as (text after "|", text before "|") pairs. setParams turns a numeric
 * first argument into selectedIndex6, points the request at the chosen pair and picks the
 * YouTube-channel or news content type. Until a feed is chosen, selectedIndex6 stays -1, so
 * process skips fetching and parse only returns the page list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// ALSO FOR youtube but with differences

public class FeedPage extends PageModel {
	
	private static final long serialVersionUID = 1L;
	
	private String channelName, channelUrl;
	/**
	 * -1 means no feed chosen; both parse and process switch on this value.
	 */
	private int selectedIndex6;

	private FeedPage (String name) {
		super (name, "9", new String[] { "%1" }, 1);
		channelName = channelUrl = "";
		selectedIndex6 = -1;
		// Starts as RSS; setParams may replace this with YOUTUBE_CHANNEL or NEWS once a feed is
		// picked.
		headers.type = String.valueOf (ContentType.RSS.ordinal ());
	}
	
	// Construit la liste des chaînes de la source, triée
	public FeedPage (String code, RadioType paramSource) {
		this (code);		
		RadioType key = paramSource;
		
		String name = key.key;
		headers.title = name;
		headers.notes = name + "d";
		headers.body = key.detail;
		
		List <String> feeds = new ArrayList <String> (1);
		
		List <String> urls = new FileService ().readUrls (name);
		
		// Values are taken two at a time, so readUrls must return an even count; an odd count
		// makes the last get(i + 1) throw.
		for (int i = 0; i < urls.size (); i += 2) {
			feeds.add (new StringBuilder(String.valueOf (urls.get(i))).append ("|").append (urls.get(i + 1)).toString());
		}
		// Sorting the joined "first|second" strings orders the feeds mainly by their first value.
		Collections.sort (feeds);
		for (int j = 0; j < feeds.size(); j++) {
			String title, temp = feeds.get(j);
			int sep = temp.indexOf ("|");
			title = temp.substring (sep +1).trim();
			request.params.add (title);
			request.params.add (temp.substring (0, sep));
		}
	}
	
	@Override
	public final String parse (String text) {
		
		String info = "", videoId, description, itemName = "";
		Connection item = null;
		List <Connection> items;
		int videoCount, hitCount;
		
		if (selectedIndex6 == -1)
			return buildPageList ();
		
		// A YouTube channel feed is handed whole to parseVideoList and skips the podcast parsing
		// below.
		if (headers.type.equals (
				String.valueOf (ContentType.YOUTUBE_CHANNEL.ordinal ())))
			return parseVideoList (text);
		
		String xml = text;
		PodcastFeedParser parser = new PodcastFeedParser (xml, request.getTemplate ());
		videoCount = 1;
		
		items = parser.parseItems (false);
		hitCount = 0;
		
		// For the YouTube channel source whose address contains "sampleuser01", a fixed video
		// entry is listed first and takes number 1.
		if (headers.getTitle().equals (RadioType.YOUTUBE_CHANNEL.key) 
				&& request.getTemplate().indexOf ("sampleuser01")!= -1) {
			hitCount++;
			itemName = "Le Dalvevo version Windows";
			videoId = "EZY4UYygCT4";
			String videoUrl = new StringBuilder(String.valueOf (DalvevoServices.DETAIL_SERVICE_URL)).append (videoId).toString();
			info = new StringBuilder(String.valueOf (videoCount++)).append (" ").append (itemName).toString();
			// HTML and mobile modes key the entry by bare video id with the detail type; other
			// modes key it by a full detail-service URL.
			if (isHtmlMode () || isMobileMode () ) {
				addEntryWithType (info, videoId, "", RadioType.YOUTUBE_DETAIL.key);
			} else {
				addTypedEntry (info, videoUrl, "v");
			}
		}
		for (int i = 0; i < items.size(); i++) {
			item = items.get(i);
			description = item.url;
			itemName = items.get(i).title;
			videoId = extractVideoId (description);
			info = new StringBuilder(String.valueOf (videoCount++)).append (" ").append (itemName).toString();
			if (isHtmlMode () || isMobileMode () ) {
				addEntryWithType (info, videoId, "", RadioType.YOUTUBE_DETAIL.key);
			} else {
				addTypedEntry (info, new StringBuilder(String.valueOf (DalvevoServices.DETAIL_SERVICE_URL)).append (videoId).toString(), "v");
			}
			// Every item is listed and numbered, but only items whose url is not "*" count toward
			// hitCount.
			if (!description.equals ("*")) 
				hitCount++;
		}
		
		// The summary reads, for example, "3. Videos" for three hits and "1. Video" for one;
		// mobile mode inserts the page body before "Video".
		if (hitCount != 0) {
			info = "Video";
			if (isMobileMode ()) 
				info = headers.getBody() + " - " + info;
			if (hitCount >= 2) 
				info = new StringBuilder(String.valueOf (info)).append ("s").toString();
			info = new StringBuilder(String.valueOf (hitCount)).append (". ").append (info).toString();
			return renderListWithCode (info, channelName);
		} else {
			// With no hits, clearing listName drops the list and only the not-found message is
			// returned.
			result.listName = null;
			return (new StringBuilder(".\n").append (getMessage ("msg.error.notfound")).toString());
		}
	}
	
	@Override
	public final void setParams (String[] args) throws BadArgumentException	{
		
		if (args.length > 0)	{
			try {
				// Pair index N occupies request.params slots 2N and 2N + 1; index 1 reads slots 2
				// and 3.
				selectedIndex6 = Integer.valueOf (args [0]);
				List <String> options = request.params;
				if (selectedIndex6 < options.size () / 2) {
					String source = options.get (selectedIndex6 << 1);
					request.setTemplate (source); // source
					// The body is read before it is overwritten, so channelName keeps the source
					// detail set by the constructor.
					channelName = headers.getBody();
					channelUrl = options.get ((selectedIndex6 << 1) + 1);
					headers.body = channelUrl + " - " + channelName;
					
					// comparaison insensible à la casse
					if (source.toLowerCase().startsWith ("https://www.youtube.com/channel/")) {
						// The check runs on a lowercased copy, so any letter case of the YouTube
						// channel prefix selects the channel type.
						request.name = "e";
						headers.type = String.valueOf (ContentType.YOUTUBE_CHANNEL.ordinal ());
					} else {
						request.name = "4";
						headers.type = String.valueOf (ContentType.NEWS.ordinal ());
					}

					
				}
			} catch (NumberFormatException e)	{ selectedIndex6 = -1	; }
		}
		// The base class receives the arguments whether or not an index was parsed.
		super.setParams (args);
	}

	@Override
	public final void process ()	{
		if (selectedIndex6 == -1) {
			// With no feed chosen, there is nothing to download, so a placeholder replaces the
			// fetch.
			setContent ("***** no xml is needed *****");
			return;
		}
		super.process ();
	}
	
	@Override
	public final boolean isSilent ()	{
		return true;
	}
}
