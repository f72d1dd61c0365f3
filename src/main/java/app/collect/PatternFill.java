/*
 * A path paint with no state of its own, built with the value 4.
 */
package app.collect;

public final class PatternFill extends PathPaint {
    public PatternFill() {
        super(4);
    }
}
