/*
 * Unit tests for several unrelated app.collect helpers: a sector-chained stream reader over a
 * compound-file layout, file opening modes, an RSA engine fed with Bouncy Castle keys, hex coding,
 * DER token enumeration, an LRU cache, a byte-keyed int map, unit-to-pixel conversion and content
 * stream loading. Each test builds its input in memory or in a JUnit temporary folder, so no state
 * passes between tests.
 */
package app.collect;

import static org.junit.Assert.*;

import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERUTF8String;
import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.DataLengthException;
import org.bouncycastle.crypto.generators.RSAKeyPairGenerator;
import org.bouncycastle.crypto.params.RSAKeyGenerationParameters;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Enumeration;

public class CollectStreamsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Deterministic filler: byte i is i*7+seed cut to 8 bits, e.g. i=40, seed 1 gives 281, stored
     * as 25, so a misplaced byte shows up as a mismatch.
     */
    private static byte[] pattern(int length, int seed) {
        byte[] b = new byte[length];
        for (int i = 0; i < length; i++) {
            b[i] = (byte) (i * 7 + seed);
        }
        return b;
    }

    /**
     * Reads in chunks of at most 50 bytes so reads cross sector and mini-sector boundaries; stops
     * when a read returns 0 or -1, and the length check fails if the stream ended early.
     */
    private static byte[] readAll(ByteStream d) throws Exception {
        byte[] b = new byte[(int) d.getLength()];
        int n = 0, r;
        while (n < b.length && (r = d.readBytes(b, n, Math.min(50, b.length - n))) > 0) {
            n += r;
        }
        assertEquals(b.length, n);
        return b;
    }

    @Test
    public void readsStreamsOfCompoundFileThroughRegularAndMiniSectors() throws Exception {
        // header, then sector 0 (big stream part 1), 1 (mini stream), 2 (big stream part 2)
        byte[] file = new byte[512 * 4];
        byte[] big = pattern(700, 1);
        // Regular sector n sits at file offset 512*(n+1), after the header: the first 512 bytes go
        // to sector 0 and the last 188 to sector 2 at 1536.
        System.arraycopy(big, 0, file, 512, 512);
        System.arraycopy(big, 512, file, 512 * 3, 188);
        byte[] small = pattern(100, 5);
        // Mini sector n sits at 64*n inside the mini stream, which is sector 1 at file offset
        // 1024: bytes 0-63 go to mini sector 3 and bytes 64-99 to mini sector 1.
        System.arraycopy(small, 0, file, 1024 + 3 * 64, 64);
        System.arraycopy(small, 64, file, 1024 + 64, 36);
        // Regular chain 0 -> 2 -> end (-2); sector 1 ends at once and holds the mini stream.
        BlockAllocationTable fat = new BlockAllocationTable(new int[]{2, -2, -2});
        MemoryStream target = new MemoryStream(file);

        // 700 bytes need sectors 0 and 2, read by following the chain, not the file order.
        assertArrayEquals(big, readAll(new BlockCachingStream(target, fat, 0, 700, 512)));

        // The mini stream is read through the same class, one 512-byte sector long, and backs the
        // 64-byte blocks below.
        BlockCachingStream miniStream = new BlockCachingStream(target, fat, 1, 512, 512);
        // Mini chain 3 -> 1 -> end; the -1 entries are not on the chain.
        BlockAllocationTable miniFat = new BlockAllocationTable(new int[]{-1, -2, -1, 1});
        BlockCachingStream stream = new BlockCachingStream(miniStream, miniFat, 3, 100, 64);
        assertArrayEquals(small, readAll(stream));
        // Origin 0 counts from the start and 2 from the end, as the reads show: byte 90 comes
        // back, then reading at the end gives -1.
        stream.seek(90, 0);
        assertEquals(small[90] & 0xFF, stream.read());
        stream.seek(0, 2);
        assertEquals(-1, stream.read());

        // Claims 2000 bytes from sector 1, whose chain ends after one sector; reading at 1500
        // needs a third sector, so the stream throws instead of returning data.
        BlockCachingStream tooLong = new BlockCachingStream(target, fat, 1, 2000, 512);
        tooLong.setPosition(1500);
        try {
            tooLong.read();
            fail();
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void opensFilesByMode() throws Exception {
        String path = tmp.getRoot() + "/a.bin";
        // A missing file is not found by the default mode, while the legacy mode creates it.
        assertFalse(ResourceFactory.isExistingFile(path));
        try {
            ResourceFactory.openDefault(path);
            fail();
        } catch (FileNotFoundException expected) {
        }
        FileResource created = ResourceFactory.openLegacy(path);
        created.writeBytes(new byte[]{1, 2, 3}, 0, 3);
        created.close();
        // Mode 6 opens for appending without read access: the new byte lands after 1, 2, 3.
        FileResource appended = ResourceFactory.openWithMode(path, 6);
        assertFalse(appended.canRead());
        appended.writeByte((byte) 4);
        appended.close();
        FileResource read = ResourceFactory.openDefault(path);
        assertFalse(read.canWrite());
        assertArrayEquals(new byte[]{1, 2, 3, 4}, readAll(read));
        read.close();
        try {
            // On the now existing file these options are refused with IOException.
            ResourceFactory.openWithOptions(path, 1, 3);
            fail();
        } catch (IOException expected) {
        }
        // Mode 5 truncates: the file still exists but is empty.
        ResourceFactory.openWithMode(path, 5).close();
        assertEquals(0, new java.io.File(path).length());
        assertTrue(ResourceFactory.isExistingFile(path));
        // A directory does not count as an existing file.
        assertFalse(ResourceFactory.isExistingFile(tmp.getRoot().getPath()));
    }

    @Test
    public void rsaEncryptsAndDecryptsWithBlinding() throws Exception {
        RSAKeyPairGenerator gen = new RSAKeyPairGenerator();
        // 1024-bit key with public exponent 65537 and prime certainty 80, giving a 128-byte
        // modulus.
        gen.init(new RSAKeyGenerationParameters(BigInteger.valueOf(65537), new SecureRandom(), 1024, 80));
        AsymmetricCipherKeyPair keys = gen.generateKeyPair();
        byte[] message = "attack at dawn".getBytes(StandardCharsets.US_ASCII);

        RsaCipherEngine encrypt = new RsaCipherEngine();
        encrypt.init(true, keys.getPublic());
        // The encryption input block is one byte under the 128-byte modulus so any input value
        // stays below it, while output is a full 128 bytes.
        assertEquals(127, encrypt.getInputBlockSize());
        byte[] cipher = encrypt.processBlock(message, 0, message.length);
        assertEquals(128, cipher.length);

        RsaCipherEngine decrypt = new RsaCipherEngine();
        decrypt.init(false, keys.getPrivate());
        // Decryption gives back exactly the 14 message bytes.
        assertArrayEquals(message, decrypt.processBlock(cipher, 0, cipher.length));
        try {
            // 129 bytes exceed the input limit and raise DataLengthException.
            encrypt.processBlock(new byte[129], 0, 129);
            fail();
        } catch (DataLengthException expected) {
        }
    }

    @Test
    public void hexEncodesAndDecodes() throws Exception {
        HexEncoder hex = new HexEncoder();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] data = {0, (byte) 0xFF, 0x10, (byte) 0xAB};
        // Returns characters written: two lowercase hex digits per byte, so 4 bytes give 8.
        assertEquals(8, hex.encodeBytes(data, 4, out));
        assertEquals("00ff10ab", out.toString("US-ASCII"));
        out.reset();
        // Spaces and line breaks are skipped and upper case is accepted; the return value counts
        // decoded bytes.
        assertEquals(4, hex.decodeString("00 FF\n10ab \n", out));
        assertArrayEquals(data, out.toByteArray());
        try {
            // g is not a hex digit, so decoding fails with IOException.
            hex.decodeBytes("0g".getBytes(StandardCharsets.US_ASCII), 2, out);
            fail();
        } catch (IOException expected) {
        }
    }

    @Test
    public void tokensEnumerateDerObjects() throws Exception {
        ByteArrayOutputStream der = new ByteArrayOutputStream();
        der.write(new ASN1Integer(5).getEncoded());
        der.write(new DERSequence(new org.bouncycastle.asn1.ASN1Encodable[]{Oids.CAMELLIA128_CBC, new DERUTF8String("cbc")}).getEncoded());
        // Two DER objects are concatenated; Tokens yields each top-level object in order and then
        // reports none left.
        Enumeration<?> tokens = new Tokens(der.toByteArray());
        assertEquals(BigInteger.valueOf(5), ((ASN1Integer) tokens.nextElement()).getValue());
        ASN1Sequence seq = ASN1Sequence.getInstance(tokens.nextElement());
        assertEquals(Oids.CAMELLIA128_CBC, seq.getObjectAt(0));
        assertEquals("1.2.392.200011.61.1.1.1.2", Oids.CAMELLIA128_CBC.getId());
        assertFalse(tokens.hasMoreElements());
        try {
            // A SEQUENCE header claiming 5 content bytes with only 1 following is rejected while
            // Tokens is constructed.
            new Tokens(new byte[]{0x30, 0x05, 0x02});
            fail();
        } catch (DerParseException expected) {
        }
    }

    @Test
    public void lruCacheEvictsLeastRecentlyUsedAtCapacity() {
        LruCache<String, Integer> cache = new LruCache<>(2);
        cache.put("a", 1);
        cache.put("b", 2);
        // Reading a marks it recently used, so adding c at capacity 2 evicts b rather than a.
        assertEquals(Integer.valueOf(1), cache.get("a"));
        cache.put("c", 3);
        assertNull(cache.get("b"));
        assertEquals(Integer.valueOf(1), cache.get("a"));
        assertEquals(Integer.valueOf(3), cache.get("c"));
    }

    @Test
    public void byteIntMapGrowsPastFirstCapacity() {
        ByteIntMap map = new ByteIntMap();
        // Twenty keys from -10 to 9, negative bytes included, enough to make the map grow.
        for (int i = -10; i < 10; i++) {
            map.put((byte) i, i * 100);
        }
        for (int i = -10; i < 10; i++) {
            assertEquals(i * 100, map.get((byte) i));
        }
        assertFalse(map.containsKey((byte) 50));
        try {
            // Key 3 is already present; putting it again throws instead of overwriting.
            map.put((byte) 3, 0);
            fail();
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void unitConverterConvertsToPixels() {
        UnitConverter units = new UnitConverter();
        // Each input is one inch in its unit at the default 96 pixels per inch: 72 in unit 3, 1 in
        // unit 4, 300 in unit 5, 25.4 in unit 6; unit 2 passes values through.
        assertEquals(96, units.convertUnit(72, 3), 1e-9);
        assertEquals(96, units.convertUnit(1, 4), 1e-9);
        assertEquals(96, units.convertUnit(300, 5), 1e-9);
        assertEquals(96, units.convertUnit(25.4, 6), 1e-9);
        assertEquals(7, units.convertUnit(7, 2), 1e-9);
        units.setPrintDpi(300);
        // With print dpi 300, unit 3 scales by 300/72 on every box field, e.g. 72 -> 300 and 18 ->
        // 75.
        assertEquals(Rectangle.of(300, 150, 600, 75), units.convertBox(Rectangle.of(72, 36, 144, 18), 3));
        try {
            // An unhandled unit code throws IllegalArgumentException.
            units.convertUnit(1, 7);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void contentStreamSourceReadsOperatorsAndWrapsFailures() throws Exception {
        // The source takes a supplier of input streams; open reads it into a ContentStream that
        // can then be appended to.
        ContentStreamSource source = new ContentStreamSource(() -> new ByteArrayInputStream("q 1 0 0 1 5 5 cm".getBytes(StandardCharsets.ISO_8859_1)));
        ContentStream stream = source.open();
        stream.write(" Q");
        assertEquals("q 1 0 0 1 5 5 cm Q", stream.toString());
        ContentStreamSource failing = new ContentStreamSource(() -> {
            throw new IOException("gone");
        });
        // An IOException from the supplier comes out as ContentException with the original
        // message.
        try {
            failing.open();
            fail();
        } catch (ContentException e) {
            assertEquals("gone", e.getMessage());
        }
    }
}
