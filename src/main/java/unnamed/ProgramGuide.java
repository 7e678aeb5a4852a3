package unnamed;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Interval;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public final class ProgramGuide {
	private Logger logger = new Logger();
	private String streamUrlTemplate = "http://programs.example/sitehub/protect/sp.php?c=%c&d=%d";
	/**
	 * Channel arrays alternate code and display name: even index holds the code sent to the
	 * server, the next index its label, e.g. "192" then "TF1".
	 */
	public final static String[] mainChannels = { "192", "TF1", "4", "France 2", "80", "France 3", "34", "Canal+", "47", "France 5", "118", "M6", "111", "Arté", "445", "C8", "119", "W9", "195", "TMC", "446", "TFX", "444",
			"NRJ 12", "234", "La Chaîne parlementaire", "78", "France 4", "481", "BFMTV", "226", "CNEWS", "458", "CSTAR", "482", "Gulli", "160", "France Ô", "1404", "TF1 Séries Films", "1401", "L'Equipe", "1403", "6ter",
			"1402", "RMC Story", "1400", "RMC Découverte", "1399", "Chérie 25", "112", "LCI - La Chaîne Info", "2111", "Franceinfo" };
	private static String[] sportChannels = { "1290", "beIN SPORTS 1", "1304", "beIN SPORTS 2", "1335", "beIN SPORTS 3", "76", "Eurosport 1", "439", "Eurosport 2", "2665", "RMC Sport 1", "2666", "RMC Sport 2", "2667",
			"RMC Sport 3", "35", "Canal+ Sport" };
	private static String[] canalChannels = { "32", "Canal J", "33", "Canal+ Cinéma", "30", "Canal+ Décalé", "657", "Canal+ Family", "1563", "Canal+ Séries", "35", "Canal+ Sport" };
	private static String[] thematicChannels = { "12", "Animaux", "145", "Paris Première", "225", "TvBreizh" };
	private static String[] ocsChannels = { "732", "OCS Choc", "733", "OCS City", "734", "OCS Géants", "730", "OCS Max" };
	private static String[] cinePlusChannels = { "287", "Ciné! classique", "283", "Ciné+ Emotion", "401", "Ciné+ Famiz", "284", "Ciné+ Frisson", "282", "Ciné+ Premier" };
	private static String[] otherChannels = { "191", "Téva", "115", "RTL 9", "145", "Paris Première", "225", "TvBreizh" };
	/**
	 * Searched in this order by getChannelName, so a code listed in two groups ("35", "145",
	 * "225") resolves to its first occurrence.
	 */
	private static Object[] channelGroups = { mainChannels, sportChannels, canalChannels, thematicChannels, cinePlusChannels, ocsChannels, otherChannels };

	/**
	 * get program in $day, for channel $channel
	 * 
	 * @param channel
	 * @param day
	 * @return
	 */
	public final List getPrograms(String channel, int day) {
		DateTime now = new DateTime();
		// Day is an offset from today, e.g. 0 for today and 1 for tomorrow, formatted as
		// yyyy-MM-dd for the cache file name and the query.
		DateTime date = now.plusDays(day);
		DateTimeFormatter dayFormat = DateTimeFormat.forPattern("yyyy-MM-dd");
		String dayStr = dayFormat.print(date);
		List list = loadPrograms(channel, dayStr);
		return list;
	}

	/**
	 * parse text into a list of programs
	 * 
	 * @param channel
	 * @param retour
	 * @return
	 */
	private List parsePrograms(String channel, String retour) {
		// unescape "#f" / "#F" markers
		retour = retour.replace("#f", "f").replace("#F", "f");
		List list = new ArrayList(1);
		// Each program record starts with the <DATEHEURE> tag; text before the first tag is
		// dropped and the tag is put back on each record for TvBroadcast to parse.
		String[] lines = retour.split("<DATEHEURE>");
		for (int i = 1; i < lines.length; i++) {
			String line = "<DATEHEURE>" + lines[i];
			TvBroadcast tv = new TvBroadcast(channel, line);
			list.add(tv);
		}
		// Records are sorted by start time because the hour searches walk the list in order and
		// stop at the first match.
		Collections.sort(list, new ProgramDateComparator(this));
		return list;
	}

	/**
	 * load programs from server (then cache) for one channel and one day
	 * 
	 * @param channel
	 * @param dayStr
	 * @return
	 */
	public List loadPrograms(String channel, String dayStr) {
		String localPath = "/home/sitehub/protect/cache/plurimedia/%1.txt.gz";
		if (false)
			localPath = "c:/sitehub/protect/cache/plurimedia/%1.txt.gz";
		File cacheDir = new File(localPath).getParentFile();
		// The cache file name is day then channel, e.g. "2024-05-01.192.txt.gz" for channel 192.
		localPath = localPath.replace("%1", dayStr + "." + channel);
		File cached = new File(localPath);
		// A channel value holding path separators or ".." could resolve outside the cache folder;
		// such requests return null instead of reading or writing there.
		if (!isDirectChild(cacheDir, cached))
			return null;
		String retour = "";
		if (!cached.exists()) {
			String url = streamUrlTemplate.replace("%d", dayStr).replace("%c", channel);
			PageFetcher getter = new PageFetcher();
			try {
				retour = getter.fetchText(url);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
			// Markers are unescaped before caching, so cached text is already plain and
			// parsePrograms' own replace is then a no-op.
			retour = retour.replace("#f", "f").replace("#F", "f");
			FileService fs = new FileService();
			fs.writeFileWithEncoding(localPath, retour, "utf-8", true);
			// Old files are purged only after a fresh download, so a run served entirely from
			// cache never cleans the folder.
			deleteOldCacheFiles();
		} else {
			// read cache
			FileService fs = new FileService();
			retour = fs.readGzipFile(localPath);
		}
		// parse data and sort by program
		List list = parsePrograms(channel, retour);
		return list;
	}

	/**
	 * check that a file lies directly in the given folder
	 * 
	 * @param folder
	 * @param file
	 * @return true if the file's folder is the given folder
	 */
	private static boolean isDirectChild(File folder, File file) {
		try {
			// Canonical paths are compared so that "." or ".." segments and links cannot make an
			// outside file look like a direct child.
			File parent = file.getCanonicalFile().getParentFile();
			return parent != null && parent.equals(folder.getCanonicalFile());
		} catch (IOException e) {
			return false;
		}
	}

	/**
	 * delete old cache files
	 */
	private static void deleteOldCacheFiles() {
		try {
			if (true) {
				URI uri = new URI("file:////home/sitehub/protect/cache/plurimedia");
				File folder = new File(uri);
				DateTime now = new DateTime();
				// Anything last modified more than one day ago is deleted, whichever day or
				// channel it belongs to.
				DateTime limit = now.minusDays(1);
				File[] files = folder.listFiles();
				for (int i = 0; i < files.length; i++) {
					DateTime date = new DateTime(files[i].lastModified());
					if (date.isBefore(limit))
						files[i].delete();
				}
			} else {
				File folder = new File("c:/sitehub/protect/cache/plurimedia");
				DateTime now = new DateTime();
				DateTime limit = now.minusDays(1);
				File[] files = folder.listFiles();
				for (int i = 0; i < files.length; i++) {
					DateTime date = new DateTime(files[i].lastModified());
					if (date.isBefore(limit))
						files[i].delete();
				}
			}
		} catch (URISyntaxException e) {
			return;
		}
	}

	/**
	 * get program in $day, for channel $channel, between $dep and $end hours
	 * 
	 * @param channel
	 * @param day
	 * @param dep hour
	 * @param end hour
	 * @return program list
	 */
	public final List getProgramsFromHours(String channel, int day, int dep, int end) {
		logger.debug("getProgramme " + channel+" "+day+" "+dep+" "+end);
		List list = getPrograms(channel, day);
		List res = new ArrayList(1);
		// A null list (download failure or rejected path) and an empty list both give an empty
		// result.
		if ((list == null) || (list.size() == 0)) {
			logger.debug("Error no program");
			return res;
		}
		// start and end times to find the right start program in the list
		// do not do that if we want from 0 hour
		int debut = 0;
		// With dep 0 the list is taken from its first program, without searching for a start
		// index.
		if (dep != 0)
			debut = findStartIndex(list, channel, day, dep);
		logger.debug("premier programme " + debut);
		if (debut == -1) {
			return res;
		}
		// add the first program if it lasts long enough
		TvBroadcast tv = (TvBroadcast) list.get(debut);
		// Programs of 5 minutes or less are left out, here and in the loop below.
		if (tv.durationMinutes > 5)
			res.add((TvBroadcast) list.get(debut));
		// process the remaining ones until end hour
		DateTime now = new DateTime();
		DateTime date = now.plusDays(day);
		DateTime ts = new DateTime(date.getYear(), date.getMonthOfYear(), date.getDayOfMonth(), dep, 0, 0);
		DateTime fs = new DateTime(date.getYear(), date.getMonthOfYear(), date.getDayOfMonth(), end, 0, 0);
		// Hour 1 belongs to the night after the requested day, as in findStartIndex.
		if (dep == 1) {
			ts = ts.plusDays(1);
			fs = fs.plusDays(1);
		}
		// The end bound gets 30 extra minutes; end 0 extends it two days to take everything left,
		// and an end before the start, e.g. 22h to 2h, rolls to the next day.
		fs = fs.plusMinutes(30);
		if (end == 0)
			fs = fs.plusDays(2);
		else if (fs.isBefore(ts))
			fs = fs.plusDays(1);
		Interval interval = new Interval(ts, fs);
		for (int i = debut + 1; i < list.size(); i++) {
			tv = (TvBroadcast) list.get(i);
			if (tv.channel.equals(channel))
				if (interval.contains(tv.startTime))
					if (tv.durationMinutes > 5)
						res.add(tv);
		}
		return res;
	}

	/**
	 * find the index of the first program in the list whose start time is around the given hour
	 * 
	 * @param list
	 * @param channel
	 * @param day
	 * @param dep hour
	 * @return program index, -1 if none
	 */
	private int findStartIndex(List list, String channel, int day, int dep) {
		// no program
		if (list.size() == 0)
			return -1;
		// set start and end time. From start hour-20min to start hour+30min. Day increments if we
		// start at 1 am
		DateTime now = new DateTime();
		// Built from today's date at hour dep and then shifted by day, so the window is
		// independent of the current time of day.
		DateTime today = new DateTime(now.getYear(), now.getMonthOfYear(), now.getDayOfMonth(), dep, 0, 0);
		DateTime start = today.plusDays(day);
		// Hour 1 belongs to the night after the requested day, so the date moves one day further
		// and the window later widens by 4 hours.
		if (dep == 1)
			start = start.plusDays(1);
		start = start.minusMinutes(20);
		// The first window runs from dep-20 min to dep+30 min, e.g. 19:40 to 20:30 for dep 20.
		DateTime end = start.plusMinutes(50);
		if (dep == 1)
			end = end.plusHours(4);
		logger.debug("start end " + start + " " + end);
		Interval interval = new Interval(start, end);
		int idx = -1;
		// search first program that is in the [start, end] window
		for (int i = 0; i < list.size(); i++) {
			TvBroadcast tv = (TvBroadcast) list.get(i);
			if (tv.channel.equals(channel))
				if (interval.contains(tv.startTime)) {
					idx = i;
					break;
				}
		}
		// not found, widen the window by 40 minutes on each side
		if (idx == -1) {
			// The widened window is dep-60 min to dep+70 min; a hit here is returned directly
			// without the step below.
			start = start.minusMinutes(40);
			end = end.plusMinutes(40);
			interval = new Interval(start, end);
			for (int i = 0; i < list.size(); i++) {
				TvBroadcast tv = (TvBroadcast) list.get(i);
				if (tv.channel.equals(channel))
					if (interval.contains(tv.startTime))
						return i;
			}
		}
		if (idx == -1 || dep == 1)
			return idx;
		// else go to the last program which is still in the window
		for (int i = idx; i < list.size() - 1; i++) {
			TvBroadcast tv2 = (TvBroadcast) list.get(i + 1);
			if (!interval.contains(tv2.startTime))
				return i;
		}
		return idx;
	}

	/**
	 * get channel list in a group
	 * 
	 * @param group
	 * @return channels
	 */
	public static String[] getChannelsByGroup(String group) {
		// Any unknown group, including "0", gives the main channels; a null group throws.
		if (group.equals("1"))
			return sportChannels;
		else if (group.equals("2"))
			return canalChannels;
		else if (group.equals("3"))
			return thematicChannels;
		else if (group.equals("4"))
			return ocsChannels;
		else if (group.equals("5"))
			return cinePlusChannels;
		else if (group.equals("6"))
			return otherChannels;
		else
			return mainChannels;
	}

	/*
	 * get channel name from its code
	 */
	public static String getChannelName(String code) {
		for (int i = 0; i < channelGroups.length; i++) {
			String[] channels = (String[]) channelGroups[i];
			for (int j = 0; j < channels.length; j += 2)
				if (code.equals(channels[j]))
					return channels[j + 1];
		}
		// Unknown codes give an empty name, never null.
		return "";
	}
}
