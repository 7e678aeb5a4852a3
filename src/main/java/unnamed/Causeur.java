package unnamed;

import java.io.Serializable;

public final class Causeur extends ArticleListSource implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Alternating label and RSS URL; CauseurFilter reads the articles.
	 */
	private static String[] entries = new String[] {
		"A la une",    "https://www.causeur.fr/feed" };

	public Causeur() {
		// Every instance hands the same static entries array to ArticleListSource.
		super(Publication.CAUSEUR, entries );
	}
}
