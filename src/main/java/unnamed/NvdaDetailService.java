package unnamed;

import java.util.ArrayList;

/**
 * Analyse d'un article du site nvda.fr : sa présentation, les fichiers à télécharger et le lien
 * vers la page.
 */
public final class NvdaDetailService extends ListPage {
	private static final long serialVersionUID = 1L;

	/**
	 * Only the links to an installer are kept.
	 */
	private static final FilterRules downloadRule = new FilterRules(
	          new String[]{"<a "},
	          new String[]{"</a>"},
	          new String[]{".exe"});

	public NvdaDetailService() {
		super(ScriptMode.NVDA_DETAIL.code, Category.PCDOWNLOAD.code, ScriptMode.NVDA.label);
		// The whole argument is the article URL.
		this.request.setTemplate("%1");
		this.linkRegistry.copyFrom(downloadRule);
	}

	@Override
	public final String parse(String content) {
		HtmlLinkExtractor parser = new HtmlLinkExtractor(content, this.linkRegistry, this.getSourceUrl());
		ArrayList links = parser.parseLinks();
		// Numbering: presentation is 1, installers 2 to n+1, the site link n+2; with two
		// installers the link is 4.
		this.addEntryWithType("1. Présentation", this.getSourceUrl(), "", ScriptMode.NVDA_PRESENTATION.code);
		for (int i = 0; i < links.size(); i++) {
			Connection item = (Connection) links.get(i);
			// Each installer is typed "d", the download page.
			this.addTypedEntry(String.valueOf(i + 2) + ". Télécharger " + item.text, item.url.trim(), "d");
		}
		this.addEntryWithType(String.valueOf(links.size() + 2) + ". Accéder à la page sur le site.", this.getSourceUrl(), "v", "gsd");
		return this.renderOutput(ScriptMode.NVDA_DETAIL.label);
	}
}
