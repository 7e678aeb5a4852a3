/*
 * Holds five string pattern lists and two flags. The constructors chain, each longer form first
 * running a shorter one, and from the three-array form on the default suffixes are added to
 * ignoredSuffixes. copyFrom takes another instance's lists by reference.
 */
package unnamed;

public final class FilterRules
{
	public java.util.List/*<String>*/ includePatterns;
	public java.util.List/*<String>*/ excludePatterns;
	public java.util.List/*<String>*/ allowedPatterns;
	public java.util.List/*<String>*/ blockedPatterns;
	/**
	 * Copied into ignoredSuffixes only by the constructors taking three or more arrays; the
	 * no-argument and two-array forms leave that list empty.
	 */
	private String[] defaultIgnoredSuffixes = {".pdf", ".ico", "_.jpg", "timestamp", ".blogs.", ".blog"};
	public java.util.List/*<String>*/ ignoredSuffixes;
	
	private boolean invertMatch = false;
	public boolean strict = false;
	
	public FilterRules()
	{
		this.includePatterns = new java.util.ArrayList();
		this.excludePatterns = new java.util.ArrayList();
		this.allowedPatterns = new java.util.ArrayList();
		this.blockedPatterns = new java.util.ArrayList();
		this.ignoredSuffixes = new java.util.ArrayList();
	}
	
	/**
	 * A null array leaves its list empty.
	 */
	public FilterRules(String[] include, String[] exclude)
	{
		this.includePatterns = new java.util.ArrayList();
		this.excludePatterns = new java.util.ArrayList();
		this.allowedPatterns = new java.util.ArrayList();
		this.blockedPatterns = new java.util.ArrayList();
		this.ignoredSuffixes = new java.util.ArrayList();
		if (include != null)
			this.includePatterns.addAll(java.util.Arrays.asList(include));
		if (exclude != null)
			this.excludePatterns.addAll(java.util.Arrays.asList(exclude));
	}
	
	public FilterRules(String[] include, String[] exclude, String[] block)
	{
		this (include, exclude);
		if (block != null)
			this.blockedPatterns.addAll(java.util.Arrays.asList(block));
		this.ignoredSuffixes.addAll(java.util.Arrays.asList(this.defaultIgnoredSuffixes));
	}
	
	/**
	 * Extra suffixes are appended after the defaults, so the defaults come first in the list.
	 */
	public FilterRules(String[] include, String[] exclude, String[] block, String[] ignore)
	{
		this (include, exclude, block);
		if (ignore != null)
			this.ignoredSuffixes.addAll(java.util.Arrays.asList(ignore));
	}
	
	/**
	 * allowed goes to Arrays.asList with no null check, so it must be non-null, unlike the other
	 * arrays.
	 */
	public FilterRules(String[] include, String[] exclude, String[] block, String[] ignore, String[] allowed)
	{
		this (include, exclude, null, null);
		this.allowedPatterns.addAll(java.util.Arrays.asList(allowed));
	}
	
	/**
	 * Lists are shared, not copied, so later edits made through either object show in both.
	 * include and exclude are taken even when null, the other three only when non-null, and
	 * invertMatch and strict are left unchanged.
	 */
	public final void copyFrom(FilterRules other)
	{
		this.includePatterns = other.includePatterns;
		this.excludePatterns = other.excludePatterns;
		if (other.blockedPatterns != null)
			this.blockedPatterns = other.blockedPatterns;
		if (other.ignoredSuffixes != null)
			this.ignoredSuffixes = other.ignoredSuffixes;
		if (other.allowedPatterns != null)
			this.allowedPatterns = other.allowedPatterns;
	}
}
