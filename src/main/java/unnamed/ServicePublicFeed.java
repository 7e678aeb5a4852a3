/*
 * Registers thirteen SERVICEPUBLIC_RSS feeds, all RSS URLs under the service-public.fr
 * subscriptions path, with the list source and no FilterRules, so each entry is a label followed
 * by its feed address.
 */
package unnamed;

import java.io.Serializable;

public final class ServicePublicFeed extends ArticleListSource implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Each label sits on its own line with its URL indented below it, keeping the label-then-URL
	 * order; the second and eleventh labels both point to actu-eadministration.rss, so that feed
	 * is listed twice under different names.
	 */
	private static String[] entries = new String[] {
			"10 dernières actualités",
				"https://www.service-public.fr/abonnements/rss/actu-actualites-particuliers.rss",
			"actualités des démarches en ligne et nouveaux services",
				"https://www.service-public.fr/abonnements/rss/actu-eadministration.rss", 
			"Argent",
				"https://www.service-public.fr/abonnements/rss/actu-th-argent.rss", 
			"étranger, Europe",
				"https://www.service-public.fr/abonnements/rss/actu-th-etranger-europe.rss", 
			"Famille",
				"https://www.service-public.fr/abonnements/rss/actu-th-famille.rss", 
			"Formation, travail",
				"https://www.service-public.fr/abonnements/rss/actu-th-formation-travail.rss", 
			"Justice",
				"https://www.service-public.fr/abonnements/rss/actu-th-justice.rss", 
			"Logement",
				"https://www.service-public.fr/abonnements/rss/actu-th-logement.rss", 
			"Loisirs",
				"https://www.service-public.fr/abonnements/rss/actu-th-loisirs.rss", 
			"Papiers, citoyenneté",
				"https://www.service-public.fr/abonnements/rss/actu-th-papiers-citoyennete.rss", 
			"Relations avec l'administration",
				"https://www.service-public.fr/abonnements/rss/actu-eadministration.rss", 
			"Social, santé",
				"https://www.service-public.fr/abonnements/rss/actu-th-social-sante.rss", 
			"Transports", 
				"https://www.service-public.fr/abonnements/rss/actu-th-transports.rss"
	};

	public ServicePublicFeed() {
		super(Publication.SERVICEPUBLIC_RSS, entries);
	}
}
