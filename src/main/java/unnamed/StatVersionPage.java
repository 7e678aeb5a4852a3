/*
 * Counts updates per release. On each call, parse rereads the update file and counts the lines
 * containing each release tag. It returns one html paragraph per tag. process only calls
 * initService and sets a fixed placeholder as content.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
* TextSource qui affiche le nombre de mises à jour par version /br/>
*/
public final class StatVersionPage extends TextSource 
{
private static final long serialVersionUID = 1L;
	/**
	 * This is a static field, reassigned on every parse, so it holds the most recently read lines.
	 */
	private static List versionLines=new ArrayList(1);
	private static String versionFilePath="protect/maj.txt";

	public StatVersionPage() {
		super(ServiceItem.STAT_VERSION.code, ServiceItem.STAT_VERSION.title);
		request.ttl=0;
	}
	
	@Override
	public String parse(String input) {
		int fr26=0;
		int fr25=0;
		int fr20=0;
		int fr24=0;
		int fr22=0;
		int fr23=0;
		
		versionLines=new FileService().readLines(versionFilePath);

		for(int i=0;i<versionLines.size();i++) {
			String line=(String)versionLines.get(i);
			// Each test is independent, so a line naming two releases counts for both.
			if(line.indexOf("R26")!=-1) fr26++;
			if(line.indexOf("R25")!=-1) fr25++;
			if(line.indexOf("R20")!=-1) fr20++;
			if(line.indexOf("R24")!=-1) fr24++;
			if(line.indexOf("R22")!=-1) fr22++;
			if(line.indexOf("R23")!=-1) fr23++;
		}
		return "<p>R20 "+fr20+"</p><p>R22 "+fr22+"</p><p>R23 "+fr23+"</p><p>r24 "+fr24+"</p><p>r25 "+fr25+"</p><p>R26 "+fr26+"</p>";		
	}

	
	@Override
	public void process() {
		
		initService();
		setContent("***** no xml is needed *****");
	}

}
