/*
 * Declares no members; each CharFilter keeps one as its settings field.
 */
package app.collect;

public interface FilterSettings {
}
