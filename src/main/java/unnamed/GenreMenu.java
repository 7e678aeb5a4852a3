package unnamed;

/**
 * Genres of the ABS78 search: each entry runs the search on the given words within one genre.
 */
public final class GenreMenu extends GenreSelection
{
	private static final long serialVersionUID = 1L;

	private static final String[] genres = { "Tous", "Romans", "Policiers", "Biographies", "Histoire", "Jeunesse",
			"Documentaires", "Poésie", "Théâtre" };

	public GenreMenu()
	{
		// genres is passed twice, so both arrays hold the same names in the same order.
		super(BnfaSection.ABS78_GENRE.code, BnfaSection.ABS78.code, BnfaSection.ABS78_GENRE.label, genres, genres);
	}
}
