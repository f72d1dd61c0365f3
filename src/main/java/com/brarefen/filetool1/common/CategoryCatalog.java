package com.brarefen.filetool1.common;

import com.dlzsflk.nxl.R;
import com.brarefen.filetool1.entitys.baidu.CategoryEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 目录
 */

public class CategoryCatalog {

    /**
     * 交通类目
     */
    private static List<CategoryEntity> trafficCategories;
    /**
     * be_current 类目
     */
    private static List<CategoryEntity> beCurrentCategories;
    /**
     * 文档
     */
    private static List<CategoryEntity> documentCategories;
    /**
     * 教育类目
     */
    private static List<CategoryEntity> educationCategories;
    /**
     * 金融类目
     */
    private static List<CategoryEntity> financeCategories;
    /**
     * 其他
     */
    private static List<CategoryEntity> otherCategories;

    /**
     * 获取交通类目
     *
     * @return 交通数据
     */
    public static List<CategoryEntity> getTrafficCategories() {
        // Built on the first call and kept in the static field. Every later call returns that same
        // list instance, so an entry added or removed by one caller is seen by all later callers.
        if (trafficCategories == null) {
            trafficCategories = new ArrayList<>();
            CategoryEntity categoryEntity8 = new CategoryEntity();
            // Each entry pairs a key string with a string resource and a mipmap icon that share
            // its suffix. Keep the three in step when adding an entry, because nothing here checks
            // that they match.
            categoryEntity8.setKey("key_traffic_01");
            categoryEntity8.setNameId(R.string.name_traffic_01);
            categoryEntity8.setResId(R.mipmap.ic_traffic_01);
            trafficCategories.add(categoryEntity8);

            CategoryEntity categoryEntity17 = new CategoryEntity();
            categoryEntity17.setKey("key_traffic_02");
            categoryEntity17.setNameId(R.string.name_traffic_02);
            categoryEntity17.setResId(R.mipmap.ic_traffic_02);
            trafficCategories.add(categoryEntity17);

            CategoryEntity categoryEntity18 = new CategoryEntity();
            categoryEntity18.setKey("key_traffic_03");
            categoryEntity18.setNameId(R.string.name_traffic_03);
            categoryEntity18.setResId(R.mipmap.ic_traffic_03);
            trafficCategories.add(categoryEntity18);

            CategoryEntity categoryEntity19 = new CategoryEntity();
            categoryEntity19.setKey("key_traffic_04");
            categoryEntity19.setNameId(R.string.name_traffic_04);
            categoryEntity19.setResId(R.mipmap.ic_traffic_04);
            trafficCategories.add(categoryEntity19);

            CategoryEntity categoryEntity20 = new CategoryEntity();
            categoryEntity20.setKey("key_traffic_05");
            categoryEntity20.setNameId(R.string.name_traffic_05);
            categoryEntity20.setResId(R.mipmap.ic_traffic_05);
            trafficCategories.add(categoryEntity20);

            CategoryEntity categoryEntity21 = new CategoryEntity();
            categoryEntity21.setKey("key_traffic_06");
            categoryEntity21.setNameId(R.string.name_traffic_06);
            categoryEntity21.setResId(R.mipmap.ic_traffic_06);
            trafficCategories.add(categoryEntity21);

            CategoryEntity categoryEntity212 = new CategoryEntity();
            categoryEntity212.setKey("key_traffic_07");
            categoryEntity212.setNameId(R.string.name_traffic_07);
            categoryEntity212.setResId(R.mipmap.ic_traffic_07);
            trafficCategories.add(categoryEntity212);

            CategoryEntity categoryEntity22 = new CategoryEntity();
            categoryEntity22.setKey("key_traffic_08");
            categoryEntity22.setNameId(R.string.name_traffic_08);
            categoryEntity22.setResId(R.mipmap.ic_traffic_08);
            trafficCategories.add(categoryEntity22);

            CategoryEntity categoryEntity23 = new CategoryEntity();
            // The keys go from key_traffic_08 straight to key_traffic_10, with no 09 entry. From
            // here on the list index and the key suffix differ: index 8 holds key_traffic_10.
            categoryEntity23.setKey("key_traffic_10");
            categoryEntity23.setNameId(R.string.name_traffic_10);
            categoryEntity23.setResId(R.mipmap.ic_traffic_10);
            trafficCategories.add(categoryEntity23);

            CategoryEntity categoryEntity24 = new CategoryEntity();
            categoryEntity24.setKey("key_traffic_11");
            categoryEntity24.setNameId(R.string.name_traffic_11);
            categoryEntity24.setResId(R.mipmap.ic_traffic_11);
            trafficCategories.add(categoryEntity24);

            CategoryEntity categoryEntity25 = new CategoryEntity();
            categoryEntity25.setKey("key_traffic_12");
            categoryEntity25.setNameId(R.string.name_traffic_12);
            categoryEntity25.setResId(R.mipmap.ic_traffic_12);
            trafficCategories.add(categoryEntity25);

        }
        // After the first call this is never null and holds eleven entries, in the order they were
        // added above.
        return trafficCategories;
    }

