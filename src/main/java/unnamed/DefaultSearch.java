package unnamed;

public final class DefaultSearch extends StreamSource {

    private final static long serialVersionUID = 1L;
}
