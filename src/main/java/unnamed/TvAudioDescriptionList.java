/*
 * Lists the audio-described programs for one day. parse reads the day offset from the first
 * parameter, adds a link to the previous day, one entry per matching program on 27 channels, and a
 * link to the next day. Program entries point to the detail page with the key from buildKey.
 */
package unnamed;

import java.util.List;

import org.joda.time.DateTime;

public final class TvAudioDescriptionList extends ListPage {
	private static final long serialVersionUID = 1L;

	public TvAudioDescriptionList() {
		super(Destination.TVAUDIODESCRIPTION_LIST.code,
				Destination.TV_DETAIL.code,
				Destination.TVAUDIODESCRIPTION.label);
	}
	@Override
	public final String parse(String contents) {
		DateTime heure=new DateTime();
		DateFormats d=new DateFormats();
		int offset=0;
		// A parameter that is not a number falls back to today (offset 0).
		try{
			offset=Integer.valueOf(super.params[0]);
		}catch(NumberFormatException ex){
			offset=0;
		}
		// For offset 3, the previous-day link shows the date two days ahead and targets "2", typed
		// with this list's own code so that it reopens this list.
		if (offset>0) {
			DateTime arguments=heure.plusDays(offset-1);
			String jourprécédent=d.formatDate(arguments);
			jourprécédent=jourprécédent+" en audiodescription";
			this.addEntryWithType(jourprécédent, String.valueOf(offset-1), "",Destination.TVAUDIODESCRIPTION_LIST.code);
		}	
    	// The step of 2 over indices 0 to 52 reads only the 27 even entries of mainChannels and
    	// numbers them 1 to 27.
    	for(int i=0;i<54;i=i+2) {
    		this.addPrograms(ProgramGuide.mainChannels[i], offset, (i/2)+1);
    	}
    	// Stopping the next-day link at offset 8 keeps navigation within the nine days offered by
    	// TvAudioDayPicker.
    	if (offset<8) {
    		DateTime arguments=heure.plusDays(offset+1);
    		String jourprécédent=d.formatDate(arguments);
    		jourprécédent=jourprécédent+" en audiodescription";
    		this.addEntryWithType(jourprécédent, String.valueOf(offset+1), "",Destination.TVAUDIODESCRIPTION_LIST.code);
    	}
		return this.renderOutput(d.formatDate(heure.plusDays(offset))+" "+this.getMessage("tv.select.prg"));
	}
	
	private void addPrograms(final String chaîne, int jour, int i){
		ProgramGuide pr= new ProgramGuide();
		List programmes=pr.getPrograms(chaîne, jour);
		if(programmes.size()==0) return;
		for (int j=0; j<programmes.size();j++){
			TvBroadcast p=(TvBroadcast)programmes.get(j);
			// Only broadcasts of the requested channel that carry the audio-description flag are
			// listed.
			if (p.channel.equals(chaîne)) {
				if (p.audioDescription) {
					String résumé=p.title;
					String suffix=p.buildKey();
					this.addEntryWithType(String.valueOf(i)+" "+ProgramGuide.getChannelName(p.channel)+" "+résumé, suffix, "",Destination.TV_DETAIL.code);
				}
			}
		}
	}
	@Override
	public final String getCurrentCode() {
		return Destination.TV.code;
	}
	

	@Override
	public final void process() {
		this.initService();
		this.setContent("***** no xml is needed *****");
	}
	@Override
	public final boolean isSilent() {
		return true;
	}

}