    /**
     * 获取 be_current 类目
     *
     * @return be_current 数据
     */
    public static List<CategoryEntity> getBeCurrentCategories() {
        // Built once on first use, like the other lists, and shared by every caller from then on.
        if (beCurrentCategories == null) {
            beCurrentCategories = new ArrayList<>();
            // List order is not key order. key_be_current_03 comes first, then 01 and 02, then 04
            // through 12. Code that reads by index finds key_be_current_03 at index 0 and
            // key_be_current_01 at index 1.
            CategoryEntity categoryEntity19 = new CategoryEntity();
            categoryEntity19.setKey("key_be_current_03");
            categoryEntity19.setNameId(R.string.name_be_current_03);
            categoryEntity19.setResId(R.mipmap.ic_be_current_03);
            beCurrentCategories.add(categoryEntity19);

            CategoryEntity categoryEntity20 = new CategoryEntity();
            categoryEntity20.setKey("key_be_current_01");
            categoryEntity20.setNameId(R.string.name_be_current_01);
            categoryEntity20.setResId(R.mipmap.ic_be_current_01);
            beCurrentCategories.add(categoryEntity20);

            CategoryEntity categoryEntity21 = new CategoryEntity();
            categoryEntity21.setKey("key_be_current_02");
            categoryEntity21.setNameId(R.string.name_be_current_02);
            categoryEntity21.setResId(R.mipmap.ic_be_current_02);
            beCurrentCategories.add(categoryEntity21);

            CategoryEntity categoryEntity3 = new CategoryEntity();
            categoryEntity3.setKey("key_be_current_04");
            categoryEntity3.setNameId(R.string.name_be_current_04);
            categoryEntity3.setResId(R.mipmap.ic_be_current_04);
            beCurrentCategories.add(categoryEntity3);

            CategoryEntity categoryEntity8 = new CategoryEntity();
            categoryEntity8.setKey("key_be_current_05");
            categoryEntity8.setNameId(R.string.name_be_current_05);
            categoryEntity8.setResId(R.mipmap.ic_be_current_05);
            beCurrentCategories.add(categoryEntity8);

            CategoryEntity categoryEntity9 = new CategoryEntity();
            categoryEntity9.setKey("key_be_current_06");
            categoryEntity9.setNameId(R.string.name_be_current_06);
            categoryEntity9.setResId(R.mipmap.ic_be_current_06);
            beCurrentCategories.add(categoryEntity9);

            CategoryEntity categoryEntity10 = new CategoryEntity();
            categoryEntity10.setKey("key_be_current_07");
            categoryEntity10.setNameId(R.string.name_be_current_07);
            categoryEntity10.setResId(R.mipmap.ic_be_current_07);
            beCurrentCategories.add(categoryEntity10);

            CategoryEntity categoryEntity11 = new CategoryEntity();
            categoryEntity11.setKey("key_be_current_08");
            categoryEntity11.setNameId(R.string.name_be_current_08);
            categoryEntity11.setResId(R.mipmap.ic_be_current_08);
            beCurrentCategories.add(categoryEntity11);

            CategoryEntity categoryEntity12 = new CategoryEntity();
            categoryEntity12.setKey("key_be_current_09");
            categoryEntity12.setNameId(R.string.name_be_current_09);
            categoryEntity12.setResId(R.mipmap.ic_be_current_09);
            beCurrentCategories.add(categoryEntity12);

            CategoryEntity categoryEntity4 = new CategoryEntity();
            categoryEntity4.setKey("key_be_current_10");
            categoryEntity4.setNameId(R.string.name_be_current_10);
            categoryEntity4.setResId(R.mipmap.ic_be_current_10);
            beCurrentCategories.add(categoryEntity4);

            CategoryEntity categoryEntity6 = new CategoryEntity();
            categoryEntity6.setKey("key_be_current_11");
            categoryEntity6.setNameId(R.string.name_be_current_11);
            categoryEntity6.setResId(R.mipmap.ic_be_current_11);
            beCurrentCategories.add(categoryEntity6);

            CategoryEntity categoryEntity7 = new CategoryEntity();
            categoryEntity7.setKey("key_be_current_12");
            categoryEntity7.setNameId(R.string.name_be_current_12);
            categoryEntity7.setResId(R.mipmap.ic_be_current_12);
            beCurrentCategories.add(categoryEntity7);


        }
        // Holds twelve entries once built; the same instance is returned on every call.
        return beCurrentCategories;
    }

