/*
 * Lists subject levels as pairs of label and data file. When selectedIndex5 is -1 it returns
 * buildPageList. Otherwise it parses the chosen file and lists each section header as an entry
 * whose link joins the selected index and the section number. YvanmonkaVideosSource reuses the
 * same array.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

/**
 * Chaine maths YouTube : liste des sujets par niveau
 */
public final class YvanmonkaMathsSource extends ArticleListSource implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Public because YvanmonkaVideosSource reads it; for level k, index 2*k holds the label and
     * 2*k+1 the file path.
     */
    public static final String[] subjectLabelsAndUrls = new String[]{
	    "Mathématiques, 2e", "protect/data/youtube/monka-m2.txt",
	    "Mathématiques, 3e", "protect/data/youtube/monka-m3.txt",
	    "Mathématiques, 4e", "protect/data/youtube/monka-m4.txt"};

    public YvanmonkaMathsSource() {
	super(Publication.YVANMONKA_CHANNEL, subjectLabelsAndUrls);
    }

    @Override
    final public String parse(String data) {
	if (selectedIndex5 == -1) {
	    return buildPageList();
	}

	PodcastFeedParser podcasts = new PodcastFeedParser(data, request.getTemplate());
	List<Connection> items = podcasts.parseItems(false);
	int nb = 0;
	for (int i = 0; i < items.size(); ++i) {
	    String link = items.get(i).url;
	    // Items whose URL is "*" act as section headers, and each gets the link index!!n with n
	    // counted from 0. For example, selectedIndex5 1 and the third header give "1!!2".
	    if (link.equals("*")) {
		data = items.get(i).title;
		addEntry(data, selectedIndex5 + "!!" + (nb++));
	    }
	}
	if (nb != 0) {
	    return renderListWithCode(nb + " " + "Sujets", headers.getTitle());
	} else {
	    result.listName = null;
	    return getMessage("msg.error.notfound");
	}
    }
}
