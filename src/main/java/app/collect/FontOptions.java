/*
 * Declares no members; FontProgram takes one and keeps it as options.
 */
package app.collect;

public interface FontOptions {
}
