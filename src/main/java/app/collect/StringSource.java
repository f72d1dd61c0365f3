/*
 * Single-method contract for any object that can supply a String.
 */
package app.collect;

public interface StringSource {
    public String getString();
}
