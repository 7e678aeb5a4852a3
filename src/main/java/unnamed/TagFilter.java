package unnamed;

/**
 * Define what to do depending on page tags
 */
public final class TagFilter {
  /**
   * Opening and closing tag markers are listed in pairs.
   */
  final static String[] skipTags = new String[]{"<aside", "</aside>", "<style", "</style>","<picture", "</picture>"};
  
  public String  tags[];
}
