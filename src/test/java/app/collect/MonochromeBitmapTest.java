/*
 * Checks that MonochromeBitmap stores one bit per pixel, most significant bit first, with each row
 * padded to whole bytes, and that toBitmap draws set bits opaque white and clear bits opaque
 * black.
 */
package app.collect;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MonochromeBitmapTest {
    @Test
    public void setBitsBecomeWhite() {
        MonochromeBitmap mono = new MonochromeBitmap(10, 2);
        // 10 pixels need 10 bits, rounded up to 2 bytes per row.
        assertEquals(2, mono.getRowStride());
        // 0x81 sets the first and last bits of byte 0, pixels 0 and 7; 0x40 sets the second bit of
        // the next byte, pixel 9.
        mono.getBits()[0] = (byte) 0x81;
        mono.getBits()[1] = (byte) 0x40;
        mono.getBits()[2] = (byte) 0x00;
        mono.getBits()[3] = (byte) 0x40;
        Bitmap bitmap = mono.toBitmap();
        for (int y = 0; y < 2; y++) {
            for (int x = 0; x < 10; x++) {
                boolean set = y == 0 ? x == 0 || x == 7 || x == 9 : x == 9;
                assertEquals("pixel " + x + "," + y, set ? 0xFFFFFFFF : 0xFF000000, bitmap.getPixel(x, y));
            }
        }
    }
}
