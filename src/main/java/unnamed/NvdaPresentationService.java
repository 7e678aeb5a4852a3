package unnamed;

/**
 * Analyse du texte d'un article du site nvda.fr
 */
public final class NvdaPresentationService extends TextSource {
	private static final long serialVersionUID = 1L;

	/**
	 * The article text runs from its title to the end of its content block.
	 */
	private static final HtmlCutter articleRule = new HtmlCutter(
	          new String[]{"<article"}, new String[]{"</article>"});

	public NvdaPresentationService() {
		super(ScriptMode.NVDA_PRESENTATION.code, ScriptMode.NVDA.label + "\n");
		// The whole argument is the article URL, as sent by entry 1 of NvdaDetailService.
		this.request.setTemplate("%1");
		this.rangeRegistry.copyFrom(articleRule);
	}

	@Override
	public final boolean isSilent() {
		return true;
	}
}
