/*
 * Prepares a request to a fixed GraphQL endpoint, with one query string as its only argument. It
 * fills the title and body headers directly rather than through super constructor arguments.
 * Building it prints the current epoch time in milliseconds, isEnabled reports false, and parsing
 * is inherited.
 */
package unnamed;

import java.util.Date;

public final class RadioFranceGraphqlService extends TextSource {
	private static final long      serialVersionUID = 1L;
	private String                 graphqlUrl       = "https://openapi.radiofrance.fr/v1/graphql?x-token=key.radiofrance";
	private String[]               graphqlQuery     = new String[] { "query={ grid(start: 1643975916, end: 1643975916, station: FRANCEMUSIQUE) { ... on DiffusionStep { id diffusion { title standFirst published_date }}}}" };

	public RadioFranceGraphqlService() {
		super();
		this.request.setTemplate(this.graphqlUrl);
		this.request.name = "1";
		this.request.setArgs(this.graphqlQuery);
		this.request.ttl = 0;
		this.request.encoding = "iso-8859-1";
		this.headers.title = ServiceItem.TESTRADIOFRANCE.code;
		this.headers.body = ServiceItem.TESTPOST.title + '\n';
		
		Date date= new Date();
		System.out.println(date.getTime());
	}

	@Override
	public final boolean isSilent() {
		return false;
	}

	@Override
	public final boolean isEnabled() {
		return false;
	}

}
