package unnamed;

import java.io.Serializable;

/**
 * class PodcastAdd is a podcast page whose request template is taken from the first parameter,
 * cut at the '+' separator when there is one.
 *
 */
public final class PodcastAdd extends PodcastPage implements Serializable
{	private static final long serialVersionUID = 1L;
	private String pattern = "%1";
	public PodcastAdd(String text)
	{	super(text);
		headers.title = Category.PCADD.code;
		headers.notes = Category.PCADD.code + 'd';
		request.setTemplate(pattern);
		hasQuery = true;
	}
	@Override
	public final void setParams(String[] params) throws BadArgumentException
	{	if (params.length > 0)
		{	String target = params[0], parts[];
			// A target that splits into exactly two parts on '+' is cut to its first part, so
			// "u+x" gives "u". Inputs like "u+" or "a+b+c" stay whole.
			if ((parts = target.split("\\+")).length == 2)
				target = parts[0];
			request.setTemplate(target);
			// currentSource keeps the uncut first parameter.
			currentSource = params[0];
		}
		super.setParams(params);
	}
	@Override
	public final boolean isSilent()
	{	return true;
	}
}
