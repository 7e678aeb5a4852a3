/*
 * Builds the numbered menu of television channels the same way as the radio list: eight channels
 * from Category, each with its url, then a message holding the count.
 */
package unnamed;

/**
 * Objet instanciant la liste des chaînes de télévision.
 *
 */
public final class TvMenu extends BaseTextSource
{
	private static final long serialVersionUID=1L;

	public TvMenu()
	{
		super(Category.MENUTV.url, Category.MENUTV.label);
		this.request.ttl=0;
    }

	/**
	 * Construit le message principal.
	 * @return Le résultat du formatage du message.
	 */
	@Override
	public final String parse(String sUnusedLanguage)
	{
		int iLineInterest=0;

    	// replace removes every occurrence of "Télévision " with its trailing space, so a label
    	// such as "Télévision Info" is listed as "1. Info". Labels without that word pass through
    	// unchanged.
    	addEntryWithType((++iLineInterest)+". "+Category.TVNOUVEAUTES.label.replace("Télévision ", ""), "", "", Category.TVNOUVEAUTES.url);
    	addEntryWithType((++iLineInterest)+". "+Category.TVBFM.label.replace("Télévision ", ""), "", "", Category.TVBFM.url);
    	addEntryWithType((++iLineInterest)+". "+Category.TVCNEWS.label.replace("Télévision ", ""), "", "", Category.TVCNEWS.url);
    	addEntryWithType((++iLineInterest)+". "+Category.TVLCI.label.replace("Télévision ", ""), "", "", Category.TVLCI.url);
    	addEntryWithType((++iLineInterest)+". "+Category.TVLEQUIPE.label.replace("Télévision ", ""), "", "", Category.TVLEQUIPE.url);
    	addEntryWithType((++iLineInterest)+". "+Category.TVFRANCETELEVISION.label.replace("Télévision ", ""), "", "", Category.TVFRANCETELEVISION.url);
    	addEntryWithType((++iLineInterest)+". "+Category.TVKTO.label.replace("Télévision ", ""), "", "", Category.TVKTO.url);
    	addEntryWithType((++iLineInterest)+". "+Category.TVTF1.label.replace("Télévision ", ""), "", "", Category.TVTF1.url);

    	// Eight entries were added, so the count here is 8.
    	return(this.messageWithCount("msg.list.podcast", iLineInterest));
	}
}
