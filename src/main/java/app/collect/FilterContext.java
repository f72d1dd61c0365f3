package app.collect;

import java.util.ArrayList;
import java.util.List;

// The matchers of the colours to be replaced while a page is drawn.
public final class FilterContext {
    private final List<ColorMatcher> matchers = new ArrayList<ColorMatcher>();

    public List<ColorMatcher> getMatchers() {
        return matchers;
    }
}
