/*
 * Argument checks that throw IllegalArgumentException naming the parameter; zero passes as
 * non-negative.
 */
package app.collect;

final class Checks {
    private Checks() {
    }

    static void requireNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException("Non-negative number required. Parameter name: " + name);
        }
    }
}
