package unnamed;

/**
 * The factory of the location pages; the router builds one before its transport branch and
 * serves those codes itself.
 */
public final class LocationPageFactory {
}
