/*
 * Lists the videos of one section of a level's data file. setParams picks the file from its first
 * argument. parse finds the section named by the second parameter among the "*" header items and
 * adds each item that follows, up to the next header. In HTML or mobile mode the entries are typed
 * detail entries; otherwise they are plain typed links.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

/**
 * Télécharge la playlist de la chaine de cours de maths
 */
final public class YvanmonkaVideosSource extends ListPage implements Serializable {

    private static final long serialVersionUID = 1L;

    private static final String channelUrls[] = YvanmonkaMathsSource.subjectLabelsAndUrls;

    public YvanmonkaVideosSource() {
	super(Publication.YVANMONKA_CHANNEL.code, Publication.YVANMONKA_CHANNEL_DETAIL.code, Publication.YVANMONKA_CHANNEL.label);

	// Defaults to the first level's file, index 1 of the shared array, until setParams picks
	// another.
	request.setTemplate(channelUrls[1]) ;
	request.ttl = 2 ;
    }

    @Override
    public final String parse(String data) {
	int currentSection = 0;
	try {
	    // A non-numeric second parameter leaves currentSection at 0, the first section.
	    currentSection = Integer.valueOf(params[1]);
	} catch (NumberFormatException e) {
	}

	PodcastFeedParser podcasts = new PodcastFeedParser(data, request.getTemplate());
	List<Connection> items = podcasts.parseItems(false);

	int nb = 0, section = 0, secStart = 0;
	boolean sectionFound = false;
	// Counts headers until the one whose ordinal equals currentSection. For example, headers at
	// items 0, 5 and 9 with currentSection 1 give secStart 5.
	for (int i = 0; !sectionFound && i < items.size(); i++) {
	    String link = items.get(i).url;
	    if (link.equals("*")) {
		if (currentSection == section) {
		    sectionFound = true;
		    secStart = i;
		}
		++section;
	    }
	}
	// Starts just after the header and stops at the next header or the end of the list. With the
	// example above, items 6 to 8 become entries numbered 1 to 3.
	for (int i = secStart + 1; i < items.size(); i++) {
	    String link = items.get(i).url;
	    if (link.equals("*")) {
		break;
	    }
	    ++nb;
	    String title = (nb) + ". " + items.get(i).title;
	    if ((isHtmlMode()) || isMobileMode()) {
		addEntryWithType(title, extractVideoId(link), "", RadioType.YOUTUBE_DETAIL.code);
	    } else {
		addTypedEntry(title, link, "v");
	    }
	}

	if (nb != 0) {
	    return renderListWithCode(nb + " " + "Vidéos", headers.getTitle());
	} else {
	    result.listName = null;
	    return getMessage("msg.error.notfound");
	}
    }

    @Override
    public final void setParams(String[] args) throws BadArgumentException {
	if (args.length == 2) {
	    int chan = 0;
	    try {
		chan = Integer.valueOf(args[0]);
	    } catch (NumberFormatException e) {
	    }
	    // liste de la chaine demandée
	    request.setTemplate(channelUrls[2 * chan + 1]);
	}
	super.setParams(args);
    }

    @Override
    public final boolean isSilent() {
	return true;
    }
}
