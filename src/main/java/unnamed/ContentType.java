/*
 * Names sixteen content kinds as bare constants with no fields or methods.
 */
package unnamed;

public enum ContentType {

  CUSTIMIZED,
  TEXT,
  TEXT_NEWS,
  TEXT_LIST,
  TEXT_TREE,
  NEWS,
  BASE,
  LIST,
  LIST_CUSTOM,
  RSS,
  PODCAST,
  JSON,
  JSON_GOOGLEMAP,
  TREE,
  STREAM,
  YOUTUBE_CHANNEL;

}
