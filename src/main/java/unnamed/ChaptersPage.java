package unnamed;

import java.util.Arrays;

public final class ChaptersPage extends TreePage
{
	private static final long serialVersionUID = 1L;
	
	public ChaptersPage(final String source) { 
		super(source, 
			CultureSource.HISTOIRETREE.label, 
			CultureSource.HISTOIRETREE.description,
			Arrays.asList(CultureSource.CHAPITRES.chapters));
	}
}