    /**
     * 获取文档
     *
     * @return 文档数据
     */
    public static List<CategoryEntity> getDocumentCategories() {
        // Built once on first use and shared by every caller from then on.
        if (documentCategories == null) {
            documentCategories = new ArrayList<>();
            // Only keys 01, 04, 07, 08 and 11 are present, so the index does not follow the key
            // suffix. For example, index 1 holds key_document_04 and index 4 holds
            // key_document_11.
            CategoryEntity categoryEntity17 = new CategoryEntity();
            categoryEntity17.setKey("key_document_01");
            categoryEntity17.setNameId(R.string.name_document_01);
            categoryEntity17.setResId(R.mipmap.ic_document_01);
            documentCategories.add(categoryEntity17);

            CategoryEntity categoryEntity3 = new CategoryEntity();
            categoryEntity3.setKey("key_document_04");
            categoryEntity3.setNameId(R.string.name_document_04);
            categoryEntity3.setResId(R.mipmap.ic_document_04);
            documentCategories.add(categoryEntity3);

            CategoryEntity categoryEntity8 = new CategoryEntity();
            categoryEntity8.setKey("key_document_07");
            categoryEntity8.setNameId(R.string.name_document_07);
            categoryEntity8.setResId(R.mipmap.ic_document_07);
            documentCategories.add(categoryEntity8);

            CategoryEntity categoryEntity9 = new CategoryEntity();
            categoryEntity9.setKey("key_document_08");
            categoryEntity9.setNameId(R.string.name_document_08);
            categoryEntity9.setResId(R.mipmap.ic_document_08);
            documentCategories.add(categoryEntity9);

            CategoryEntity categoryEntity18 = new CategoryEntity();
            categoryEntity18.setKey("key_document_11");
            categoryEntity18.setNameId(R.string.name_document_11);
            categoryEntity18.setResId(R.mipmap.ic_document_11);
            documentCategories.add(categoryEntity18);


        }
        // Holds five entries once built.
        return documentCategories;
    }

    /**
     * 获取教育类目
     *
     * @return 教育数据
     */
    public static List<CategoryEntity> getEducationCategories() {
        // Built once on first use and shared by every caller from then on; it holds only two
        // entries.
        if (educationCategories == null) {
            educationCategories = new ArrayList<>();
            CategoryEntity categoryEntity2 = new CategoryEntity();
            categoryEntity2.setKey("key_education_01");
            categoryEntity2.setNameId(R.string.name_education_01);
            categoryEntity2.setResId(R.mipmap.ic_education_01);
            educationCategories.add(categoryEntity2);

            CategoryEntity categoryEntity4 = new CategoryEntity();
            categoryEntity4.setKey("key_education_02");
            categoryEntity4.setNameId(R.string.name_education_02);
            categoryEntity4.setResId(R.mipmap.ic_education_02);
            educationCategories.add(categoryEntity4);

        }
        return educationCategories;
    }

