/*
 * Tests the generated data-binding mapper and three bound layouts. The first test walks every
 * R.layout field, asks the mapper about the tag layout/<name>_0 and inflates each layout it knows.
 * It checks the binding class name and that the root leads back to its binding. The second test
 * sets a listener that records each clicked view's tag and clicks through three layouts to see
 * which tags arrive.
 */
package com.brarefen.filetool1.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.filetool1.DataBinderMapperImpl;
import com.dlzsflk.nxl.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    /**
     * The MaterialComponents theme lets material widgets in these layouts inflate.
     */
    private final LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
            RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light));

    @Test
    public void everyMapperLayoutInflatesToItsBindingImpl() throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int bound = 0;
        for (Field field : R.layout.class.getFields()) {
            String name = field.getName();
            // The mapper returns 0 for tags it does not know, and those layouts are skipped.
            int layoutId = mapper.getLayoutId("layout/" + name + "_0");
            if (layoutId == 0) {
                continue;
            }
            // The id the mapper returns must be the same one the R field holds.
            assertEquals(name, field.getInt(null), layoutId);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
            binding.executePendingBindings();
            StringBuilder impl = new StringBuilder();
            // For example, fragment_tab_one becomes FragmentTabOne, then
            // FragmentTabOneBindingImpl.
            for (String part : name.split("_")) {
                impl.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertEquals(impl + "BindingImpl", binding.getClass().getSimpleName());
            assertEquals(binding, DataBindingUtil.getBinding(binding.getRoot()));
            bound++;
        }
        // Exactly 43 layouts must have bindings.
        assertEquals(43, bound);
    }

    @Test
    public void clickHandlersGetTheTagsTheirLayoutsSet() {
        List<Object> tags = new ArrayList<>();
        View.OnClickListener listener = v -> tags.add(v.getTag());

        FragmentTabOneBinding home = DataBindingUtil.inflate(inflater, R.layout.fragment_tab_one, null, false);
        home.setOnClickListener(listener);
        home.executePendingBindings();
        home.getRoot().findViewById(R.id.tv_scan).performClick();
        clickAll(home.gl01);
        clickAll(home.gl02);
        // tv_scan is clicked first, and its tag must be null; remove(int) takes out that first
        // entry.
        assertNull(tags.remove(0));
        List<String> codes = new ArrayList<>();
        // The codes are "1" to "29" without "16", 28 strings in all. With containsAll and an equal
        // size, each grid tag arrives exactly once.
        for (int code = 1; code <= 29; code++) {
            if (code != 16) {
                codes.add(String.valueOf(code));
            }
        }
        assertTrue(tags.containsAll(codes));
        assertEquals(codes.size(), tags.size());

        tags.clear();
        ActivityDocumentPageSizeBinding pageSize = DataBindingUtil.inflate(inflater, R.layout.activity_document_page_size, null, false);
        pageSize.setOnClickListener(listener);
        pageSize.executePendingBindings();
        for (int id : new int[]{R.id.layout_yuantu, R.id.layout_HA3, R.id.layout_HA4, R.id.layout_ZA3, R.id.layout_ZA4}) {
            pageSize.getRoot().findViewById(id).performClick();
        }
        // The five page-size rows, clicked in order, give Integer tags 0 to 4.
        assertEquals(List.of(0, 1, 2, 3, 4), tags);

        tags.clear();
        ActivityDocumentListBinding list = DataBindingUtil.inflate(inflater, R.layout.activity_document_list, null, false);
        list.includeTitleBar.setOnClickListener(listener);
        list.includeTitleBar.setTitleStr("PDF合并");
        list.executePendingBindings();
        list.includeTitleBar.ivLeftBack.performClick();
        assertEquals(1, tags.size());
        // The failure message prints the title bar's root, and hasText searches it for the title.
        assertTrue(list.includeTitleBar.getRoot().toString(), hasText(list.includeTitleBar.getRoot(), "PDF合并"));
    }

    private static void clickAll(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            group.getChildAt(i).performClick();
        }
    }

    /**
     * Depth-first search for a TextView whose text equals the given string; other views yield
     * false.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof android.widget.TextView) {
            return text.contentEquals(((android.widget.TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
