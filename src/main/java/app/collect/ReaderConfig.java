/*
 * Declares no methods, so any class may implement it as a marker type.
 */
package app.collect;

public interface ReaderConfig {
}
