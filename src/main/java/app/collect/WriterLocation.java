/*
 * Reports a position as a system id plus line and column numbers.
 */
package app.collect;

public interface WriterLocation {
    String getSystemId();

    int getLineNumber();

    int getColumnNumber();
}
