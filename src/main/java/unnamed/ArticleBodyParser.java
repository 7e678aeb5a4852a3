/*
 * Pulls the text after an articleBody marker out of raw input, returning an empty string when the
 * marker or its terminator is missing.
 */
package unnamed;

public abstract class ArticleBodyParser extends TextSource {

	private static final long serialVersionUID = 1L;

	public ArticleBodyParser(final String fileNamePrefx,
			final String encoding) {
		super(fileNamePrefx, encoding);
	}

	@Override
	public final String parse(final String str) {
		String body = "";
		String bodyMark = "articleBody";
		int storyBodyIndex = str.indexOf(bodyMark);
		if (storyBodyIndex != -1) {
			int storyBodyEndIndex = str.indexOf("\",\"",
					storyBodyIndex + bodyMark.length() + 9);
			if (storyBodyEndIndex != -1) {
				// Skips three characters after the marker; the terminator search starts nine
				// characters past it.
				body = str.substring(storyBodyIndex + bodyMark.length() + 3,
						storyBodyEndIndex);
				body = body.replace("\\\"", "\"");
			}
		}
		return body;
	}
}
