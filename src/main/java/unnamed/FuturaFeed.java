/*
 * Lists the topic feeds of one publication as label/URL pairs and hands them to the superclass
 * constructor. It then marks the inherited request as cached. The whole listing is a single static
 * array that all instances share, so the order of its strings is the only thing tying each label
 * to its URL.
 */
package unnamed;

import java.io.Serializable;

/**
 * 
 * Futura's recent news listing
 * 
 *
 */
public final class FuturaFeed extends ArticleListSource implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Holds 27 label/URL pairs in 54 strings. The label of pair i sits at index 2i and its URL at
	 * index 2i+1; for example, the label at index 2 goes with the URL at index 3. If a label is
	 * added without a URL, or a URL is dropped, every later label is paired with the wrong URL.
	 * The field is static but not final, so any code that can reach it could swap the array for
	 * all instances at once. Pairs are grouped by subject, with news, definitions and questions
	 * for each subject.
	 */
	private static String[] feedEntries = { "Actualité",    "https://www.futura-sciences.com/rss/actualites.xml",
	                                        "Questions Réponses", 
											                "https://www.futura-sciences.com/rss/questions-reponses.xml",
											"Santé actualités",
											                "https://www.futura-sciences.com/rss/sante/actualites.xml",
											"Santé définitions",
											                "https://www.futura-sciences.com/rss/sante/definitions.xml",
											"Santé question-réponses",
											                "https://www.futura-sciences.com/rss/sante/questions-reponses.xml",
											"High-tech actualités ", 
											                "https://www.futura-sciences.com/rss/high-tech/actualites.xml",
											"High-tech questions-répnses",
											                "https://www.futura-sciences.com/rss/high-tech/questions-reponses.xml",
											"High-tech définitions",
											                "https://www.futura-sciences.com/rss/high-tech/definitions.xml",
											"Espace actualités", 
											                "https://www.futura-sciences.com/rss/espace/actualites.xml",
											"Espace définitions",
											                "https://www.futura-sciences.com/rss/espace/definitions.xml",
											"Espace questions-réponses",
											                "https://www.futura-sciences.com/rss/espace/questions-reponses.xml",
											"Environnement actualités",
											                "https://www.futura-sciences.com/rss/environnement/actualites.xml",
											"Environnement définitions",
											                "https://www.futura-sciences.com/rss/environnement/definitions.xml",
											"Environnement questions-réponses",
											                "https://www.futura-sciences.com/rss/environnement/questions-reponses.xml" ,
											"Maison actualités",
											                "https://www.futura-sciences.com/rss/maison/actualites.xml",
											"Maison questions-réponses",
											                "https://www.futura-sciences.com/rss/maison/questions-reponses.xml",
											"Maison définitions",
											                "https://www.futura-sciences.com/rss/maison/definitions.xml",
											"Nature actualités",
											                "https://www.futura-sciences.com/rss/nature/actualites.xml",
											"Nature définitions",
											                "https://www.futura-sciences.com/rss/nature/definitions.xml",
 											"Nature définitions",
											                "https://www.futura-sciences.com/rss/nature/questions-reponses.xml",
											"Terre actualités",
											                "https://www.futura-sciences.com/rss/terre/actualites.xml",
											"Terre définitions",
											                "https://www.futura-sciences.com/rss/terre/definitions.xml",
											"Terre questions-réponses",
											                "https://www.futura-sciences.com/rss/terre/questions-reponses.xml",
											"Matière actualités",
											                "https://www.futura-sciences.com/rss/matiere/actualites.xml",
											"Matière définitions",
											                "https://www.futura-sciences.com/rss/matiere/definitions.xml",
											"Matière questions-réponses",
											                "https://www.futura-sciences.com/rss/matiere/questions-reponses.xml",
											"Mathématiques actualités",
											                "https://www.futura-sciences.com/rss/mathematiques/actualites.xml"
										  };
	
	/**
	 * Every instance receives the same static entry array, so no per-instance listing exists.
	 */
	public FuturaFeed() {
		super(Publication.FUTURA, feedEntries);
		// Set after super(...) because Java requires the superclass call to come first and request
		// is inherited. Every instance of this feed has caching turned on.
		request.cached = true;
	}
}
