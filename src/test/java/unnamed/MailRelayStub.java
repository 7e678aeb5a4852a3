package unnamed;

import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Starts and stops the mail relay stand-in, stubs/mail/MailStub.java (README.md), beside the site
 * stand-in that the test setup started, for the tests that send mail.
 */
final class MailRelayStub {

	private static Process process;

	/** Starts the stand-in; returns the folder where it records the mails it receives. */
	static Path start() throws Exception {
		Path site = Path.of(System.getProperty("jdk.net.hosts.file")).getParent();
		Path folder = site.resolveSibling("mail-stub");
		Files.createDirectories(folder);
		// Stale markers from an earlier run would end or fail the wait at once.
		Files.deleteIfExists(folder.resolve("ready"));
		Files.deleteIfExists(folder.resolve("failed"));
		process = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
				"stubs/mail/MailStub.java", site.toString(), folder.toString()).redirectErrorStream(true)
				.redirectOutput(site.resolveSibling("mail-stub.log").toFile()).start();
		// Polls every 100 ms, up to 300 times (about 30 s). It gives up early on "failed" or if
		// the process exits.
		for (int i = 0; !Files.exists(folder.resolve("ready")); i++) {
			if (i == 300 || Files.exists(folder.resolve("failed")) || !process.isAlive())
				throw new IllegalStateException("the mail relay stand-in did not start, see "
						+ site.resolveSibling("mail-stub.log") + " and " + folder.resolve("failed"));
			Thread.sleep(100);
		}
		return folder;
	}

	static void stop() throws InterruptedException {
		if (process != null) {
			process.destroy();
			process.waitFor();
		}
	}
}
