/*
 * Holds one service base address ending in a radio-type code and a dot.
 */
package unnamed;

public class DalvevoServices {
public static final String DETAIL_SERVICE_URL = "https://dalvevo.org/ilocalisateur/rest/service/" + RadioType.YOUTUBE_DETAIL.code + ".";
}
