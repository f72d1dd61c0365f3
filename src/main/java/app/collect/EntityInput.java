/*
 * An empty interface with no methods or constants of its own.
 */
package app.collect;

public interface EntityInput {
}
