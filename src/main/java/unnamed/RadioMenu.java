/*
 * Builds the numbered menu of radio stations. The constructor hands the menu's own url and label
 * from Category to the superclass. parse then adds one entry per station in a fixed order and
 * formats a message carrying the entry count.
 */
package unnamed;

/**
 * Objet instanciant la liste des radios.
 *
 */
public final class RadioMenu extends BaseTextSource
{
	private static final long serialVersionUID=1L;

	public RadioMenu()
	{
		// Category.PCMENURADIO supplies the address and label of this menu itself, not of any one
		// station.
		super(Category.PCMENURADIO.url, Category.PCMENURADIO.label);
		this.request.ttl=0;
    }

	/**
	 * Construit le message principal.
	 * @return Le résultat du formatage du message.
	 */
	@Override
	public final String parse(String sUnusedLanguage)
	{
		// The counter is pre-incremented at each use, so the first entry reads "1. " and, after
		// the last call, the counter equals the number of entries added.
		int iLineInterest=0;

    	// Each call prefixes a station's label with its position and passes that station's url,
    	// leaving the two middle arguments empty. Stations are numbered in call order, so
    	// inserting one shifts the numbers of every station after it.
    	addEntryWithType((++iLineInterest)+". "+Category.BFM.label, "", "", Category.BFM.url);
    	addEntryWithType((++iLineInterest)+". "+Category.FRANCEBLEU.label, "", "", Category.FRANCEBLEU.url);
    	addEntryWithType((++iLineInterest)+". "+Category.CHERIEFM.label, "", "", Category.CHERIEFM.url);

    	addEntryWithType((++iLineInterest)+". "+Category.FRANCECULTURE.label, "", "", Category.FRANCECULTURE.url);
    	addEntryWithType((++iLineInterest)+". "+Category.FRANCECULTURE_REPLAY.label, "", "", Category.FRANCECULTURE_REPLAY.url);

    	addEntryWithType((++iLineInterest)+". "+Category.EUROPE1.label, "", "", Category.EUROPE1.url);
    	addEntryWithType((++iLineInterest)+". "+Category.FIP.label, "", "", Category.FIP.url);
    	addEntryWithType((++iLineInterest)+". "+Category.FRANCEINFO.label, "", "", Category.FRANCEINFO.url);
    	addEntryWithType((++iLineInterest)+". "+Category.FRANCEINTER.label, "", "", Category.FRANCEINTER.url);
    	addEntryWithType((++iLineInterest)+". "+Category.FRANCEINTER_REPLAY.label, "", "", Category.FRANCEINTER_REPLAY.url);
    	addEntryWithType((++iLineInterest)+". "+Category.FRANCEMUSIQUE.label, "", "", Category.FRANCEMUSIQUE.url);

    	addEntryWithType((++iLineInterest)+". "+Category.MRADIO.label, "", "", Category.MRADIO.url);
    	addEntryWithType((++iLineInterest)+". "+Category.NOSTALGIE.label, "", "", Category.NOSTALGIE.url);
    	addEntryWithType((++iLineInterest)+". "+Category.NRJ.label, "", "", Category.NRJ.url);
    	addEntryWithType((++iLineInterest)+". "+Category.RADIOCLASSIQUE.label, "", "", Category.RADIOCLASSIQUE.url);
    	addEntryWithType((++iLineInterest)+". "+Category.RADIONOTREDAME.label, "", "", Category.RADIONOTREDAME.url);
    	addEntryWithType((++iLineInterest)+". "+Category.RCF.label, "", "", Category.RCF.url);
    	addEntryWithType((++iLineInterest)+". "+Category.RFI.label, "", "", Category.RFI.url);
    	addEntryWithType((++iLineInterest)+". "+Category.RIREETCHANSONS.label, "", "", Category.RIREETCHANSONS.url);
    	addEntryWithType((++iLineInterest)+". "+Category.RMC.label, "", "", Category.RMC.url);
    	addEntryWithType((++iLineInterest)+". "+Category.RTL.label, "", "", Category.RTL.url);
    	addEntryWithType((++iLineInterest)+". "+Category.RTL2.label, "", "", Category.RTL2.url);
    	addEntryWithType((++iLineInterest)+". "+Category.SUDRADIO.label, "", "", Category.SUDRADIO.url);
    	addEntryWithType((++iLineInterest)+". "+Category.VIVREFM.label, "", "", Category.VIVREFM.url);

		// After the 24 calls above the count passed here is 24, under the same message key the
		// podcast menu uses.
		return(this.messageWithCount("msg.list.podcast", iLineInterest));
	}
}
