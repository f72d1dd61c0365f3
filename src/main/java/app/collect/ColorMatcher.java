/*
 * A test that answers whether a given ColorValue matches.
 */
package app.collect;

public interface ColorMatcher {

    boolean matches(ColorValue color);
}
