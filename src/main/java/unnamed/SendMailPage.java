package unnamed;

/**
* Page TextSource qui envoie par courriel le contenu du presse-papiers/br/>
*/

public final class SendMailPage extends TextSource
{
	private static final long serialVersionUID = 1L;
	
	public SendMailPage() {
		super(ServiceItem.SENDMAIL.code, ServiceItem.SENDMAIL.title+"\n");		
		// Keeps a short ttl on the request, unlike the zero used by the statistics and translate
		// pages.
		request.ttl=2;
	}
	
	/** Récupère corps et titre du courriel, et appelle sendMail()*/ 
	@Override
	public String parse(String ignored) {

		// Expects at least two parameters, recipient then subject. Fewer throws before anything is
		// sent.
		String to=params[0];
			
		String subject=params[1];					

		String body;

		// Any clipboard failure sends an empty body instead of aborting.
		try {
			body=new ClipboardUtil().getClipboardText().trim();
		} catch (Exception e) {
			body="";
		}	
		return sendMail(body, to, subject);
	}

	private static String sendMail(String content, String adress, String subject) {

		String url="";
		// Everything from "url :" to the end is kept before the footer is cut, then appended again
		// after the cut.
		int beginUrl=content.indexOf("url :");
		if(beginUrl!=-1)url=content.substring(beginUrl);

		// coupe le bas de page
		int end;
		if((end=content.indexOf("Bas de page"))!=-1) content=content.substring(0,end);
		// Both cuts apply in order, so the text is cut at whichever marker comes first.
		if((end=content.indexOf(", ctrl+t"))!=-1) content=content.substring(0,end);
		content+="\n"+url+"\nMessage envoy\u00e9 par Le Dalvevo";

		try {
			new MailSender().sendMail(adress, content,  subject);
		} catch (Exception e) {

			// Both messages show the subject, not the recipient address.
			return "Le courriel n'a pas \u00e9t\u00e9 envoy\u00e9 \u00e0 "+subject+"\n"+e.getMessage();
		}
		return "Un courriel a \u00e9t\u00e9 envoy\u00e9 \u00e0 "+subject;
	}
	
	
	/** Indique que le service envoie du texte et non du xml */ 
	@Override
	public boolean hasTrailer() {		
		return false;
	}
	
	
	
@Override
public void process() {
	
	initService();
	// Only a placeholder: the real result comes from transform().
	setContent("***** no xml is needed *****");
}

@Override
public boolean isSilent() {
	return false;
}



}
