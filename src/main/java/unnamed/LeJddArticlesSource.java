package unnamed;

import java.io.Serializable;

public final class LeJddArticlesSource extends ArticleListSource implements Serializable {

    private static final long serialVersionUID = 1L;

    // Les articles : https://www.lejdd.fr/
    private static final FilterRules articleFilter = new FilterRules(new String[] { "<a" }, new String[] { "</a>" },
	    // suppression des liens vers les rubriques
	    new String[] {
		"Economie", "Sport", "International", "Culture", "Societe", "Politique", "Paris/", // majuscules
		"economie", "sport", "international", "culture", "societe", "politique", "paris/"  // minuscules
	    });

    public LeJddArticlesSource() {
	super(Publication.LEJDD, articleFilter);

	request.cached = true;
	slugTitles = true;
    }

    @Override
    final public boolean isValidLink(String link) {
	// terminé par des chiffres ?
	return link.substring(link.length() - 5).matches("[0-9]+");
    }

    @Override
    final public String normalizeTitle(String title) {
	// coupe le titre au dernier espace
	int pos = title.lastIndexOf(" ");
	// A title without a space is kept whole.
	return (pos != -1) ? title.substring(0, pos) : title;
    }
}
