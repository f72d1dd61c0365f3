package app.collect;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Encodes and decodes bytes to an OutputStream; each call returns the number of bytes written.
 */
public interface ByteCodec {
    int encodeBytes(byte[] in, int inLen, OutputStream out) throws IOException;

    int decodeBytes(byte[] in, int inLen, OutputStream out) throws IOException;

    int decodeString(String in, OutputStream out) throws IOException;
}
