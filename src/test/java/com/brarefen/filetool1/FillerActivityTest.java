/*
 * Starts each of the three filler activities through its full lifecycle and checks that its
 * content frame has a first child, which shows a layout was set.
 */
package com.brarefen.filetool1;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.ViewGroup;

import com.brarefen.filetool1.ui.filler.FillerActivity;
import com.brarefen.filetool1.ui.filler.SecondFillerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FillerActivityTest {

    @Test
    public void eachFillerActivityOpensWithItsLayout() {
        for (Class<? extends Activity> c : new Class[]{FillerActivity.class, FillerActivity.Inner.class, SecondFillerActivity.class}) {
            Activity a = Robolectric.buildActivity(c).setup().get();
            ViewGroup content = a.findViewById(android.R.id.content);
            // The class name is the failure message, so a failure shows which activity had no
            // content.
            assertNotNull(c.getName(), content.getChildAt(0));
        }
    }
}
