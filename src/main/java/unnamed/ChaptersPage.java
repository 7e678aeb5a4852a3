/*
 * Tree page over the given source, titled by the HISTOIRETREE code and label, whose fixed-size
 * entry list wraps the CHAPITRES chapters array.
 */
package unnamed;

import java.util.Arrays;

public final class ChaptersPage extends TreePage
{
	private static final long serialVersionUID = 1L;
	
	public ChaptersPage(final String source) { 
		super(source, 
			ConjugationId.HISTOIRETREE.code, 
			ConjugationId.HISTOIRETREE.label,
			Arrays.asList(ConjugationId.CHAPITRES.chapters));
	}
}
