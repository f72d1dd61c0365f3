/*
 * Marker interface with no methods.
 */
package app.collect;

public interface StructureChecker {
}
