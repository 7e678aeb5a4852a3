/*
 * Converts strings to and from several prefixed text forms: "0x" for a reversible scrambled hex
 * form, "0u" for URL-encoding with "$" in place of "%", and "0h" for plain hex read as CP1252.
 * decode picks the form from the prefix and returns unprefixed text unchanged. encodeHex and
 * encodeUrl leave already-prefixed input alone, so a second encoding changes nothing. The 0x form
 * first swaps substrings for tokens from a shared pair table, then hex-encodes the bytes and
 * rotates each digit.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

import org.apache.commons.codec.binary.Hex;

public final class StringCodec {
    /**
     * When null, bytes from the 0x form are read with the platform default charset, which matches
     * the default-charset getBytes call in encodeHex.
     */
    public String charsetName = null;

    /**
     * Each even index holds original text and the next odd index holds its token; encoding and
     * restoring both walk the pairs in order.
     */
    private static final String[] replacements = new String[]{"?dchild=1&keywords=", "$3", "https://www.lanouvellerepublique.fr", "$Z", "http://www.", "$z", "https://www.", "$y", "https", "$x", "http", "$0", "!!!!!!!!", "$1",};

    private static String restoreSymbols(String txt) {
        for (int i=0;i<replacements.length;i+=2) {
            txt=txt.replace(replacements[i+1], replacements[i]);
        }
        return txt;
    }

    private String decodeBytes(String txt) {
        byte[] hex = hexToBytes(txt);
        if (charsetName == null) {
            try {
            String txt2 = new String(hex);
            return txt2;
            }
            catch(Exception e) {
                return new String(hex);
            }
        }
        else {
            try {
                return new String(hex, charsetName);
            } catch (UnsupportedEncodingException e) {
                return new String(hex);
            }
        }
    }

    private static byte[] hexToBytes(String txt) {
        // An odd-length input drops its last character, and a non-hex pair makes Integer.valueOf
        // throw NumberFormatException.
        byte[] bytes = new byte[(txt.length() / 2)];
        for (int i = 0; i < (txt.length() / 2); ++i) {
            bytes[i] = (byte)(int)Integer.valueOf(txt.substring(2 * i, (2 * i) + 2) , 16);
        }
        return bytes;
    }

    public final String encodeHex(String txt) {
        // leave it untouched
        if (txt.trim().equals("") || txt.startsWith("0x") || txt.startsWith("0u") || txt.startsWith("0h")) {
            return txt;
        }
        
        for (int i=0;i<replacements.length;i+=2) {
            txt=txt.replace(replacements[i],replacements[i+1]);
        }

        // hex-encode the bytes
        byte[] hex = txt.getBytes();
        String txt2 = "";
        if (hex != null) {
            StringBuffer sb = new StringBuffer(2 * hex.length);

            for (int l = 0; l < hex.length; ++l) {
                byte b = hex[l];
                // Masking with 0xF after the shift keeps negative bytes in range, so byte 0xE9
                // yields "E9".
                sb.append("0123456789ABCDEF".charAt(b >> 4 & 0xF))
                        .append("0123456789ABCDEF".charAt(b & 0xF));
            }
            txt2 = sb.toString();
        }

        // shift every hex digit by a growing offset
        StringBuffer buf = new StringBuffer("0x");
        // The offset starts at the hex length mod 16 and grows by one per digit. For "A" (hex
        // "41", length 2) the digits become 4+2=6 and 1+3=4, giving "0x64".
        int decal = txt2.length() % 16;
        for (int k = 0; k < txt2.length(); ++k) {
            String c = txt2.substring(k, k + 1);
            int x = "0123456789ABCDEF".indexOf(c);
            x = (x + decal++) % 16;
            buf.append("0123456789ABCDEF".substring(x, x + 1));
        }
        return buf.toString();
    }

    public final String decode(String txt) {
        if (txt.equals("0x")) {
            return "";
        } else if (txt.equals("0u")) {
            return "";
        }
        if (txt.startsWith("0u")) {
            return decodeUrl(txt);
        }
        if (txt.startsWith("0h")) {
            return decodeHex(txt.substring(2));
        }
        if (!txt.startsWith("0x")) {
            return txt;
        }
        StringBuffer buf = new StringBuffer();
        txt = txt.substring(2);
        // Starting at the full length matches encodeHex's start at length mod 16, since only decal
        // mod 16 is used. "0x64" undoes to 6-2=4 and 4-3=1, which is hex "41" and the text "A".
        int decal = txt.length();
        for (int i = 0; i < txt.length(); ++i) {
            String c = txt.substring(i, i + 1);
            int x = ("0123456789ABCDEF".indexOf(c) - (decal++ % 16) + 16) % 16;
            buf.append("0123456789ABCDEF".substring(x, x + 1));
        }
        txt = buf.toString();
        txt = decodeBytes(txt);

        return restoreSymbols(txt);
    }

    public static String encodeUrl(String value) {
        if (value.startsWith("0u")) return value;
        if (value.startsWith("0x")) return value;
        try {
            value = URLEncoder.encode(value, "utf-8");
            value=value.replace("%","$");
            return "0u" + value;
        }
        catch(UnsupportedEncodingException e) {
            e.printStackTrace();
            return value;
        }
    }

    public static String decodeUrl(String value) {
        if (!value.startsWith("0u")) return value;
        value=value.substring(2);
        try {
            value=value.replace("$","%");
            value = URLDecoder.decode(value, "utf-8");
        }
        catch(UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return value;
    }

    private static String decodeHex(String txt) {
        try {
            char[] chars = txt.toCharArray();
            byte[] bytes = Hex.decodeHex(chars);
            return new String(bytes, "CP1252");
        } catch (Exception e) {
            throw new IllegalArgumentException("Invalid Hex format!");
        }
    }

}
