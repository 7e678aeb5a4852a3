package unnamed;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Plays a Deezer track or album found by DeezerPage: "id!!track" or "id!!album" in mobile mode,
 * "?type=t&id=N" (track) or "?type=a&id=N" (album) otherwise.
 */
public final class VideoPage extends BaseTextSource {
	private static final long serialVersionUID = 1L;

	public VideoPage() {
		super(RadioType.DEEZER_DETAIL.code, RadioType.DEEZER_DETAIL.label + "\n");
		headers.type = String.valueOf(ContentType.STREAM.ordinal());
		request.ttl = 0;
	}

	@Override
	public final String parse(String content) {
		if (isMobileMode()) {
			// In mobile mode the two parts, the id and "track" or "album", go straight to the XML
			// builder.
			return ServiceXmlBuilder.buildDeezerXml(params[0], params[1]);
		}
		// Any parameter without "type=a" is taken as a track.
		String type = params[0].indexOf("type=a") != -1 ? "album" : "track";
		// Everything after the first "id=" is the id: "?type=t&id=42" gives "42".
		String id = params[0].substring(params[0].indexOf("id=") + 3);
		forceRefresh = true;
		// The id is URL-encoded before it goes into the src URL, so quotes or slashes in it stay
		// inside the path.
		return "<iframe title=\"Deezer\" src=\"https://widget.deezer.com/widget/dark/" + type + "/" + URLEncoder.encode(id, StandardCharsets.UTF_8)
				+ "?autoplay=true\" width=\"100%\" height=\"300\" allow=\"encrypted-media\"></iframe>";
	}
}
