/*
 * Fetches one article and keeps its text. Constructors set the title to the code plus "d" and the
 * body to the label, load range markers from an HtmlCutter or from marker, reject and accept
 * arrays, and fix the type to TEXT_NEWS. setParams turns the article URL into a hex cache key that
 * createStore uses; parse strips excluded ranges before the inherited parse.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public class TextArticleSource extends PageModel {

	private static final long serialVersionUID = 1L;

	/**
	 * Start and end markers in pairs, appended to the getStartUrls list for
	 * TextUtils.deleteBetweenList.
	 */
	private static final String[] EXCLUDED_TAGS = new String[] { "<button", "</button>", "<form", "</form>",

			"<ul class=\"social", "</ul>", "<!--", "-->", "/*", "*/", "<script", "</script>"

	};

	private String title3 = "";

	public TextArticleSource(Publication item, HtmlCutter parser) {
		super("4", new String[] { "%1" }, 1);
		headers.setTitleAndBody(item.code + "d", item.label + "\n");
		this.rangeRegistry.copyFrom(parser);
		result.enabled = true;
		headers.type = String.valueOf(ContentType.TEXT_NEWS.ordinal());
		this.excludes.items = Arrays.asList(new String[] { "<br />", "\n", "<div", "\n<div" });
	}

	public TextArticleSource(Publication item, String[] markers, String[] rejects, String[] accept) {
		super("4", new String[] { "%1" }, 1);
		headers.setTitleAndBody(item.code + "d", item.label + "\n");
		this.rangeRegistry.addMarkersWithFilters(markers, rejects, accept);
		result.enabled = true;
		headers.type = String.valueOf(ContentType.TEXT_NEWS.ordinal());
		this.excludes.items = Arrays.asList(new String[] { "<br />", "\n", "<div", "\n<div" });
	}

	public TextArticleSource(ServiceKind item, String[] markers, String[] rejects, String[] accept) {
		super("4", new String[] { "%1" }, 1);
		headers.setTitleAndBody(item.code + "d", item.label + "\n");
		this.rangeRegistry.addMarkersWithFilters(markers, rejects, accept);
		result.enabled = true;
		headers.type = String.valueOf(ContentType.TEXT_NEWS.ordinal());
		this.excludes.items = Arrays.asList(new String[] { "<br />", "\n", "<div", "\n<div" });
	}

	@Override
	public final void setParams(String[] params) throws BadArgumentException {

		if (params != null && params.length > 0) {
			String id = params[0];

			// Any fragment after the last "#" is dropped, so anchors within one page share a key.
			int pos = id.lastIndexOf("#");
			if (pos != -1) {
				id = id.substring(0, pos);
			}

			title3 = SearchPage.idCodec.encodeHex(id);

			// shorten the id when the encoded form is too long
			if (title3.length() > 230) {

				id = id.replace("https://www.", "");
				id = id.replace("-", "");
				id = id.replace("article", "");
				id = id.replace(".fr", "");

				id = id.replace("/", "");
				id = id.replace(".html", "");
				title3 = SearchPage.idCodec.encodeHex(id);
			}
		}

		super.setParams(params);
	}

	@Override
	public final boolean isSilent() {
		return true;
	}

	@Override
	public final boolean needsAnchorTrailer() {
		return isAnchorMode();
	}

	@Override
	public final String parse(String data) {
		List<String> tags = getStartUrls();
		if (tags != null) {
			tags.addAll(Arrays.asList(EXCLUDED_TAGS));
			data = TextUtils.deleteBetweenList(data, tags);
		}
		return super.parse(data);
	}

	@Override
	public final CacheEntry createStore() {
		// substring(0, 4) needs a title of at least four characters.
		return new CacheEntry(title3, 120, "presse", headers.getTitle().substring(0, 4));
	}
}
