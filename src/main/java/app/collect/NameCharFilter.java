package app.collect;

/**
 * Filter that accepts the values 6 and 9.
 */
final class NameCharFilter extends CharFilter {
    public NameCharFilter(int flags, FilterSettings settings) {
        super(flags, settings, 8);
    }

    @Override
    final boolean accepts(int ch) {
        // Exactly these two values are accepted. Every other int is rejected.
        return ch == 6 || ((ch == 9));
    }
}
