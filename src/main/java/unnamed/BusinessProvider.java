/*
 * Configures an AnnuaireSearch for business lookups, using the PRO118712 list and detail URLs, the
 * list path and the label business.
 */
package unnamed;

/**
 * Provider de recherche d'entreprises
 */
final public class BusinessProvider extends AnnuaireSearch {

	private static final long serialVersionUID = 1L;

	/**
	 * Constructeur
	 */
	public BusinessProvider() {
		super(AccesPlusId.PRO118712.url, AccesPlusId.PRO118712_DETAIL.url, AccesPlusId.PRO118712.path, "business");
	}
}
