package unnamed;

/**
 * Objet instanciant la liste des catégories d'information podcast.
 *
 */
public final class PodcastMenu extends BaseTextSource
{
	private static final long serialVersionUID=1L;

	public PodcastMenu()
	{
		super(Category.MENUPODCASTAUTRE.url, Category.MENUPODCASTAUTRE.label);
		// A ttl of zero applies to this generated menu.
		this.request.ttl=0;
    }

	/**
	 * Construit le message principal.
	 * @return Le résultat du formatage du message.
	 */
	@Override
	public final String parse(String sUnusedLanguage)
	{
		// The counter both numbers each entry and, after the last increment, gives the total
		// passed to the message, here 4.
		int iLineInterest=0;

    	addEntryWithType((++iLineInterest)+". "+Category.MUSEE.label, "", "", Category.MUSEE.url);
    	addEntryWithType((++iLineInterest)+". "+Category.LANGUEETRANGERE.label, "", "", Category.LANGUEETRANGERE.url);
    	addEntryWithType((++iLineInterest)+". "+Category.LITTERATUREAUDIO.label, "", "", Category.LITTERATUREAUDIO.url);
    	addEntryWithType((++iLineInterest)+". "+Category.RUSTICA.label, "", "", Category.RUSTICA.url);

		// Uses the podcast list message key with the count of entries added.
		return(this.messageWithCount("msg.list.podcast", iLineInterest));
	}
}
