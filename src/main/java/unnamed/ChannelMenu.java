/*
 * Builds a pipe- and newline-delimited menu description for a client, filtered by an access level.
 * setParams splits the first argument on commas into menuLevel, profile, version and release, so
 * it must run before parse, whose fields otherwise stay at level 0 and empty strings. parse
 * ignores its content argument and walks every MenuEntry, skipping entries the level hides and
 * writing one line per entry flagged "a", with "tree" entries expanded into label lists. It then
 * records the client's version with VersionRegistrar, prepends a header line carrying update flags
 * and the tool list, and at level 6 or above may append a flash link.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public final class ChannelMenu extends TextSource implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Higher levels reveal more entries and tools; a non-numeric first option sets 5.
	 */
	private int menuLevel = 0;
	private String profile = "";
	private String version = "";
	private String release = "";
	/**
	 * Alternates a tab key and its display label, so parse reads only odd indices as labels; the
	 * order of pairs must be kept.
	 */
	private static final String[] channelNames = {"tab","TF1","tab 2","France 2","tab 3","France 3","tab 5","France 5","tab 7","Arte","tab 8","C8","tab 10","TMC","tab 11","TFX","tab 12","NRJ 12","tab 13","LCP","tab 14","Public sénat","tab 15","France 4",
		"tab 19","Gulli","tab 21","TF1 Séries Films","tab 22","L'Equipe","tab 24","RMC Story","tab 26","Chérie 25","tab 27","LCI","tab 28","Franceinfo"};

	private Logger log;

	public ChannelMenu() {
		super(ServiceItem.GUI.code, "");
		log = new Logger();
		request.ttl = 0;
		headers.type = String.valueOf(ContentType.CUSTIMIZED.ordinal());
	}
	
	@Override
	public void process() {
		// The menu text is built by parse, so the content is only a fixed placeholder.
		super.setContent("***** no xml is needed *****");
	}
	
	@Override
	public boolean hasTrailer() {
		return false;
	}
	
	@Override
	public boolean isEnabled() {
		return false;
	}
	
	@Override
	public void setParams(String[] args) throws BadArgumentException {
		// Example: "6,p,8.0.2,R20" gives level 6, profile "p", version "8.0.2", release "R20";
		// "x,p" gives level 5. With no arguments the fields keep their current values.
		if (args.length > 0) {
			String windowsMenu = args[0];
			String[] opts = windowsMenu.split(",");
			if (opts.length >= 2) {
				windowsMenu = opts[0];
				profile = opts[1];
			}
			if (opts.length >= 3)
				version = opts[2];
			if (opts.length >= 4)
				release = opts[3];
			try {
				menuLevel = Integer.valueOf(windowsMenu);
			} catch (NumberFormatException e) {
				menuLevel = 5;
			}
		}
		log.debug("windowsMenu "+menuLevel+","+profile+","+version+","+release);
		// The parent still receives the unsplit arguments.
		super.setParams(args);
	}
	
	@Override
	public String parse(String content) {
		StringBuffer text = new StringBuffer();
		StringBuffer buffer = new StringBuffer();
		// Counts header entries (empty code) seen so far; every output line starts with this
		// section number.
		int cpSection = 0;
		StringBuffer help = new StringBuffer();
		for (MenuEntry menuItem : MenuEntry.values()) {
			boolean skip = (menuItem.code.equals("9608") || menuItem.code.equals("9627"));
			// These two codes need level 2 or above, "pcuser" entries need level 1 or above.
			if (skip && menuLevel < 2) {
				continue;
			}
			if (menuItem.code.startsWith("pcuser") && menuLevel == 0) {
				continue;
			}
			// These four codes need level 5 or above while "srl" appears only below 5, so the two
			// sets never show together.
			if ((menuItem.code.equals("srr") || menuItem.code.equals("srw") || menuItem.code.equals("srfb") || menuItem.code.equals("srcl")) && menuLevel < 5) {
				continue;
			}
			if (menuItem.code.equals("srl") && menuLevel >= 5) {
				continue;
			}
			// Incremented before the header's own line, so the header carries its new section
			// number.
			if (menuItem.code.equals("")) {
				cpSection++;
			}
			// Entries without flag "a" still advance the section count but produce no line.
			if (menuItem.typeFlags.indexOf("a") != -1) {
				StringBuffer entry = new StringBuffer(cpSection+"|"+menuItem.title+"|"+menuItem.code);
				String[] options;
				if (menuItem.subtitle.equals("tree")) {
					// Reset for each tree entry, so Media keys from one entry never leak into
					// another.
					help = new StringBuffer("#");
					options = new String[] {menuItem.code};
					SearchPage source = null;
					try {
						ArgParser requestBuilder = new ArgParser(options);
						source = requestBuilder.source;
					} catch (Exception e) {
						e.printStackTrace();
					}
					List<String> uels;
					// At level 4 or above "stf" lists the built-in channel labels instead of its
					// source's request parameters.
					if (menuItem.code.equals("stf") && menuLevel >= 4) {
						uels = Arrays.asList(channelNames);
					}
					else {
						Request request = source.getRequestConfig();
						uels = request.params;
					}
					int cp = 0;
					boolean isEconsoeil = false;
					// Codes starting with "0" or "98" get "1. ", "2. " prefixes unless the first
					// label already starts with a digit.
					if (menuItem.code.startsWith("0") || menuItem.code.startsWith("98")) {
						isEconsoeil = true;
						// no numbering when the labels already start with a digit
						if (uels.size() >= 2) {
							String example = uels.get(1);
							example = example.substring(0, 1);
							if (example.matches("[0-9]"))
								isEconsoeil = false;
						}
					}
					// Odd indices hold labels; the even index before each holds its key.
					for (int i=1; i<uels.size(); i+=2) {
						if (i == 1) {
							// The count is size/2: six items give "#3 pages|", two give "#1
							// page|"; "podcast" gives "programme(s)", and a label ending in "x" is
							// never pluralised.
							entry.append("#"+uels.size()/2);
							boolean isPage = true;
							if (menuItem.iconUrl.equals("podcast")) {
								entry.append(" programme");
							}
							else if (!menuItem.label.equals("")) {
								entry.append(" "+menuItem.label);
								if (menuItem.label.endsWith("x"))
									isPage = false;
							}
							else
								entry.append(" page");
							if (uels.size() > 2) {
								if (isPage) {
									entry.append("s");
								}
								entry.append("|");
							}
							else {
								entry.append("|");
							}
						}
						else {
							entry.append("|");
						}
						if (isEconsoeil) {
							entry.append((++cp)+". "+uels.get(i));
						}
						else {
							entry.append(uels.get(i));
						}
						// Keys are gathered into help and appended to the line only for Media
						// entries.
						if (menuItem.iconUrl.equals("Media")) { // href à indexer
							help.append(uels.get(i-1)+"|");
						}
					}
				}
				else {
					entry.append("#");
				}
				// Example: "<p>A</p><ul><li>B</li></ul>" becomes "**A**B", then "A**B" once the
				// leading separator is dropped.
				String description = menuItem.description.replace("<li>", "**").replace("<p>", "**").replace("<br>", "**");
				description = description.replace("</p>", "").replace("</li>", "");
				description = description.replace("<ul>", "").replace("</ul>", "");
				if (description.startsWith("**"))
					description = description.substring(2);
				String format = "a";
				// With format fixed to "a", a value containing "!!" is written as its first two
				// pieces joined by ", ", e.g. "x!!y" gives "x, y".
				entry.append("#"+menuItem.iconUrl+"|"+menuItem.getExtra("a")+"|");
				if (menuItem.attributes == null)
					entry.append("");
				else if (menuItem.attributes.indexOf("!!") == -1)
					entry.append(menuItem.attributes);
				else if (!format.equals("a"))
					entry.append(menuItem.attributes);
				else {
					String attr[] = menuItem.attributes.split("!!");
					entry.append(attr[0]+", "+attr[1]);
				}
				entry.append("|");
				if (menuItem.options == null)
					entry.append("");
				else if (menuItem.options.indexOf("!!") == -1)
					entry.append(menuItem.options);
				else if (!format.equals("a"))
					entry.append(menuItem.options);
				else {
					String attr[] = menuItem.options.split("!!");
					entry.append(attr[0]+", "+attr[1]);
				}
				entry.append("|"+description+"|");
				entry.append(menuItem.subtitle+"|"+menuItem.label);
				// The first alias ends with ",", every later one with "|".
				if (menuItem.aliases != null) {
					entry.append("#"+menuItem.aliases[0]+",");
					for (int i=1; i<menuItem.aliases.length; i++)
						entry.append(menuItem.aliases[i]+"|");
				}
				if (menuItem.alternateCodes != null) {
					entry.append("#"+menuItem.alternateCodes[0]+",");
					for (int i=1; i<menuItem.alternateCodes.length; i++)
						entry.append(menuItem.alternateCodes[i]+"|");
				}
				if (menuItem.iconUrl.equals("Media"))
					entry.append(help);
				buffer.append(entry+"\n");
				// Header titles also go into text, which forms the second output line after
				// "dummy".
				if (menuItem.code.equals(""))
					text.append("|"+menuItem.title);
			}
		}// end for
		StringBuffer sb = new StringBuffer();
		boolean showId = true;
		String idFlag = "0";
		// idFlag becomes "1" only when the inherited mobileFlag is set.
		if (showId && mobileFlag)
			idFlag = "1";
		String tools = "srf,sri,srl,stf";
		// Level 5 and above gets the wider tool list.
		if (menuLevel >= 5)
			tools = "srf,sri,srfb,srw,srcl,srnrj,srno,srrir,srch,stf,srr";
		String newRelease = "0";
		String newMaj = "0";
		if (menuLevel >= 6) {
			if (version.equals("8.1"))
				version = "8.1.0";
			// compareTo is string order, not numeric; "8.0.9" sorts before the built-in version,
			// so newRelease becomes "1".
			int versionDiff = "8.1.0".compareTo(version);
			if (versionDiff > 0)
				newRelease = "1";
			// A client already on the built-in version and release skips registration entirely.
			if ("8.1.0".equals(version) && "R26".equalsIgnoreCase(release)) {
				
			}
			else {
			VersionRegistrar vr = new VersionRegistrar();
			boolean isMaj2 = vr.checkIfToUpdateVersion(profile, version, release);
			log.debug("maj "+isMaj2);
			// A needed update registers the version and reports newMaj "1" while clearing
			// newRelease.
			if (isMaj2) {
				vr = new VersionRegistrar();
				vr.registerVersion(profile, version, release);
				newMaj = "1";
				newRelease = "0";
			}
			else if (release.equals("R26")) {
				vr = new VersionRegistrar();
				vr.registerVersion(profile, version, release);
			}
			}
		}
		else {
			// Below level 6 the version is always registered and both flags stay "0".
			VersionRegistrar vr = new VersionRegistrar();
			vr.registerVersion(profile, version, release);
		}
		log.debug("newRelease newMaj "+newRelease+" "+newMaj+" "+version+" "+release);
		// Output is the header line, then "dummy" plus section titles, then the entry lines.
		sb.append(" Paul Durand, avec le soutien de l'Association Exemple|8.1.0|9209||8.1.0|"+super.getClientHost().trim()+"|R26"+"|"+idFlag+"|"+tools+"|"+newRelease+"|"+newMaj+"\ndummy"+text+"\n"+buffer);
		// test flash
		if (menuLevel >= 6) {
			// An empty profile falls back to the client host before querying the flash service.
			if (profile.equals(""))
				profile = super.getClientHost();
			FlashService fs = new FlashService(false, profile);
			boolean flash = fs.hasFlashChanged();
			if (flash) {
				String flashUrl = fs.updateFlash();
				sb.append("\n__flash__"+flashUrl);
			}
		}
		return sb.toString();
	}	

}
