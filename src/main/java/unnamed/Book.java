package unnamed;

/**
 * One book of the BSR catalogue, as read by BsrService from the web service's JSON.
 */
public final class Book {

    /**
     * Every field starts as "", so an unset value reads as empty rather than null.
     */
    public String code = "";

    public String title = "";

    public String author = "";

    public String reader = "";

    public String duration = "";

    public String genre = "";

    public String backCover = "";

    public String fileUrl = "";

    public String uri = "";
}
