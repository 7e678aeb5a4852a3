/*
 * Lists Le Monde Informatique sections for the article list: twelve themed RSS feeds plus one HTML
 * page of dossiers.
 */
package unnamed;

import java.io.Serializable;

public final class LeMondeInformatiqueFeed extends ArticleListSource implements Serializable {
	private static final long serialVersionUID = 1l;

	/**
	 * Entries alternate label then URL, 13 pairs in all; the trailing comma after the last URL
	 * adds no element, so the pairing holds.
	 */
	private static String[] sections = {
		"Actualités",
		"https://www.lemondeinformatique.fr/flux-rss/thematique/toutes-les-actualites/rss.xml",
		"Business",
		"https://www.lemondeinformatique.fr/flux-rss/thematique/business/rss.xml",
		"Cloud",
		"https://www.lemondeinformatique.fr/flux-rss/thematique/le-monde-du-cloud-computing/rss.xml",
		"DataCenter",
		"https://www.lemondeinformatique.fr/flux-rss/thematique/datacenter/rss.xml",
		"Emploi",
		"https://www.lemondeinformatique.fr/flux-rss/thematique/emploi/rss.xml",
		"Hardward",
		"https://www.lemondeinformatique.fr/flux-rss/thematique/hardware/rss.xml",
		"Internet",
		"https://www.lemondeinformatique.fr/flux-rss/thematique/internet/rss.xml",
		"Logiciel",
		"https://www.lemondeinformatique.fr/flux-rss/thematique/logiciel/rss.xml",
		"OS",
		"https://www.lemondeinformatique.fr/flux-rss/thematique/os/rss.xml",
		"Réseau",
		"https://www.lemondeinformatique.fr/flux-rss/thematique/reseaux/rss.xml",
		"Sécurité",
		"https://www.lemondeinformatique.fr/flux-rss/thematique/securite/rss.xml",
		"Stockage",
		"https://www.lemondeinformatique.fr/flux-rss/thematique/stockage/rss.xml",
		"Dossiers",
		"https://www.lemondeinformatique.fr/les-dossiers/tous-les-dossiers-page-1.html",
	};

	public LeMondeInformatiqueFeed() {
		super(Publication.LMI, sections);
	}
}
