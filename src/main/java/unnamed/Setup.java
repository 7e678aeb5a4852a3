package unnamed;

/**
 * Made before each coordinate request of the mobile front end (ms00 to ms08); it holds nothing the
 * callers read.
 */
public final class Setup {
}
