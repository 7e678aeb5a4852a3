/*
 * Downloads a book. parse decodes the user id, password and book code from the first three params,
 * runs BsrService.download with the session and mode, and returns its status message. On a
 * ConnectionException it returns the exception message instead, so the page shows text in both
 * cases.
 */
package unnamed;

public final class BsrDownloadPage extends TextSource
{
	private static final long serialVersionUID = 1L;

	public BsrDownloadPage()
	{
		super(BnfaSection.BSRDOWNLOAD.title, BnfaSection.BSRDOWNLOAD.description);
		this.request.ttl = 3;
	}
	
	@Override
	public final void process()
	{
		initService();
		this.setContent("***** no xml is needed *****");
	}
	
	@Override
	public final boolean isSilent()
	{
		return false;
	}
	
	@Override
	public final String parse(String content)
	{	
		String userId = idCodec.decode(params[0]);
		String password = idCodec.decode(params[1]);
		String bookCode = idCodec.decode(params[2]);
		String message = null;
		try
		{
			BsrService service = new BsrService();
			service.settings = this.session;
			service.download(userId, password, bookCode, mode);
			message = service.statusMessage;
		}
		catch(ConnectionException e)
		{
			e.printStackTrace();
			message = e.getMessage();
		}
		
		return message;
	}
}
