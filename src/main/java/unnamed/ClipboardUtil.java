/*
 * Copies text to and reads text from the system clipboard through the AWT toolkit; both methods
 * are static and keep no state between calls.
 */
package unnamed;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

public final class ClipboardUtil {
  public static void copyToClipboard(String text) {
        // A null text leaves the clipboard unchanged.
        if (text != null) {
            StringSelection stringSelection = new StringSelection(text);
            Clipboard clpbrd = Toolkit.getDefaultToolkit().getSystemClipboard();
            // The selection is passed as its own owner, so it is the object told when another
            // program takes the clipboard.
            clpbrd.setContents(stringSelection, stringSelection);
            }
        }
 public static String getClipboardText() {
            // Stays an empty string when the clipboard is empty, holds no text, or reading it
            // fails.
            String result = "";
            Clipboard clpbrd = Toolkit.getDefaultToolkit().getSystemClipboard();
            Transferable clpbrdTransf = clpbrd.getContents(null);
            if (clpbrdTransf != null && clpbrdTransf.isDataFlavorSupported(DataFlavor.stringFlavor)) {
                try {
                    result = (String)clpbrdTransf.getTransferData(DataFlavor.stringFlavor);
                    } catch (UnsupportedFlavorException ex) {}
                  catch (IOException ex) {}
                }
            return result;
            }      
}
