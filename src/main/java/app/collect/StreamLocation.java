/*
 * A WriterLocation subtype that declares nothing more.
 */
package app.collect;

public interface StreamLocation extends WriterLocation {
}
