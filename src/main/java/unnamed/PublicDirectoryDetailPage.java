/*
 * Sets up the detail page of a public directory entry. Only the text between "<article" and
 * "</article>" is kept, the card marker pair goes to the tag filter, and requests are cached.
 */
package unnamed;

import java.io.Serializable;

/**
 * Analyse de la notice d'une administration du site lannuaire.service-public.fr
 */
final public class PublicDirectoryDetailPage
          extends TextSource
          implements Serializable
{

	private static final long serialVersionUID = 1L;
	private final static String[] articleStartTags = new String[]{"<article"};
	private final static String[] articleEndTags = new String[]{"</article>"};
	/**
	 * These are partial French phrases around the map block, not HTML tags.
	 */
	final private static String[] cardMarkers = new String[]{"La carte n", "avant la carte"};

	public PublicDirectoryDetailPage()
	{
		super(ServiceKind.ANNUAIRE_DETAIL.code + "d", ServiceKind.ANNUAIRE.label);
		this.request.ttl = 1;
		this.tagFilter.tags = cardMarkers;
		this.rangeRegistry.addMarkers(articleStartTags, articleEndTags);
		this.request.cached = true;

	}

	@Override
	public final CacheEntry createStore()
	{
		return new CacheEntry("%1", 24, "servicespublics", "annuaire");
	}

}
