/*
 * Converts between raw bytes and hexadecimal text, writing results to an OutputStream. Decoding
 * maps each character through a 128-entry table where non-hex characters read as -1 and both
 * letter cases give 10 to 15. Space, tab, CR and LF may appear anywhere and are skipped, and each
 * two digits form one byte. Encoding writes two lowercase digits per byte.
 */
package app.collect;

import java.io.IOException;
import java.io.OutputStream;

public final class HexEncoder implements ByteCodec
{
    protected final byte[]  hexChars =
        {
            (byte)'0', (byte)'1', (byte)'2', (byte)'3',
            (byte)'4', (byte)'5', (byte)'6', (byte)'7',
            (byte)'8', (byte)'9', (byte)'a', (byte)'b',
            (byte)'c', (byte)'d', (byte)'e', (byte)'f'
        };

    /**
     * Indexed by a character code clamped to 127; each entry is a digit value 0 to 15 or the
     * invalid marker.
     */
    protected final byte[]  decodeTable = new byte[ 128 ];

    public HexEncoder()
    {
        initTables();
    }

    private void initTables()
    {
        // 0xff stored in a byte is -1, which lets the decoders detect a bad digit with a sign
        // test.
        for ( int i = 0; i < decodeTable.length; i++ ) { decodeTable[ i ] = (byte)0xff; }
        for ( int i = 0; i < hexChars.length; i++ ) { decodeTable[ hexChars[ i ] ] = (byte)i; }
        // Uppercase letters reuse the lowercase entries, so "A" and "a" both decode to 10.
        decodeTable[ (byte)'A' ] = decodeTable[ (byte)'a' ];
        decodeTable[ (byte)'B' ] = decodeTable[ (byte)'b' ];
        decodeTable[ (byte)'C' ] = decodeTable[ (byte)'c' ];
        decodeTable[ (byte)'D' ] = decodeTable[ (byte)'d' ];
        decodeTable[ (byte)'E' ] = decodeTable[ (byte)'e' ];
        decodeTable[ (byte)'F' ] = decodeTable[ (byte)'f' ];
    }

    @Override
    public final int decodeString(String in, OutputStream out)
        throws IOException {
        int stop = in.length();

        // Trailing whitespace is trimmed first; otherwise the leading skip could reach stop and
        // the next read would index past the string.
        while ( (stop > 0) &&isWhitespace( in.charAt( stop - 1) ) ) { stop--; }

        int pos = 0;
        int outLen = 0;

        while ( pos < stop )
        {
            // skip whitespace
            while ( (pos < stop) && isWhitespace( in.charAt( pos ) ) ) { pos++; }

            // 127 (DEL) is no hex digit, so every character from 127 up reads as invalid.
            byte    b1 = decodeTable[ Math.min( in.charAt( pos++ ), 127 ) ];

            while ( (pos < stop) && isWhitespace( in.charAt( pos ) ) ) { pos++; }

            // An odd digit count leaves no second digit, which also reads as invalid.
            byte    b2 = ( pos < stop ) ? decodeTable[ Math.min( in.charAt( pos++ ), 127 ) ] : -1;

            // Valid digits are 0 to 15, so the OR is negative only when either digit is -1.
            if ( (b1 | b2) < 0 )
            {
                throw new IOException("invalid characters encountered in Hex string");
            }

            // For example, "a3" gives b1 10 and b2 3, and (10 << 4) | 3 writes 163 (0xa3).
            out.write( (b1 << 4) | b2 );

            outLen++;
        }

        return outLen;
    }

    @Override
    public final int decodeBytes(byte[] in, int inLen, OutputStream out )
        throws IOException  {
        int stop = inLen + 0;

        while ( (stop > 0) && isWhitespace( (char)in[ stop- 1 ] ) ) { stop--; }

        int pos = 0;
        int outLen = 0;

        while ( pos < stop )
        {
            // skip whitespace
            while ( (pos < stop) && isWhitespace( (char)in[ pos ] ) ) { pos++; }

            // Masking with 0xff turns negative bytes into 128 to 255, which clamp to the invalid
            // entry 127 instead of a negative index.
            byte    b1 = decodeTable[ Math.min( in[ pos++ ] & 0xff, 127 ) ];

            while ( (pos < stop) && isWhitespace( (char)in[ pos ] ) ) { pos++; }

            byte    b2 = ( pos < stop ) ? decodeTable[ Math.min( in[ pos++ ] & 0xff, 127 ) ] : -1;

            if ( (b1 | b2) < 0 )
            {
                throw new IOException("invalid characters encountered in Hex data");
            }

            out.write( (b1 << 4) | b2 );

            outLen++;
        }

        return outLen;
    }

    @Override
    public final int encodeBytes(byte[] in, int inLen, OutputStream out )
        throws IOException
    {
        int end = inLen + 0;

        for ( int i = 0; i < end; i++ )
        {
            int     v = in[ i ] & 0xff;

            // The high nibble is written first: 0xa3 becomes "a" then "3".
            out.write( hexChars[ v >>> 4] );
            out.write( hexChars[ v & 0xf ] );
        }

        // Returns the number of characters written, two per byte; for example, 3 bytes give 6.
        return inLen * 2;
    }

    private static boolean isWhitespace(char c)
    {
        return (c == '\n') || (c == '\r') || (c == '\t') || (c == ' ');
    }
}
