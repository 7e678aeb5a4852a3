/*
 * Starts a book download using the "bsr" credentials stored for the client host. process reads
 * them from LoginStore and sets the params to login, password and the book code from params[0]. It
 * then runs BsrService.download and hands the service's stream, path, request, client and length
 * to setConnection. Missing credentials or rejected params end process before any download starts.
 */
package unnamed;

import lombok.SneakyThrows;

public final class IbsrDownloadPage extends TextSource
{
	private static final long serialVersionUID = 1L;

	public IbsrDownloadPage()
	{
		super(BnfaSection.IBSRDOWNLOAD.title, BnfaSection.IBSRDOWNLOAD.description + "\n");
		this.request.ttl = 0;
		this.request.encoding = "iso-8859-1";
	}
	
	@Override
	@SneakyThrows
	public final void process()
	{
		initService();
		
		LoginStore loginStore = new LoginStore(this.getClientHost());
		Credentials credentials = loginStore.findCredentials("bsr");
		if (credentials==null)
		{
			return; 
		}
		
		String userId =  credentials.login;
		String password = credentials.password;
		String bookCode = params[0];
		
		String[] args = new String[] { credentials.login, credentials.password, params[0] };
		this.request.ttl = 3;
		try
		{
			super.setParams(args);
		}
		catch (BadArgumentException e)
		{
			return;
		}
		
		BsrService service = new BsrService();
		service.settings = this.session;
		service.download(userId, password, bookCode, mode);
		setContent(service.statusMessage);
		setConnection(service.inputStream, service.downloadPath, service.request, service.httpClient, service.contentLength);
	}
}
