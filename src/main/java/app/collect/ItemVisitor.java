/*
 * An interface with no methods, usable only as a type.
 */
package app.collect;

public interface ItemVisitor {
}