    /**
     * 获取金融类目
     *
     * @return 金融数据
     */
    public static List<CategoryEntity> getFinanceCategories() {
        // Built once on first use and shared by every caller from then on.
        if (financeCategories == null) {
            financeCategories = new ArrayList<>();
            // The list starts at key_finance_02 and has no 01, 03 or 07 entry, giving eleven
            // entries. Index 0 holds key_finance_02 and index 3 holds key_finance_06.
            CategoryEntity categoryEntity6 = new CategoryEntity();
            categoryEntity6.setKey("key_finance_02");
            categoryEntity6.setNameId(R.string.name_finance_02);
            categoryEntity6.setResId(R.mipmap.ic_finance_02);
            financeCategories.add(categoryEntity6);

            CategoryEntity categoryEntity8 = new CategoryEntity();
            categoryEntity8.setKey("key_finance_04");
            categoryEntity8.setNameId(R.string.name_finance_04);
            categoryEntity8.setResId(R.mipmap.ic_finance_04);
            financeCategories.add(categoryEntity8);

            CategoryEntity categoryEntity9 = new CategoryEntity();
            categoryEntity9.setKey("key_finance_05");
            categoryEntity9.setNameId(R.string.name_finance_05);
            categoryEntity9.setResId(R.mipmap.ic_finance_05);
            financeCategories.add(categoryEntity9);

            CategoryEntity categoryEntity10 = new CategoryEntity();
            categoryEntity10.setKey("key_finance_06");
            categoryEntity10.setNameId(R.string.name_finance_06);
            categoryEntity10.setResId(R.mipmap.ic_finance_06);
            financeCategories.add(categoryEntity10);

            CategoryEntity categoryEntity12 = new CategoryEntity();
            categoryEntity12.setKey("key_finance_08");
            categoryEntity12.setNameId(R.string.name_finance_08);
            categoryEntity12.setResId(R.mipmap.ic_finance_08);
            financeCategories.add(categoryEntity12);

            CategoryEntity categoryEntity13 = new CategoryEntity();
            categoryEntity13.setKey("key_finance_09");
            categoryEntity13.setNameId(R.string.name_finance_09);
            categoryEntity13.setResId(R.mipmap.ic_finance_09);
            financeCategories.add(categoryEntity13);

            CategoryEntity categoryEntity14 = new CategoryEntity();
            categoryEntity14.setKey("key_finance_10");
            categoryEntity14.setNameId(R.string.name_finance_10);
            categoryEntity14.setResId(R.mipmap.ic_finance_10);
            financeCategories.add(categoryEntity14);

            CategoryEntity categoryEntity15 = new CategoryEntity();
            categoryEntity15.setKey("key_finance_11");
            categoryEntity15.setNameId(R.string.name_finance_11);
            categoryEntity15.setResId(R.mipmap.ic_finance_11);
            financeCategories.add(categoryEntity15);

            CategoryEntity categoryEntity16 = new CategoryEntity();
            categoryEntity16.setKey("key_finance_12");
            categoryEntity16.setNameId(R.string.name_finance_12);
            categoryEntity16.setResId(R.mipmap.ic_finance_12);
            financeCategories.add(categoryEntity16);

            CategoryEntity categoryEntity17 = new CategoryEntity();
            categoryEntity17.setKey("key_finance_13");
            categoryEntity17.setNameId(R.string.name_finance_13);
            categoryEntity17.setResId(R.mipmap.ic_finance_13);
            financeCategories.add(categoryEntity17);

            CategoryEntity categoryEntity18 = new CategoryEntity();
            categoryEntity18.setKey("key_finance_14");
            categoryEntity18.setNameId(R.string.name_finance_14);
            categoryEntity18.setResId(R.mipmap.ic_finance_14);
            financeCategories.add(categoryEntity18);
        }
        // Holds eleven entries once built.
        return financeCategories;
    }

    /**
     * 获取其他
     *
     * @return 其他数据
     */
    public static List<CategoryEntity> getOtherCategories() {
        // Built once on first use and shared by every caller; it holds two entries, 01 and 02, in
        // key order.
        if (otherCategories == null) {
            otherCategories = new ArrayList<>();
            CategoryEntity categoryEntity1 = new CategoryEntity();
            categoryEntity1.setKey("key_other_01");
            categoryEntity1.setNameId(R.string.name_other_01);
            categoryEntity1.setResId(R.mipmap.ic_other_01);
            otherCategories.add(categoryEntity1);

            CategoryEntity categoryEntity2 = new CategoryEntity();
            categoryEntity2.setKey("key_other_02");
            categoryEntity2.setNameId(R.string.name_other_02);
            categoryEntity2.setResId(R.mipmap.ic_other_02);
            otherCategories.add(categoryEntity2);
        }
        return otherCategories;
    }
}
