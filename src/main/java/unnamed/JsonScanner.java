/*
 * Pulls values out of JSON text by string searching, with a cursor in position shared by
 * findValue, nextPair and the get*Field methods. Each search starts at position and leaves it
 * inside what it read, so successive calls walk forward; findValue and nextPair treat -1 as the
 * end. The constructor turns escaped quotes into plain ones and appends a comma so a trailing bare
 * value still has a terminator. getStringField, traceJson and extractRecords reset position to 0,
 * other lookups do not, and parseTracks instead parses the whole text with Jackson into listener
 * entries.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.JsonProcessingException;
import org.codehaus.jackson.map.ObjectMapper;

public final class JsonScanner
{
	public String json = "";


	/**
	 * nextPair fills and returns this same object each time, so a caller must copy its values
	 * before the next call.
	 */
	private StringPair currentPair = new StringPair();


	public int position = 0;


	public JsonScanner(String s)
	{
		// After this, quotes inside string values look the same as delimiting quotes.
		json = s.replace("\\\"", "\"");
		json = (new StringBuilder(String.valueOf(json))).append(",").toString();
		position = 0;
	}


	public final boolean hasEnded()
	{
		if(position == -1)
		{
			return true;
		}
		else
		{
			return false;
		}
	}


	/**
	 * For a value containing "T0930…", the two digits after 'T', then 'h', then the next two give
	 * "09h30"; without a 'T' the value is returned unchanged.
	 */
	public final String getTimeOfDay(String s)
		throws FetchException
	{
		int i;
		if((i = (s = findValue(s)).indexOf("T")) != -1)
		{
			s = (new StringBuilder(String.valueOf(s.substring(i + 1, i + 3)))).append("h").append(s.substring(i + 3, i + 5)).toString();
		}
		return s;
	}


	/**
	 * Assumes a compact year-month-day prefix: characters 6–8 are the day and 4–6 the month,
	 * producing "le dd/MM à HHhmm".
	 */
	public final String getDateTime(String s)
		throws FetchException
	{
		int i;
		if((i = (s = findValue(s)).indexOf("T")) != -1)
		{
			String dayMonth = (new StringBuilder(String.valueOf(s.substring(6, 8)))).append("/").append(s.substring(4, 6)).toString();
			s = (new StringBuilder("le ")).append(dayMonth).append(" à ").append(s.substring(i + 1, i + 3)).append("h").append(s.substring(i + 3, i + 5)).toString();
		}
		return s;
	}


	/**
	 * Calls findValue n+1 times from the current position, so n = 0 gives the next occurrence;
	 * when occurrences run out the result is "".
	 */
	public final String getNthValue(String s, int n)
		throws FetchException
	{
		String value = "";
		for(int j = 0; j < n + 1; j++)
		{
			value = findValue(s);
		}

		return value;
	}


	public final String getStringField(String s)
		throws FetchException
	{
		String value = findValue((new StringBuilder("\"")).append(s).append("\":").toString());
		value = value.replace("\\/", "/");
		value = value.replace("}", "");
		value = value.trim();
		position = 0;
		return TextUtils.decodeHexEntities(value);
	}


	// Value following the key from the current position: a bare value up to a comma, or the next quoted string.
	public final String findValue(String s)
		throws FetchException
	{
		if(position == -1)
		{
			return "";
		}
		position = json.indexOf(s, position);
		if(position >= 0)
		{
			int valueStart = position + s.length();
			position = json.indexOf("\"", position + s.length());
			if(position >= 0)
			{
				String value;
				if((value = json.substring(valueStart, position).trim()).endsWith(","))
				{
					return value.replace(",", "");
				}
				int closingQuote;
				if((closingQuote = json.indexOf("\"", position + 1)) != -1)
				{
					return json.substring(position + 1, closingQuote);
				}
			}
			throw new FetchException();
		}
		else
		{
			return "";
		}
	}


	/**
	 * Finds the next "\":" and walks back to the key's opening quote. A value starting with '"'
	 * runs to the next quote, one starting with '[' (directly or after one character) runs to ']',
	 * and anything else runs to the next comma, unless it is ": \"" text, which runs to a quote.
	 * Quotes, braces and brackets are removed and the value is cut at its first '}'. Returns null
	 * at the end or when no terminator follows.
	 */
	public final StringPair nextPair()
		throws FetchException
	{
		if(position == -1)
		{
			return null;
		}
		position = json.indexOf("\":", position);
		if(position >= 0)
		{
			int keyEnd = position - 1;
			int i;
			// walk back to the quote opening the key
			for(i = keyEnd; json.charAt(i--) != '"' && i >= 0;) { }
			position += 2;
			String terminator;
			if(json.charAt(position) == '"')
			{
				terminator = "\"";
			}
			else
			if(json.charAt(position) == '[' || json.charAt(position + 1) == '[')
			{
				terminator = "]";
			}
			else
			{
				terminator = ",";
				// Steps back so that position + 1 is the first value character, matching the other
				// two cases.
				position--;
			}
			int valueEnd;
			if(position < 0 || (valueEnd = json.indexOf(terminator, position + 1)) == -1)
			{
				return null;
			}
			if(terminator.equals(","))
			{
				int quote = json.indexOf("\"", position + 3);
				if(json.charAt(position) == ':' && json.charAt(position + 1) == ' ' && json.charAt(position + 2) == '"' && quote != -1)
				{
					valueEnd = json.indexOf("\"", position + 3);
					if(valueEnd == -1)
					{
						return null;
					}
				}
			}
			String part = json.substring(i + 1, keyEnd + 1);
			part = part.replace("\"", "");
			part = part.replace("{", "");
			currentPair.first = part;
			part = json.substring(position + 1, valueEnd);
			part = part.replace("\"", "");
			part = part.replace("{", "");
			part = part.replace("[", "");
			int brace;
			if((brace = part.indexOf("}")) != -1)
			{
				part = part.substring(0, brace);
			}
			currentPair.second = part;
			return currentPair;
		}
		else
		{
			return null;
		}
	}


	/**
	 * Reads from the ':' after the key to the next ',' or, failing that, '}', stripping brackets
	 * and quotes; a non-numeric value gives 0, while a missing key or colon throws.
	 */
	public final int getIntField(String s)
		throws FetchException
	{
		position = json.indexOf(s, position);
		if(position >= 0)
		{
			position = json.indexOf(":", position + s.length());
			if(position >= 0)
			{
				int end;
				if((end = json.indexOf(",", position + 1)) == -1)
				{
					end = json.indexOf("}", position + 1);
				}
				if(end != -1)
				{
					int value;
					try
					{
						value = Integer.valueOf(json.substring(position + 1, end).replace("}", "").replace("]", "").replace("\"", "").trim()).intValue();
					}
					catch(NumberFormatException e)
					{
						value = 0;
					}
					return value;
				}
			}
		}
		throw new FetchException();
	}


	/**
	 * Same span as getIntField; the number is reformatted through Java's double-to-string, so "3"
	 * becomes "3.0", and a non-numeric value throws NumberFormatException.
	 */
	public final String getDoubleField(String s)
		throws FetchException
	{
		position = json.indexOf(s, position);
		if(position >= 0)
		{
			position = json.indexOf(":", position + s.length());
			if(position >= 0)
			{
				int end;
				if((end = json.indexOf(",", position + 1)) == -1)
				{
					end = json.indexOf("}", position + 1);
				}
				if(end != -1)
				{
					double d = Double.valueOf(json.substring(position + 1, end).replace("}", "")).doubleValue();
					return (new StringBuilder()).append(d).toString();
				}
			}
		}
		throw new FetchException();
	}


	/**
	 * Returns the raw text between ':' and the next ',' or '}', quotes included.
	 */
	public final String getField(String s)
		throws FetchException
	{
		position = json.indexOf(s, position);
		if(position >= 0)
		{
			position = json.indexOf(":", position + s.length());
			if(position >= 0)
			{
				int end;
				if((end = json.indexOf(",", position + 1)) == -1)
				{
					end = json.indexOf("}", position + 1);
				}
				if(end != -1)
				{
					String value = json.substring(position + 1, end);
					value = value.replace("}", "").trim();
					return value;
				}
			}
		}
		throw new FetchException();
	}


	// mode "a" builds "?type=..&id=.." links, mode "m" builds "id!!track" / "id!!album" links.
	public final ListenerRegistry parseTracks(String mode)
	{
		ListenerRegistry registry = new ListenerRegistry();
		StringReader stringReader = new StringReader(json);
		BufferedReader bufferedReader = new BufferedReader(stringReader);
		ObjectMapper mapper = new ObjectMapper();

		try {
			String trackId;
			String albumId;
			String seenAlbumIds = "";
			String link = "";
			JsonNode root = mapper.readTree(bufferedReader);
			JsonNode data = root.path("data");
			int index = 1;
			for(JsonNode track = data.get(0); track != null; track = data.get(index++)) {

					String title = track.findPath("title").asText();
					JsonNode album = track.findPath("album");
					JsonNode artist = track.findPath("artist");
					String albumTitle = album.findPath("title").asText();
					albumId = album.findPath("id").asText();
					String artistName = artist.findPath("name").asText();
					trackId = track.findPath("id").asText();
					if(mode.equals("a"))
					{
						link = (new StringBuilder("?type=t&id=")).append(trackId).toString();
					} else
					if(mode.equals("m"))
					{
						link = (new StringBuilder(String.valueOf(trackId))).append("!!track").toString();
					}
					Listener listener = new Listener(title, link, albumTitle, artistName);
					registry.addListener(listener);
					// Seen album ids are kept as one space-joined string and checked by substring
					// search.
					if(seenAlbumIds.indexOf(albumId) != -1)
					{
						continue;
					}
					seenAlbumIds = (new StringBuilder(String.valueOf(seenAlbumIds))).append(albumId).append(" ").toString();
					if(mode.equals("a"))
					{
						link = (new StringBuilder("?type=a&id=")).append(albumId).toString();
					} else
					if(mode.equals("m"))
					{
						link = (new StringBuilder(String.valueOf(albumId))).append("!!album").toString();
					}
					listener = new Listener("écouter l'album", link, albumTitle, artistName);
					registry.addListener(listener);

			}
		}
		catch(JsonProcessingException e)
		{
			e.printStackTrace();
		}
		catch(IOException e)
		{
			e.printStackTrace();
		}
		finally
		{
			try
			{
				bufferedReader.close();
			}
			catch(IOException e) { }
			stringReader.close();
		}
		return registry;


	}


	/**
	 * Writes every remaining pair from the current position as a "key,,value" line to a freshly
	 * deleted log file, then rewinds position to 0.
	 */
	public final void traceJson()
	{
		System.out.println("Trace jsonstarting...");
		(new File("c:/dalvevo/data/json.txt")).delete();
		Logger logger = new Logger("c:/dalvevo/data/json.txt", true);
		try
		{
			// keeps the handler below reachable for the compiler
			if(false)
			{
				throw new FetchException();
			}
			StringPair pair;
			for(pair = nextPair(); pair != null; pair = nextPair())
			{
				String line;
				line = pair.first;
				line = (new StringBuilder(String.valueOf(line))).append(",,").append(pair.second).append("\n").toString();
				logger.writeFile(logger.fileName, new StringBuffer(line));
			}

		}
		catch(FetchException e)
		{
			e.printStackTrace();
		}
		position = 0;
		System.out.println("Trace json done");
	}


	// Collects (match, group, value) triples; values of records sharing match and group are joined.
	public final List extractRecords(String recordKey, String matchField, String groupField, String valueField, String expected)
	{
		// The list is flat: each record takes three consecutive entries (match, group, value).
		List list = new ArrayList(1);
		String records[] = json.split((new StringBuilder("\"")).append(recordKey).append("\"").toString());
		for(int j = 1; j < records.length; j++)
		{
			// Splitting removes the key, so it is put back to let the sub-scanner find fields in
			// this record.
			String record = (new StringBuilder("\"")).append(recordKey).append("\"").append(records[j]).toString();
			JsonScanner scanner = new JsonScanner(record);
			String matchValue;
			String groupValue;
			String fieldValue;
			try
			{
				matchValue = scanner.findValue((new StringBuilder("\"")).append(matchField).append("\":").toString());
			}
			catch(FetchException e)
			{
				matchValue = "";
			}
			try
			{
				// Each field is searched from the start of the record, so field order within a
				// record does not matter.
				scanner.position = 0;
				groupValue = scanner.findValue((new StringBuilder("\"")).append(groupField).append("\":").toString());
			}
			catch(FetchException e)
			{
				groupValue = "";
			}
			try
			{
				scanner.position = 0;
				fieldValue = scanner.findValue((new StringBuilder("\"")).append(valueField).append("\":").toString());
			}
			catch(FetchException e)
			{
				fieldValue = "";
			}
			int merged;
			// Records whose match value differs from expected, ignoring case, are skipped.
			if(!matchValue.equalsIgnoreCase(expected))
			{
				continue;
			}
			merged = 0;
			// Merging is only tried once at least three values, that is at least one record, are
			// stored.
			if(list.size() >= 3)
			{
				int index = 0;
				do
				{
					if(index >= list.size())
					{
						break;
					}
					// Records (A, g1, x) and (A, g1, y) end up as one triple (A, g1, "x le suivant
					// y").
					if(((String) list.get(index)).equals(matchValue) && ((String) list.get(index + 1)).equals(groupValue))
					{
						String joined = (String) list.get(index + 2);
						joined = (new StringBuilder(String.valueOf(joined))).append(" le suivant ").append(fieldValue).toString();
						list.set(index + 2, joined);
						merged = 1;
					}
					index += 3;
				} while(true);
			}
			if(merged == 0)
			{
				list.add(matchValue);
				list.add(groupValue);
				list.add(fieldValue);
			}
		}

		return list;
	}
}
