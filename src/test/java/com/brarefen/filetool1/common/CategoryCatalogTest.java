/*
 * Checks that the six category lists hold 43 entries in all, and that each entry's key after
 * "key_" names both its string and its icon: key_x must point to name_x and ic_x. Each string must
 * also be non-empty and each drawable must load.
 */
package com.brarefen.filetool1.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;

import com.brarefen.filetool1.entitys.baidu.CategoryEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CategoryCatalogTest {

    @Test
    public void everyCategoryNamesItsOwnStringAndIcon() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        List<CategoryEntity> all = new ArrayList<>();
        all.addAll(CategoryCatalog.getTrafficCategories());
        all.addAll(CategoryCatalog.getBeCurrentCategories());
        all.addAll(CategoryCatalog.getDocumentCategories());
        all.addAll(CategoryCatalog.getEducationCategories());
        all.addAll(CategoryCatalog.getFinanceCategories());
        all.addAll(CategoryCatalog.getOtherCategories());
        assertEquals(43, all.size());
        for (CategoryEntity category : all) {
            // The first four characters are dropped whatever they are, so a key without this
            // prefix fails the name checks.
            String suffix = category.getKey().substring("key_".length());
            assertEquals("name_" + suffix, res.getResourceEntryName(category.getNameId()));
            assertEquals("ic_" + suffix, res.getResourceEntryName(category.getResId()));
            assertFalse(res.getString(category.getNameId()).isEmpty());
            assertNotNull(res.getDrawable(category.getResId(), null));
        }
    }
}
