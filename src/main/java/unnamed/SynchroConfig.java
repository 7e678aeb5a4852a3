/*
 * Gives the client host a four-digit pairing code. A code already stored in the host's user file
 * is reused. Otherwise a random code not yet taken by a user-cfg file is picked, and both files
 * are written so each maps to the other.
 */
package unnamed;

import java.io.File;
import java.security.SecureRandom;

public final class SynchroConfig extends TextSource {
	private static final long serialVersionUID = 1L;

	public SynchroConfig() {
		super(ServiceItem.SYNCHRO.code, "");
		request.ttl = 0; // no cache
	}

	@Override
	public void process() {
		setContent("***** no xml is needed *****");
	}

	@Override
	public String parse(String text) {
		String userId = getClientHost();
		String path = "user/" + userId + ".txt";
		String nb = new FileService().getLocalProperty(path, "cfg.nb");
		if (!nb.equals("")) {
			// return info on number
			String configPath = "user-cfg/" + nb + ".txt";
			new FileService().setLocalProperty(configPath, "cfg.nb", userId);
			return getMessage("synchro.info").replace("%1", nb);
		}
		// generate a 4 numbers code
		SecureRandom rand = new SecureRandom();
		// nextInt(8999) yields 0 to 8998, so codes range from 1000 to 9998.
		int num = 1000 + rand.nextInt(8999);
		String num2 = String.valueOf(num);
		int max = 100;
		String configPath = "user-cfg/" + num2 + ".txt";
		while (new File(FileService.resolvePath("protect/" + configPath)).exists()) {
			if (max-- == 0)
				break;
			num = 1000 + rand.nextInt(8999);
			num2 = String.valueOf(num);
			configPath = "user-cfg/" + num2 + ".txt";
		}
		// max goes below zero only when the retry budget ran out: the check at max equal to 0
		// decrements it to -1 and breaks.
		if (max < 0)
			return getMessage("synchro.error");
		// create two config files
		new FileService().setLocalProperty(configPath, "cfg.nb", userId);
		new FileService().setLocalProperty(path, "cfg.nb", num2);
		System.out.println(max);
		return getMessage("synchro.info").replace("%1", num2);
	}
}
