/*
 * Removes the stored entry named "balise" plus the third parameter from the per-client file keyed
 * by the client host. It then returns a continue page that leads back to the list, using the first
 * two parameters.
 */
package unnamed;

public final class DeleteBaliseConfirmService extends NoXmlPage{
	private static final long serialVersionUID = 1L;

	public DeleteBaliseConfirmService() {
		super(MenuItem.SUPPRIMER_CONFIRMER_BALISE.getCode(),MenuItem.SUPPRIMER_CONFIRMER_BALISE.getCode(),MenuItem.SUPPRIMER_CONFIRMER_BALISE.getLabel());
		this.request.ttl=3;
	}
	
	@Override
	public final String parse(String data) {
		
		BaliseStore store  = new BaliseStore(this.getClientHost());
		
		FileService fs = new FileService();
		fs.removeTemplateProperty("protect/user/balise/%1.txt", store.storeKey, "balise"+Integer.valueOf(params[2]));
		
		return (new ServiceXmlBuilder() ).buildContinuePage("<p>La balise a été Supprimée</p>", "Balise", MenuItem.LISTER_BALISE.getCode()+"/"+params[0]+"!!"+params[1]);
	}
}
