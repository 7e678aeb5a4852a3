package dalvevo;

import unnamed.ClipboardUtil;

/**
 * Runs the command line (Dalvevo.main) with the same arguments and, as its JVM exits, prints what
 * it left on the clipboard: on X11 the clipboard is gone once the program's JVM has ended.
 */
public final class ClipboardWatch {

	public static void main(String[] args) {
		// The hook runs as the JVM exits, even if Dalvevo.main ends by calling System.exit, so the
		// clipboard is read last.
		Runtime.getRuntime().addShutdownHook(new Thread(() -> System.out.println("[clipboard]\n"
				+ ClipboardUtil.getClipboardText())));
		Dalvevo.main(args);
	}
}
