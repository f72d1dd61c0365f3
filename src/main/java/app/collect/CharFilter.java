package app.collect;

/**
 * A test on character classes; kind names which test it is.
 */
abstract class CharFilter {
    protected final int flags;
    protected final FilterSettings settings;
    protected final int kind;

    protected CharFilter(int flags, FilterSettings settings, int kind) {
        this.flags = flags;
        this.settings = settings;
        this.kind = kind;
    }

    abstract boolean accepts(int ch);
}
