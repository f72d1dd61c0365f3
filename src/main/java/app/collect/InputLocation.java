/*
 * Adds no members to WriterLocation; serves as a distinct location type.
 */
package app.collect;

public interface InputLocation extends WriterLocation {
}
