/*
 * Checks StringCodec's forms. A "0x" hex value round-trips and is not encoded twice, "0u" URL
 * values and "0h" values decode, and plain text passes through. A "0h" value with non-hex digits
 * is refused.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StringCodecTest {

	private final StringCodec codec = new StringCodec();

	@Test
	public void encodedIdsDecodeBackWithTheirShortenedPrefixes() {
		String link = "https://www.example.fr/page?id=3!!!!!!!!fin";
		String encoded = codec.encodeHex(link);
		assertTrue(encoded.startsWith("0x"));
		assertEquals(link, codec.decode(encoded));
		// Encoding a value that is already encoded returns it unchanged.
		assertEquals(encoded, codec.encodeHex(encoded));
		// A bare prefix decodes to an empty string.
		assertEquals("", codec.decode("0x"));
	}

	@Test
	public void urlAndHexFormsDecode() {
		String value = "caf\u00e9 & cr\u00e8me 100%";
		String url = StringCodec.encodeUrl(value);
		assertTrue(url.startsWith("0u"));
		assertEquals(value, codec.decode(url));
		assertEquals("d\u00e9j\u00e0", codec.decode("0h64E96AE0"));
		assertEquals("plain text", codec.decode("plain text"));
	}

	@Test(expected = IllegalArgumentException.class)
	public void badHexFormIsRefused() {
		codec.decode("0hZZ");
	}
}
