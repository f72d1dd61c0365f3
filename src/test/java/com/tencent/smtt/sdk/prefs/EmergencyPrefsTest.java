/*
 * One test covering the EmergencyPrefs singleton. It checks that string lists are stored
 * ';'-joined in the tbs_emergence preferences file, that addString appends, also to a key not set
 * before, and that getLong gives -1 for a missing key. It then checks that init holds a file lock
 * on prefs.lock in the files directory until release.
 */
package com.tencent.smtt.sdk.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(org.robolectric.RobolectricTestRunner.class)
public class EmergencyPrefsTest {

    @Test
    public void storesListsAndLongsAndHoldsTheLock() {
        Context ctx = RuntimeEnvironment.getApplication();
        EmergencyPrefs prefs = EmergencyPrefs.getInstance();
        prefs.putStringList(ctx, "urls", Arrays.asList("a", "b"));
        prefs.addString(ctx, "urls", "c");
        // A fresh getInstance call must see the same data, so values live in preferences and not
        // in a single instance.
        assertEquals(Arrays.asList("a", "b", "c"), EmergencyPrefs.getInstance().getStringList(ctx, "urls"));
        assertEquals("a;b;c", ctx.getSharedPreferences("tbs_emergence", Context.MODE_PRIVATE).getString("urls", null));
        // addString on a key never set starts a new list.
        prefs.addString(ctx, "hosts", "x.example");
        prefs.addString(ctx, "hosts", "y.example");
        assertEquals(Arrays.asList("x.example", "y.example"), prefs.getStringList(ctx, "hosts"));
        assertEquals(-1L, prefs.getLong(ctx, "time"));
        prefs.putLong(ctx, "time", 42L);
        assertEquals(42L, EmergencyPrefs.getInstance().getLong(ctx, "time"));

        File lockFile = new File(ctx.getFilesDir(), "prefs.lock");
        prefs.init(ctx);
        assertTrue(prefs.isInitialized());
        // A null result shows that the lock is held while the prefs are initialised.
        assertNull(FileLock.acquire(lockFile));
        prefs.release();
        assertFalse(prefs.isInitialized());
        // After release, the same lock file can be taken again.
        FileLock again = FileLock.acquire(lockFile);
        assertNotNull(again);
        again.release();
    }
}
