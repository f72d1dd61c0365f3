/*
 * Marks a writer location as an entity context; adds no members.
 */
package app.collect;

public interface EntityContext extends WriterLocation {
}
