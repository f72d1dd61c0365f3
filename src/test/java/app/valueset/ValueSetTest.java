/*
 * Checks the key-value sets made by the two builders: typed reads with defaults, a built set that
 * shares storage with its builder, falling back to a base set, and how the plugin set's
 * sparse-array view and its lazy object values change with the version held by SdkVersion.
 */
package app.valueset;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.SparseArray;

import app.config.SdkVersion;

import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.api.plugin.ValueSetSparseArray;

import java.lang.reflect.Proxy;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ValueSetTest {

    @Test
    public void valuesPutAreReadBackByTypeWithDefaults() {
        ValueSetBuilder builder = ValueSetBuilder.create().putInt(1, 5).putLong(2, 7L).putString(3, "a")
                .putBoolean(4, true).putFloat(5, 1.5f).putDouble(6, 2.5).putObject(7, new String[]{"x"});
        ValueSet set = builder.build();
        assertEquals(5, set.intValue(1));
        assertEquals(7L, set.longValue(2));
        // Key 2 holds a long, so an int read gives back the default -1; typed reads do not convert
        // between types.
        assertEquals(-1, set.intValue(2, -1));
        assertEquals("a", set.stringValue(3));
        assertTrue(set.booleanValue(4));
        assertEquals(1.5f, set.floatValue(5), 0f);
        assertEquals(2.5, set.doubleValue(6), 0);
        assertArrayEquals(new String[]{"x"}, set.arrayValue(7, String.class));
        // Asking for the wrong element type gives null, not a cast error.
        assertNull(set.arrayValue(7, Integer.class));
        assertEquals("d", set.stringValue(9, "d"));
        assertEquals(3L, set.longValue(9, 3L));
        assertFalse(set.containsKey(9));

        assertEquals(7, set.size());
        builder.putInt(8, 1);
        // A put made after build shows up in the built set, raising its size from 7 to 8.
        assertEquals(8, set.size());
        set.remove(1);
        assertEquals(7, set.size());
        // A removed key reads as 0 when no default is given.
        assertEquals(0, set.intValue(1));

        ValueSet empty = ValueSetBuilder.create().build();
        assertTrue(empty.isEmpty());
        assertEquals(0, (int) ValueSetBuilder.bridge.call(1, empty, Integer.class));
        assertTrue(ValueSetBuilder.bridge.values().isEmpty());
    }

    @Test
    public void pluginSetsFallBackAndFollowTheVersionRules() {
        PluginValueSet base = PluginValueSetBuilder.create().putInt(1, 1).putString(2, "base").build();
        // Own puts override the base, and size counts the union of keys 1, 2 and 3, which is 3.
        PluginValueSet set = PluginValueSetBuilder.withFallback(base).putInt(1, 9).putInt(3, 3).build();
        assertEquals(9, set.intValue(1));
        assertEquals("base", set.stringValue(2));
        assertEquals(3, set.size());
        set.remove(1);
        // Removing key 1 from the set exposes the base's 1 again; removing key 3 then leaves keys
        // 1 and 2, which is 2.
        assertEquals(1, set.intValue(1));
        set.remove(3);
        assertEquals(2, set.size());

        SdkVersion.getInstance().setVersion(6000);
        SparseArray<Object> compat = new ValueSetSparseArray<>(base);
        // At version 6000, wrapping the compat sparse array gives a view of the same compat type
        // that sees both the base's key 2 and the new key 4.
        SparseArray<Object> view = PluginValueSetBuilder.wrap(compat).putInt(4, 4).build().sparseArray();
        assertTrue(view instanceof ValueSetSparseArray);
        assertEquals("base", view.get(2));
        assertEquals(4, view.get(4));

        Object lazySet = Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{Supplier.class, ValueSet.class}, (p, m, a) -> "called");
        PluginValueSet lazy = PluginValueSetBuilder.wrap(compat).putObject(5, lazySet).build();
        SdkVersion.getInstance().setVersion(6900);
        // At 6900 the view is no longer the compat type and the stored proxy comes back unchanged;
        // at 7000 the read returns what the proxy returns instead.
        assertFalse(lazy.sparseArray() instanceof ValueSetSparseArray);
        assertSame(lazySet, lazy.objectValue(5, Object.class));
        SdkVersion.getInstance().setVersion(7000);
        assertEquals("called", lazy.objectValue(5, Object.class));
    }
}
