package unnamed;

/**
 * The user's podcast list: "name=url" lines in protect/user/podcast/&lt;id&gt;.txt.
 */
public final class PodcastHistory extends UserHistory {

    public PodcastHistory(final String id) {
        // Same UserHistory as passages, with "podcast" and 100 instead of 10.
        super(id, "podcast", 100);
    }
}
