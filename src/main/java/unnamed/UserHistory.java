/*
 * Keeps a per-user list of "name=value" lines in a text file under protect/user. addEntry appends
 * a line unless its value already occurs in the file, and getEntries returns at most the last
 * maxEntries lines. contains searches those lines. removeEntry deletes the newest line that
 * matches when accents are ignored, then rewrites the file.
 */
package unnamed;

import java.util.List;

public class UserHistory {

    private String filePath;

    private int maxEntries;

    public UserHistory(final String s, final String s2, final int maxEntries) {
        this.filePath = "";
        this.maxEntries = 10;
        // s="radio" with s2="u1" gives "protect/user/u1/radio.txt".
        this.filePath = "protect/user/%1/%2.txt".replace("%1", s2).replace("%2", s);
        this.maxEntries = maxEntries;
    }

    public final boolean removeEntry(final String text) {
        final String foldAccents = TextUtils.foldAccents(text);
        final List lines = FileService.readLines(this.filePath);
        boolean b = false;
        // Scans from the end and stops at the first match, so only the most recent matching line
        // is removed.
        for (int i = lines.size() - 1; !b && i >= 0; --i) {
            if (TextUtils.foldAccents((String) lines.get(i)).indexOf(foldAccents) != -1) {
                lines.remove(i);
                b = true;
            }
        }
        if (b) {
            final StringBuffer buffer = new StringBuffer();
            for (int j = 0; j < lines.size(); ++j) {
                buffer.append((String) lines.get(j)).append("\n");
            }
            // Lines are rejoined with "\n" and trimmed, which drops the trailing newline and any
            // whitespace at the two ends of the text.
            FileService.writeText(this.filePath, buffer.toString().trim(), false);
            return b;
        }
        return b;
    }

    public final boolean contains(final String s) {
        final List entries = this.getEntries();
        for (int i = 0; i < entries.size(); ++i) {
            if (((String) entries.get(i)).indexOf(s) != -1) {
                return true;
            }
        }
        return false;
    }

    public final List getEntries() {
        final List lines;
        // Oldest lines come first, so removing from index 0 keeps the newest; 12 lines with a
        // maximum of 10 drops the first 2, and the file itself is not shortened.
        if ((lines = FileService.readLines(this.filePath)).size() > this.maxEntries) {
            for (int n = lines.size() - this.maxEntries, i = 0; i < n; ++i) {
                lines.remove(0);
            }
            return lines;
        }
        return lines;
    }

    public final void addEntry(String replace, final String s) {
        // Removing "=" from the name keeps the first "=" in the stored line as the separator; "+"
        // becomes a space.
        replace = replace.replace("=", "").replace("+", " ");
        final List lines = FileService.readLines(this.filePath);
        for (int i = 0; i < lines.size(); ++i) {
            // Duplicates are checked against the value anywhere in any line of the whole file, not
            // only within the last maxEntries lines.
            if (((String) lines.get(i)).indexOf(s) != -1) {
                return;
            }
        }
        final String string = replace + "=" + s;
        FileService.writeText(this.filePath, string, true);
    }
}
