/*
 * Scans HTML text with plain string searches rather than a parser: one method pulls out a quoted
 * attribute value, the other collects each td cell.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class HtmlCells {
private static String TD_OPEN = "<td";
private static String TD_CLOSE = "</td>";
public static String extractAttributeValue(String text, String attributeName) {
    String result = null;
    boolean doubleQuote = false;
    int beginPos = 0;
    int endPos = 0;
    // Takes the first match of the name anywhere in the text, even inside a longer word; returns
    // null when the name or a quoted value is missing.
    int attributePos = text.indexOf(attributeName, 0);
    if (attributePos >= 0) {
        beginPos = text.indexOf("\"",attributePos + attributeName.length());
        if (beginPos == -1) {
            // The single-quote search starts at the name itself, not after it.
            beginPos = text.indexOf("'",attributePos);
        } else {
            doubleQuote = true;
        }
        if (beginPos >= 0) {
            if (doubleQuote) {
                endPos = text.indexOf("\"",beginPos + 1);
            } else {
                endPos = text.indexOf("'",beginPos + 1);
            }
            // A semicolon before the closing quote ends the value early: for
            // style="color:red;width:1" the result is color:red.
            int pos2 = text.indexOf(";",beginPos + 1);
            if (pos2 >= 0) {
                if (pos2 < endPos) {
                    endPos = pos2;
                }
            }
        }
    }
    if (beginPos != -1 && endPos != -1 && beginPos < endPos) {
        result = text.substring(beginPos + 1, endPos);
    }
    return result;
}
public static List extractCells(String html) { 
    String openTag = TD_OPEN;
    String closeTag = TD_CLOSE;
    String stopTag = "";
    String s = "";
    String text = html;
    // Each entry is the span from an opening <td through the next </td>, both tags included.
    List list = new ArrayList();
    int beginPos = text.indexOf(openTag);
    int endPos = text.indexOf(closeTag,beginPos);
    while (beginPos != -1 && endPos != -1 && beginPos < endPos) {
        int offset = beginPos + openTag.length();
        s = text.substring(offset, endPos);  
        list.add(openTag + s + closeTag);
        // stopTag is always empty here, so each search resumes just after the previous opening
        // tag.
        if (stopTag.equals("")) {
            beginPos = text.indexOf(openTag, offset);
            endPos = text.indexOf(closeTag,beginPos + 1);
        } else {
            beginPos = text.indexOf(stopTag, offset);
            if (beginPos != -1) {
                beginPos = text.indexOf(openTag, beginPos);
                endPos = text.indexOf(closeTag,beginPos + 1);
            }
        }
    }
    return list;
} 
}
