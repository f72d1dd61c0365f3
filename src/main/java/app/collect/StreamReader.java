package app.collect;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * A content stream that starts with the operators read from an input stream, which it closes.
 */
final class StreamReader extends ContentStream {
    StreamReader(InputStream in) throws IOException {
        super(readAll(in));
    }

    private static String readAll(InputStream in) throws IOException {
        try (InputStream s = in) {
            return new String(s.readAllBytes(), StandardCharsets.ISO_8859_1);
        }
    }
}
