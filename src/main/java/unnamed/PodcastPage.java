/*
 * PodcastPage turns a category of feed links into navigable pages. loadCategory fills
 * request.params with url/title pairs, pinned entries first and the rest sorted. setParams then
 * picks one pair by number or by text match and makes its url the request template. process
 * decides from that template whether anything must be downloaded, and parse renders the result:
 * the page list, a letter-filtered list, a player, a summary, or the feed items with listen,
 * synopsis and download entries for the current output mode. pageIndex and letterMode carry state
 * between these calls, so the order setParams, process, parse matters.
 */
package unnamed;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PodcastPage extends PageModel {
	
	private static final long serialVersionUID=1L;
	public boolean hasQuery=false;
	public String currentSource="";
	/**
	 * -1 means no entry is selected; parse then builds the page list and process skips the
	 * download.
	 */
	private int pageIndex=-1;
	/**
	 * Set only by process when the template is a single letter or a comma; read by parse.
	 */
	private boolean letterMode=false;
	/**
	 * Flat list read two items at a time in letter mode; filled by applyCategory, not by
	 * loadCategory.
	 */
	private List entries=new ArrayList(1);	
	
	
	public PodcastPage() {
		this.headers.type=String.valueOf(ContentType.PODCAST.ordinal());
	}

	public PodcastPage(String url) {
		super(url);
		this.headers.type=String.valueOf(ContentType.PODCAST.ordinal());
	}

	public PodcastPage(String url,Category category) {
		this(url);
		loadCategory(category);
	}

	@Override
	public void setParams(String[] params) throws BadArgumentException {			
			if (params.length>0) {
				try {					
					String id=params[0];
					id= idCodec.decode(id);
					// A decoded id that is itself a link is replaced by the decoded first url and
					// written back, so super.setParams sees the same value.
					if (id.startsWith("http")) {
						id=idCodec.decode(urls[0]);params[0]=id;	
					}
					
					List lst=this.request.params;
					
					// look up page url in category list before setTemplate call					
					if (id.length()>3) {
						// Set before the search, so an unmatched text id still reaches
						// Integer.valueOf, which throws for non-numeric text and lands in the
						// catch.
						pageIndex=0;
						// Steps by two because params holds url/title pairs with urls at even
						// positions.
						for (int i=0;i<lst.size();i+=2) {
							String url=(String) lst.get(i);
							// Substring match: the first url containing the id becomes the
							// template, and the early return skips the numeric path.
							if (idCodec.decode(url).indexOf(id)!=-1) {
								this.request.setTemplate(idCodec.decode(url));
								super.setParams(params);
								return;
							}							
						}
					}

					// A numeric id is a pair index: "3" reads the url at position 6.
					pageIndex=Integer.valueOf(id);	
					if (pageIndex<=lst.size()/2) {							
						String url=(String) lst.get(pageIndex*2);url=idCodec.decode(url);
						this.request.setTemplate(url);
					}
				}catch(Exception e) {
					// Any failure, such as a non-numeric id, falls back to using a raw link
					// directly; otherwise pageIndex -1 shows the page list.
					if (params[0].startsWith("http")) {
						this.request.setTemplate(params[0]);
						pageIndex=0;
					}else {
						pageIndex=-1;						
					}
				}
			}
		// Reached on every path except the early return, which makes the same call itself.
		super.setParams(params);
	}

	
	@Override
	public boolean isSilent() {
		return true;
	}

	/** Extract an rss feed content into a dynamic page. */
	@Override
	public String parse(String tab) {
		// No entry selected: list every title with its number.
		if (pageIndex==-1) return buildPageList();
				
		String url=this.request.getTemplate();		
		
		if (this.letterMode) {
			List sub=new ArrayList(1);
			this.headers.notes=this.headers.getTitle();

			// extract link to letter page
			for (int i=0;i<entries.size();i+=2) {
				String title=(String) entries.get(i);
				// Joins title and url with "|" so the sort orders by title and each pair can be
				// split again at the first "|".
				title=title+"|"+entries.get(i+1);				
		
				//Supprimer des templates
				if (title.startsWith("Le replay") || title.startsWith("Tous les ") || title.startsWith("En ce moment") || title.startsWith("Le direct")) continue;

				// Leading articles are skipped so the initial is the first real word: "LE MONDE"
				// gives "M", "L'ECHO" gives "E".
				String title_upper=title.toUpperCase();
				String code="";

				//on ne prend en compte que l'initiale du titre pour extraire la etreme
				//eliminer les articles en etant sauf dans les noms et dates
				if (title_upper.length()==0) code="";
				else if (title_upper.startsWith("L'")) code=title_upper.substring(2,3);
				else if (title_upper.startsWith("LE ")) code=title_upper.substring(3, 4);
				else if (title_upper.startsWith("UN ")) code=title_upper.substring(3, 4);				
				else if (title_upper.startsWith("LA ")) code=title_upper.substring(3, 4);
				else if (title_upper.startsWith("LES ")) code=title_upper.substring(4, 5);
				else if (title_upper.startsWith("DES ")) code=title_upper.substring(4, 5);
				else {
					// Taken from the original title and lower-cased below; a leading digit moves
					// to the first letter after the first space, so "2021 Concert" gives "C".
					code=title.substring(0,1);				
					// eliminer les premiers chiffres de date
					if (code.matches("[0-9]")) {
						int foundEot=title.indexOf(" ");
						if (foundEot!=-1) code=title.substring(foundEot+1,foundEot+2);					
					}
				} 

				//get rid of accents				
				code=code.toLowerCase().replace("ç","c").replace("à","a").replace("é","e");
				
				// In letter mode the template holds the requested letter.
				if (code.equalsIgnoreCase(url)) sub.add(title);
			}
			
			//sort letter list by precedence character
			Collections.sort(sub);
			for (int i=0;i<sub.size();i++) {
				String title=(String) sub.get(i);
				// Splits at the first "|": the title before it becomes the label, the trimmed url
				// after it the link.
				int separator=title.indexOf("|");
				addEntry(title.substring(0,separator), title.substring(separator+1).trim());							
			}

			return messageWithCount("msg.list.result",sub.size());
		}else if (url.endsWith(".mp3")) {
			if (isAnchorMode()) {
				// Clearing listName stops a list from being rendered; the returned marker string
				// carries the audio url and the fetched summary.
				this.result.listName=null;
				this.headers.body="";
				String summary=new RadioFranceSummary(this.headers.getTitle()).fetchSummary();
				return "#audio|"+url+"#*En ce moment : "+summary;
			}else if (isHtmlMode()) {
				this.forceRefresh=true;
				return HtmlFragments.audioPlayer(url);
			}else {
				ServiceXmlBuilder builder=new ServiceXmlBuilder();
				return builder.buildPodcastXml("Ecouter",url,"Podcast");			
			}
		}else if (url.endsWith("En ce moment")) {
			// summary only
			this.result.listName=null;
			this.headers.body="En ce moment";
			return new RadioFranceSummary(this.headers.getTitle()).fetchSummary();
		}
		
		// last letter list, display podcast list
		PodcastFeedParser parser=new PodcastFeedParser(tab,url);		
		// This local list shadows the entries field; each item is a Connection.
		List entries=parser.parseItems(true);	
		String title=parser.getTitle().replace(",", "").replace("+"," ").replace("?","");
		title=TextUtils.stripAngleBrackets(title);
		title=title.trim();
		
		// The current feed's entry in the client's podcast history is toggled: removed when
		// already present, added otherwise.
		this.currentSource=this.request.getTemplate();
		//rajouter le lien sur l'historique des podcasts si la page n'y ait pas		
		PodcastHistory lst=new PodcastHistory(getClientHost());
		if (lst.contains(currentSource)) removePodcastLink(title,currentSource);
		else addPodcastLink(title,currentSource);
		
		int cutIndex=0;
		// Builds the description file name: "Les Grandes Voix --- Radio" becomes
		// "Les-Grandes-Voix", then accents are folded and ".txt" is appended.
		String filename=title.replace(" ","-");
		if ((cutIndex=filename.indexOf("---"))!=-1) {filename=filename.substring(0, cutIndex);}
		filename=TextUtils.foldAccents(filename);
		filename=filename+".txt";	
		
		try {
			File f;
			if (false) {
				 f=new File("/audiohub/protect/desc/"+filename);
			}else {			
				 f=new File(new URI("file:////home/audiohub/protect/desc/"+filename));
			}
			// Adds an "A propos" entry only when the description file exists; a malformed URI is
			// ignored so the page still renders.
			if (f.exists()) {				
				addEntryWithType("A propos","protect/desc/"+filename,"",Category.DESCRIPTIF.code);
			}
		}catch(URISyntaxException e) {
		}

		int cpt=0;
		// At most 120 feed items are shown.
		int max=Math.min(120, entries.size());
		for (int i=0;i<max;i++) {
			String entry=((Connection)entries.get(i)).title;
			// Removes date-like runs of two, two and four digits; the unescaped "." lets any
			// character serve as a separator.
			entry=entry.replaceAll("\\d\\d(/|.)\\d\\d(/|.)\\d\\d\\d\\d", "");
			entry=entry.replace("<title>","").replace("</title>","").replace("title","");
			// When the title has no "202" sequence, the item's formatted date is appended.
			if (entry.indexOf("202")==-1) entry+=". "+TextUtils.formatDateLine(((Connection)entries.get(i)).date);
			entry=entry.replace("&amp;", "et").replace("\"", "").replace("- VIDEO. ", "");

			// Items whose title contains either fixed phrase are dropped.
			if (entry.indexOf("Janvier 2013")!=-1) continue;
			if (entry.indexOf("Retrouvez tous")!=-1) continue;

			// The item's text is only tested for length below: over 20 characters allows a
			// descriptive link.
			String duration=((Connection)entries.get(i)).text;
			url=((Connection)entries.get(i)).enclosure;
			if (url.endsWith(".mp4")) {
				continue;
			}

			// Links on these two external hosts, and index.txt links, become plain entries under
			// the page title, with no synopsis or download.
			if (url.startsWith("https://podcasts.apple.com/fr/")) {
				addEntryWithType(entry,url,"",this.headers.getTitle());
				continue;
			}
			
			if (url.startsWith("https://feeds.audiomeans.fr")) {
				addEntryWithType(entry,url,"",this.headers.getTitle());
				continue;
			}
			
			if (url.endsWith("/index.txt")) {
				addEntryWithType(entry,url,"",this.headers.getTitle());
				continue;
			}

			String synopsis="";

			boolean bypassJSDescription=true;

			// For the site's own tv and podcast paths, the synopsis is the matching .txt path,
			// kept only if that file exists locally.
			if (url.indexOf("audiohub.example/tv")!=-1 || url.indexOf("audiohub.example/podcast")!=-1) {
				if (bypassJSDescription) {
					// The host name is 16 characters, and the +1 skips the following "/", so
					// ".../audiohub.example/podcast/a.mp3" yields "podcast/a.txt".
					int offset=url.indexOf("audiohub.example")+16+1;
					try {
						synopsis=url.replace(".mp3", ".txt");File descript=new File(new URI("file:////home/audiohub/public_html/"+synopsis.substring(offset)));
						if (!descript.exists()) {
							synopsis="";
						}
					}catch(URISyntaxException e) {
						synopsis="";
						e.printStackTrace();
					}
				}
			}

			String command="ecouter?a="+url;
			if (url.endsWith(".mp4")) {
				continue;
			}else {
				// cpt counts only the items actually shown and numbers their labels.
				cpt++;
				String filelink=TextUtils.sanitizeFileName(entry);
				if (isHtmlMode()) {
					String param=url;
					// In HTML mode extra data rides in the link after "!!" markers: the synopsis
					// path or the feed template, followed by a category code.
					if (!synopsis.equals("")) {
						param+="!!"+synopsis+"!!"+Category.DESCRIPTIF.code;						
					}else if (duration.length()>20) {
						// pc radio lecture libre
						if (isRadioCulture()) param+="!!"+this.request.getTemplate()+"!!"+Category.PCRADIODESCRIPTIF.code;
					}

					addEntry(cpt+" "+entry,this.getCurrentCode()+";"+param);
				}
				else if (isMobileMode()) {
					// The mobile entry id encodes code;url;filename, and the filename is forced to
					// end in .mp3.
					if (!filelink.endsWith(".mp3")) {filelink+=".mp3";}
					
					String backparam=this.getCurrentCode()+";"+url+";"+filelink;
					backparam=encodeId(backparam);
					
					addEntry(cpt+" "+entry,backparam);

					if (!synopsis.equals("")) {
						addEntryWithType(cpt+" Synopsis",synopsis,"",Category.DESCRIPTIF.code);
					}else if (duration.length()>20) {
						// pc radio lecture libre
						if (isRadioCulture()) addEntryWithType(cpt+" Synopsis",this.request.getTemplate()+"!!"+url,"",Category.PCRADIODESCRIPTIF.code);
					}
										
				}
				
				
				else {
					addTypedEntry(cpt+" Ecouter "+entry,command,"v");
					
					if (!synopsis.equals("")) {
						
						addEntryWithType(cpt+" Synopsis",synopsis,"",Category.DESCRIPTIF.code);

					}else if (duration.length()>20) {
						// pc radio lecture libre
						if (isRadioCulture()) addEntryWithType(cpt+" Synopsis",this.request.getTemplate()+"!!"+url,"",Category.PCRADIODESCRIPTIF.code);
					}
					
					// Download names are prefixed with the feed title except on the history detail
					// page.
					if (!this.headers.getTitle().equals(Category.HISTORIQUE_PODCAST_DETAIL.code)) {
						filelink=title+"."+filelink;
					}

					// No download entry is added for .txt links or links on that proxy host.
					if (!(url.endsWith(".txt") || url.startsWith("https://rclassique.proxycast"))){
						if (isAnchorMode()) addEntryWithType(cpt+" Télécharger",url+" -UP"+" \""+filelink+"\"","p",Category.PCDOWNLOAD.code);
						else addTypedEntry(cpt+" Télé"+"charger",url+" -UP"+" \""+filelink+"\"","p");
					}
				}
			}			
		}

		if (cpt!=0) {			
			String word=cpt>1?"s":"";
			String msg=(cpt+" émission"+word);
			this.headers.body=title;
			return renderOutput(msg);			
		}

		String msg;
		// With nothing shown, the message depends on hasQuery, and listName is cleared so no empty
		// list is rendered.
		if (this.hasQuery) msg="Aucun podcast trouvé, vérifiez votre saisie";
		else msg=getMessage("msg.error.notfound");
		this.result.listName=null;
		return msg;
	}
	
	/**
	 * Loads the category's urls into the entries field used by letter mode and sets the headers;
	 * request.params is left as it is.
	 */
	public final void applyCategory(Category type) {
		String code=type.code;		
		this.entries=new FileService().readUrls(code);
		this.headers.title=code;
		this.headers.notes=code+"d";
		this.headers.body=type.defaultBody;		
	}
	
	/**
	 * Rebuilds request.params as url/title pairs: entries with the pinned prefixes keep their read
	 * order and come first, the rest are sorted by title.
	 */
	public final void loadCategory(Category type) {
		String code=type.code;
		this.headers.title=code;
		this.headers.notes=code+"d";		
		this.headers.body=type.defaultBody;
		new FileService().forEachUrl(code,this.request);

		List params=this.request.params;		
		// sort options list
		List sub=new ArrayList(1);
		List entries=new ArrayList(1);
		String prefix="";
		for (int i=0;i<params.size();i+=2) {
			// In this read-in list the url is at i and the title at i+1, and each is joined as
			// "title|url".
			String title=(String) params.get(i+1);
			title=title+"|"+params.get(i);		
	
			if (title.startsWith("Le replay") || title.startsWith("Tous les ") || title.startsWith("Le concert") || title.startsWith("En ce moment") || title.startsWith("Le direct")) {
				sub.add(title);
				continue;
			}
			// In anchor mode the initial is prepended before sorting, so it stays in the displayed
			// title after the split.
			if (isAnchorMode()) prefix=getInitial(title);			
			entries.add(prefix+title);			
		}
		Collections.sort(entries);

		// put original terms first
		this.request.params.clear();
		for (int i=0;i<sub.size();i++) {
			String term=(String) sub.get(i);
			int separator=term.indexOf("|");
			this.request.params.add(term.substring(separator+1).trim());
			this.request.params.add(term.substring(0,separator));					
		}

		for (int i=0;i<entries.size();i++) {
			String term=(String) entries.get(i);
			int separator=term.indexOf("|");
			this.request.params.add(term.substring(separator+1).trim());
			this.request.params.add(term.substring(0,separator));					
		}
	}
	
	@Override
	public final void process() {		
		// Without a selected entry no download happens; the placeholder content lets parse build
		// the page list.
		if (pageIndex==-1) {
			setContent("***** no xml is needed *****");
			return;
		}

		String url=this.request.getTemplate();
		// Description text files on the site's tv path are read with this charset.
		if (url.indexOf("audiohub.example/tv")!=-1 && url.indexOf(".txt")!=-1) {
			// charset of tv description file
			this.request.encoding="iso-8859-1";
		}
		
		if (url.indexOf("rcf")!=-1) {this.request.cached=true;}
		
		// Matches a single letter or a lone comma; such templates switch parse to letter mode.
		if (url.matches("[a-zA-Z]|,")) {
			// letter lists are merged, no download is required
			this.letterMode=true;
			setContent("***** no xml is needed *****");
			return;
		}
		else if (url.endsWith(".mp3") || url.endsWith("En ce moment")) {
			setContent("***** no xml is needed *****");
			return;
		}
		
		// Only feed urls reach the real download.
		super.process();
	}
	
	private boolean isRadioCulture() {
		// True when the lowercased body contains "inter" or "culture"; gates the descriptive link
		// for long item text.
		String title=this.headers.getBody().toLowerCase();
		if (title.indexOf("inter")!=-1 || title.indexOf("culture")!=-1) return true;
		return false;
	}
	
	@Override
	public final String buildPageList() {
	
		List lst=this.request.params;
		
		int max=0;
		this.headers.notes=this.headers.getTitle();
		for (int i=0;i<lst.size();i+=2) {
			// The label number is one-based and the id is the zero-based pair index that setParams
			// reads back: the pair at positions 4 and 5 gets "3." and id "2".
			addEntry(++max +". "+(String) lst.get(i+1),i/2+"");
		}
		String word=max>1?"s":"";
		
		this.headers.notes=this.headers.getTitle();
		String msg=max+" page"+word;
		if (isMobileMode()) msg=this.headers.getBody().trim()+" - "+msg;
		return renderOutput(msg);
	}

	@Override
	public CacheEntry createStore() {
		String url=this.request.getTemplate();
		// Text, audio and summary templates get an empty CacheEntry; feeds are keyed by their
		// encoded url with the value 4 and the "podcast" type.
		if (url.endsWith(".txt") || url.endsWith(".mp3") || url.endsWith("En ce moment")) return new CacheEntry();
		return new CacheEntry(encodeId(url),4,"podcast",this.headers.getTitle());		
	}

}
