/*
 * An empty interface with no members; it only marks implementing types.
 */
package app.collect;

public interface Exporter {
}
