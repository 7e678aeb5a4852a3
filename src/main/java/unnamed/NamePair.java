/*
 * Simple holder for a title and a description, set by the constructor.
 */
package unnamed;

public final class NamePair {

    String title;
    String description;

    public NamePair(final String t, final String d, final String dto2, final String dto3) {
        this.title = t;
        this.description = d;
    }

}
