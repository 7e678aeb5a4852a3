/*
 * Turns one program's XML fragment into display fields. The constructor pulls tags with TextUtils
 * to build a title (start time, audio-description mark, program title, category, year), a subtitle
 * with the duration and genre, the longest synopsis text, and cast lines grouped by role. buildKey
 * gives the detail key, and buildHtml joins the fields into a page.
 */
package unnamed;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public final class TvBroadcast {
	String title="";
	public DateTime startTime=null;
	boolean audioDescription=false;
	public String channel="";
	String subtitle="", synopsis="",persons="";
	public int durationMinutes=-1;
	
	public TvBroadcast(String chaîne,String programme) {		
		this.channel=chaîne;
		String audio=TextUtils.substringBetween(programme,  "<ATTRIBUTS TYPE=\"AUDIOVISION\"><VALEUR>", "</VALEUR>");
		String adb="";
		// Only the value "1" marks audio description.
		if (audio.equals("1")) {
			adb=" audiodescription,";
			audioDescription=true;
		}
		String heure=TextUtils.extractTag(programme, "<DATEHEURE>");
		// The tag is parsed as an ISO date-time by Joda-Time, and a text it cannot read throws
		// IllegalArgumentException.
		this.startTime=new DateTime(heure);
		int heures=startTime.getHourOfDay();
		int minutes=startTime.getMinuteOfHour();
		String categorie=TextUtils.extractTag(programme, "<TITREEMISSION>");
		// Minutes are not padded, so 20:05 gives "20h5".
		this.title=""+heures+"h"+minutes+adb+" "+categorie;
		this.subtitle=TextUtils.extractTag(programme, "<SOUSTITRE>");		
		if(!this.subtitle.equals("")) this.subtitle="<p>"+this.subtitle+"</p>\n";
		String libellerubrique=TextUtils.extractTag(programme, "<LIBELLE>");
		// The category is added unless it is "AUTRE", in any case.
		if (!libellerubrique.equalsIgnoreCase("AUTRE")) this.title=this.title + ", "+libellerubrique;
		String encadré=TextUtils.substringBetween(programme, "<GENRE", "</LIBELLE>");
		// The extracted text lost the "<" of its opening tag, so it is put back so the whole GENRE
		// tag gets stripped; the same is done for each text and person block.
		encadré="<"+encadré;
		encadré=TextUtils.stripAngleBrackets(encadré);
		String duree=TextUtils.extractTag(programme, "<DUREE>");
		// A duration that is not a number gives -1, but the raw text is still shown in the
		// subtitle.
		try{
			this.durationMinutes=Integer.valueOf(duree);
		}catch(NumberFormatException ex){
			this.durationMinutes=-1;
		}
		String synopsissport=TextUtils.extractTag(programme,  "<TEXTESPORT>");
		String synopsis=TextUtils.stripAngleBrackets(synopsissport);
		List textes=TextUtils.extractBetween(programme,"<TEXTE","</TEXTE>");
		// Each TEXTE block is cut before its person list, and the longest text, including the
		// sport text, becomes the synopsis.
		for(int i=0;i < textes.size();i++){
			String texte="<"+(String)textes.get(i);
			int j=texte.indexOf("<LESPERSONNES");
			if(j!=-1) texte=texte.substring(0, j);
			texte=TextUtils.stripAngleBrackets(texte);
			if(texte.length()>synopsis.length()) synopsis=texte;
		}
		this.synopsis="<p>"+synopsis+"</p>\n";
		String realisation=TextUtils.extractTag(programme,  "<ANNEEREALISATION>");
		if(realisation.equals("")){
			this.subtitle=this.subtitle+"<p>Durée "+duree+"min, "+encadré+"</p>\n";
		} else {
			this.subtitle=this.subtitle+"<p>Durée "+duree+"min, "+encadré+"</p>\n";
			this.title=this.title+", "+realisation;
		}
		List persons=TextUtils.extractBetween(programme,"<LESPERSONNE","</LESPERSONNES>");
		String libellePrécédent="", libelle="";
		for (int i=0; i< persons.size(); i++) {
			String p="<"+(String)persons.get(i);
			libelle=TextUtils.substringBetween(p,"<LIBELLE>","</LIBELLE>");
			String separateur="";
			// A role heading is written only when the label changes, so consecutive people with
			// the same role share one heading.
			if (!libelle.equals(libellePrécédent)) {
				separateur="<h3>"+libelle+"</h3>";
				libellePrécédent=libelle;
			}
			int j=p.indexOf("</LIBELLE>");
			if(j!=-1) p=p.substring(j);
			j=p.indexOf("</NOM><PRENOM>");
			// When the surname comes before the first name, the text from "<NOM>" is moved to just
			// after "</PRENOM>" (nine characters), so the first name reads first.
			if(j!=-1){
				int a=p.indexOf("<NOM>"), z=p.indexOf("</NOM>");
				String nom=p.substring(a,z);
				StringBuffer n=new StringBuffer(p);
				n.delete(a,z);
				n.insert(n.indexOf("</PRENOM>")+9, nom);
				p=n.toString();
			}				
			// Spaces go before each tag so that words don't merge once tags are stripped, the role
			// gets " : ", ORDRE elements are dropped, and runs of spaces are collapsed.
			p=p.replace("<", " <").replace("<ROLE>", " : <ROLE>").replaceAll("<ORDRE>.*</ORDRE>","");
			p=TextUtils.stripAngleBrackets(p);
			p=p.replaceAll(" +"," ");
			p=p.trim();
			this.persons=this.persons+separateur+"\n<p>"+p+"</p>\n";
		}
	}

	public final String buildKey() {
		// The key is the channel, then the start time as year, month, day, hour and minute, all
		// comma-separated; 20:05 ends in ",20,05".
		DateTimeFormatter formatter=DateTimeFormat.forPattern("yyyy,MM,dd,HH,mm");
		String suffix=formatter.print(startTime);
		return this.channel+","+suffix;
	}

	public final String buildHtml() {
		DateFormats d=new DateFormats();
		String header=DateFormats.formatDate(startTime);
		header="<h1>"+ProgramGuide.getChannelName(this.channel)+" "+header+"</h1>\n";
		header=header+"<h2>"+this.title+"</h2>\n"+this.subtitle;
		header+=this.synopsis+this.persons;
		return header;
	}

}
