/*
 * A RepairingWriter that also reports its location and writes processing instructions.
 */
package app.collect;

public interface StreamWriterApi extends RepairingWriter {
    WriterLocation getLocation();

    void writePi(String target) throws WriterException;
}
