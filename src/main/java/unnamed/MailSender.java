package unnamed;

import java.io.Serializable;
import java.util.Arrays;

public final class MailSender implements Serializable {
	private static final long serialVersionUID = 1L;
	private String contentType = "text/plain";
	private StringCodec encoder = new StringCodec();

	public MailSender() {
	}

	public MailSender(String contentType) {
		this.contentType = contentType;
	}

	public final void sendMail(String subject, String body, String to) {
		// Subject and body are URL-encoded because they are sent as form values; the recipient and
		// format are sent as they are.
		body = encoder.encodeUrl(body);
		subject = encoder.encodeUrl(subject);
		String url = "https://sitehub.example/app/rest/html/sendmail/";
		PageFetcher post = new PageFetcher();
		try {
			post.load(url, null, "1", Arrays.asList("subject", "body", "to", "format"), new String[] { subject, body, to, contentType }, "utf-8");
		} catch (Exception e) {
			// Send failures are passed to the caller as an unchecked exception.
			throw new IllegalStateException("Mail could not be sent", e);
		}
		// The fetcher keeps its errors to itself: no content means that the relay was not reached.
		if (post.content == null) {
			throw new IllegalStateException("La connexion n'a pas été établie");
		}
	}
}
