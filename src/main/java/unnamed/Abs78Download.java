package unnamed;

import lombok.SneakyThrows;

/**
 * Download of an ABS78 book (Le Vésinet) from the command line; params are the encoded login,
 * password and book page.
 */
public final class Abs78Download extends TextSource {

	private static final long serialVersionUID = 1L;

	public Abs78Download() {
		super(BnfaSection.ABS78_DOWNLOAD.code, BnfaSection.ABS78_DOWNLOAD.label + "\n");
		request.ttl = 3;
	}

	@Override
	@SneakyThrows
	public final void process() {
		initService();
		// params must hold three encoded values: login, password and book page. Fewer throws.
		// @SneakyThrows lets checked exceptions from download leave process.
		IAbs78Download.download(this, idCodec.decode(params[0]), idCodec.decode(params[1]), idCodec.decode(params[2]));
	}

	@Override
	public final boolean isSilent() {
		return false;
	}
}
