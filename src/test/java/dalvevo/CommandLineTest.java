/*
 * Runs the command line in a child JVM on a virtual X display and checks its output and the
 * clipboard text it leaves. The display starts once before all tests and is destroyed after them.
 * Each run goes through ClipboardWatch, whose exit hook prints a marker and the clipboard text
 * after the program's own output, so clipboard() can cut the result off after that marker.
 */
package dalvevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The command line as its users run it: the built program in its own JVM under Xvfb, reading
 * the site stand-in, its result put on the clipboard.
 */
public class CommandLineTest {

	private static final String DISPLAY = ":91";

	private static Process xvfb;

	@BeforeClass
	public static void startDisplay() throws Exception {
		xvfb = new ProcessBuilder("Xvfb", DISPLAY, "-screen", "0", "640x480x16").redirectErrorStream(true)
				.redirectOutput(new File(System.getProperty("java.io.tmpdir"), "xvfb-dalvevo.log")).start();
		// Nothing here waits for the display to be ready, so a fixed one-second pause comes before
		// the first child connects to it.
		Thread.sleep(1000);
	}

	@AfterClass
	public static void stopDisplay() {
		xvfb.destroy();
	}

	/** The program's standard output, then "[clipboard]" and the clipboard's text. */
	private static String run(String... args) throws Exception {
		// The child gets this JVM's hosts file, trust store and class path, so it resolves the
		// same hosts and loads the same classes as the test.
		List<String> command = new ArrayList<>(Arrays.asList(
				new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-Djdk.net.hosts.file=" + System.getProperty("jdk.net.hosts.file"),
				"-Djavax.net.ssl.trustStore=" + System.getProperty("javax.net.ssl.trustStore"),
				"-Djavax.net.ssl.trustStorePassword=changeit",
				"-cp", System.getProperty("java.class.path"), ClipboardWatch.class.getName()));
		command.addAll(Arrays.asList(args));
		ProcessBuilder builder = new ProcessBuilder(command);
		builder.environment().put("DISPLAY", DISPLAY);
		builder.redirectError(ProcessBuilder.Redirect.DISCARD);
		Process process = builder.start();
		// Standard output is read to its end before the wait, so the child never blocks on a full
		// pipe. Standard error is discarded, which avoids the same block on the other pipe.
		String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		assertTrue(process.waitFor(60, TimeUnit.SECONDS));
		// The captured output is the failure message, so a non-zero exit shows what the program
		// printed.
		assertEquals(out, 0, process.exitValue());
		return out;
	}

	private static String clipboard(String out) {
		// 12 is the length of "[clipboard]\n". If the marker is missing, indexOf gives -1 and the
		// substring starts at index 11.
		return out.substring(out.indexOf("[clipboard]\n") + 12).trim();
	}

	@Test
	public void aCodeRunsLocallyWhenNoServerAnswersAndItsResultGoesToTheClipboard() throws Exception {
		String out = run("9106", "ne me quitte pas");
		assertTrue(out, out.startsWith("Ex\u00e9cution en local"));
		assertTrue(out, out.matches("(?s).*\nTime \\d+ms\n.*"));
		String result = clipboard(out);
		assertTrue(result, result.startsWith("#list 9106d\n2 r\u00e9sultats\n*\n1 Jacques Brel - Ne me quitte pas\n9106d$$$$"));
	}

	@Test
	public void anUnknownCodeGivesTheUndefinedSourcePage() throws Exception {
		String result = clipboard(run("zzzz"));
		assertTrue(result, result.contains("Source non d\u00e9finie sur le web et en local"));
	}

	@Test
	public void aCodeAndItsParameterCanBeGivenAsOneArgument() throws Exception {
		// "9009.0" is split into code 9009 and parameter 0 and gives the same list that
		// WebStartTest gets for those two values.
		String result = clipboard(run("9009.0"));
		assertTrue(result, result.startsWith("#list 9009d\n3 territoires\n*\nAllemagne, Berlin\n9009d$$$$DEU\n"));
	}
}
