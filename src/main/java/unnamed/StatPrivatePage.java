/*
 * Fetches the statistics page in iso-8859-1 and keeps only the part between the registered start
 * and end markers. parse adds line breaks to that part and appends a Sources list. The list totals
 * per-file counters from a local stat directory, grouped by file-name prefix, and readCount
 * supplies each file's number.
 */
package unnamed;

import java.io.File;
import java.io.RandomAccessFile;

/**
* TextSource qui affiche le compteur d'utilisation privé du Dalvevo/br/>
*/
public final class StatPrivatePage extends TextSource
{
private static final long serialVersionUID = 1L;
	
	private String statUrl="https://counter.example/app/rest/html/stat";

	private static final String[] startMarkers={"<h1>"};
	private static final String[] endMarkers={"#</ul>"};

	public StatPrivatePage() {
		super(ServiceItem.STAT_PRIVATE.code, ServiceItem.STAT_PRIVATE.title+"\n");
		request.setTemplate(statUrl);
		request.encoding="iso-8859-1";
		rangeRegistry.addMarkers(startMarkers, endMarkers);	
	}

	/** Ajoute aux statistiques les compteurs des fichiers locaux par type de source */
	@Override
	public String parse(String input) {
			
		
		// A newline goes after each closing tag so every list item and heading ends its own line.
		input=input.replace("</li>", "</li>\n").replace("</ul>", "</ul>\n").replace("</h1>", "</h1>\n");
		
		
		String path="/home/appuser/protect/stat/";
		if(false)path="c:/dalvevo/protect/stat/";
		
		File dir=new File(path);
		File[] names=dir.listFiles();
		int radio=0;
		int tv=0;
		int menu=0;
		for(int i=0;i<names.length;i++) {
			int count=readCount(names[i]);
			
			String code=names[i].getName().replace(".txt", "");
			// For example, 00abc.txt and 01x.txt add to menu, sr12.txt to radio and st3.txt to tv.
			// Any other file is only printed and is not counted.
			if(code.startsWith("00")||code.startsWith("01")) {
				menu+=count;
			} else if(code.startsWith("sr")) {
				radio+=count;
			} else if(code.startsWith("st")) {
				tv+=count;
			} else {
				System.out.println(count+" "+names[i].getName());
			}
		}
		String ret=
				input +"<h1>Sources</h1>\n"
				+"<ul><li>Radio "+radio+"</li>\n"		
				+"<li>Tv "+tv+"</li>\n"		
				+"<li>PresseMenu "+menu+"</li>\n"
				+"</ul>\n";
		
		System.out.println(ret);
		return ret;
	}
	
	/** Lit le compteur sur la première ligne du fichier, 0 en cas d'erreur */
	private static int readCount(File f)  {	
		int count=0;
		try(RandomAccessFile fi=new RandomAccessFile(f,"r")) {			
			try {
				// An empty file makes readLine return null, so trim throws. That and any
				// non-numeric line leave the count at 0.
				String line=fi.readLine().trim();
				count=Integer.valueOf(line);	
			} catch (Exception e) {
				count=0;
			}			
		} catch(Exception e) {			
		}
		return count;						
	}
	
	@Override
	public boolean isPlainOutput() {
		// Output is plain except in anchor mode.
		if(isAnchorMode()) return false;
		return true;
	}


}
