/*
 * Abstract base type with no members of its own.
 */
package app.collect;

abstract class ShadingElement {
}
