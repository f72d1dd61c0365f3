/*
 * Serves six fixed lists of category entries, each built on the first call to its getter and
 * cached in a static field. Each entry holds a key string, a string resource id and a mipmap
 * resource id, all following the same group-and-suffix pattern, so the nth entry's key, name and
 * icon always share one suffix. Later calls return the cached list without rebuilding it. The
 * lists have fixed sizes: 11 traffic, 12 be_current, 5 document, 2 education, 11 finance and 2
 * other. There is no reset, so a list stays as first built for the life of the process.
 */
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
        // The field stays null until the first call, which fills it. Every later call skips this
        // block and returns the same list object.
        if (trafficCategories == null) {
            // Entries are appended in the order they are added below, so list index follows that
            // order rather than the number in the key.
            trafficCategories = new ArrayList<>();
            // Each entry gets three values that share a suffix: the key string, the R.string id
            // used as its name, and the R.mipmap id used as its icon. Changing one without the
            // others breaks that pairing.
            CategoryEntity traffic01 = new CategoryEntity();
            traffic01.setKey("key_traffic_01");
            traffic01.setNameId(R.string.name_traffic_01);
            traffic01.setResId(R.mipmap.ic_traffic_01);
            trafficCategories.add(traffic01);

            CategoryEntity traffic02 = new CategoryEntity();
            traffic02.setKey("key_traffic_02");
            traffic02.setNameId(R.string.name_traffic_02);
            traffic02.setResId(R.mipmap.ic_traffic_02);
            trafficCategories.add(traffic02);

            CategoryEntity traffic03 = new CategoryEntity();
            traffic03.setKey("key_traffic_03");
            traffic03.setNameId(R.string.name_traffic_03);
            traffic03.setResId(R.mipmap.ic_traffic_03);
            trafficCategories.add(traffic03);

            CategoryEntity traffic04 = new CategoryEntity();
            traffic04.setKey("key_traffic_04");
            traffic04.setNameId(R.string.name_traffic_04);
            traffic04.setResId(R.mipmap.ic_traffic_04);
            trafficCategories.add(traffic04);

            CategoryEntity traffic05 = new CategoryEntity();
            traffic05.setKey("key_traffic_05");
            traffic05.setNameId(R.string.name_traffic_05);
            traffic05.setResId(R.mipmap.ic_traffic_05);
            trafficCategories.add(traffic05);

            CategoryEntity traffic06 = new CategoryEntity();
            traffic06.setKey("key_traffic_06");
            traffic06.setNameId(R.string.name_traffic_06);
            traffic06.setResId(R.mipmap.ic_traffic_06);
            trafficCategories.add(traffic06);

            CategoryEntity traffic07 = new CategoryEntity();
            traffic07.setKey("key_traffic_07");
            traffic07.setNameId(R.string.name_traffic_07);
            traffic07.setResId(R.mipmap.ic_traffic_07);
            trafficCategories.add(traffic07);

            CategoryEntity traffic08 = new CategoryEntity();
            traffic08.setKey("key_traffic_08");
            traffic08.setNameId(R.string.name_traffic_08);
            traffic08.setResId(R.mipmap.ic_traffic_08);
            trafficCategories.add(traffic08);

            // The suffixes jump from 08 to 10 and no key_traffic_09 entry exists. From here on the
            // index is two below the suffix: key_traffic_10 is at index 8, and key_traffic_12 is
            // the last entry at index 10.
            CategoryEntity traffic10 = new CategoryEntity();
            traffic10.setKey("key_traffic_10");
            traffic10.setNameId(R.string.name_traffic_10);
            traffic10.setResId(R.mipmap.ic_traffic_10);
            trafficCategories.add(traffic10);

            CategoryEntity traffic11 = new CategoryEntity();
            traffic11.setKey("key_traffic_11");
            traffic11.setNameId(R.string.name_traffic_11);
            traffic11.setResId(R.mipmap.ic_traffic_11);
            trafficCategories.add(traffic11);

            CategoryEntity traffic12 = new CategoryEntity();
            traffic12.setKey("key_traffic_12");
            traffic12.setNameId(R.string.name_traffic_12);
            traffic12.setResId(R.mipmap.ic_traffic_12);
            trafficCategories.add(traffic12);

        }
        // Returns the cached ArrayList itself, so any add or remove made by a caller is seen by
        // every later caller of this getter.
        return trafficCategories;
    }

    /**
     * 获取 be_current 类目
     *
     * @return be_current 数据
     */
    public static List<CategoryEntity> getBeCurrentCategories() {
        // Same lazy build-once pattern as the traffic list, with 12 entries, suffixes 01 through
        // 12 and none missing.
        if (beCurrentCategories == null) {
            beCurrentCategories = new ArrayList<>();
            // Entry 03 is added first, so index 0 is key_be_current_03, index 1 is
            // key_be_current_01 and index 2 is key_be_current_02. From key_be_current_04 onward
            // the index is the suffix minus one, for example key_be_current_12 at index 11.
            CategoryEntity beCurrent03 = new CategoryEntity();
            beCurrent03.setKey("key_be_current_03");
            beCurrent03.setNameId(R.string.name_be_current_03);
            beCurrent03.setResId(R.mipmap.ic_be_current_03);
            beCurrentCategories.add(beCurrent03);

            CategoryEntity beCurrent01 = new CategoryEntity();
            beCurrent01.setKey("key_be_current_01");
            beCurrent01.setNameId(R.string.name_be_current_01);
            beCurrent01.setResId(R.mipmap.ic_be_current_01);
            beCurrentCategories.add(beCurrent01);

            CategoryEntity beCurrent02 = new CategoryEntity();
            beCurrent02.setKey("key_be_current_02");
            beCurrent02.setNameId(R.string.name_be_current_02);
            beCurrent02.setResId(R.mipmap.ic_be_current_02);
            beCurrentCategories.add(beCurrent02);

            CategoryEntity beCurrent04 = new CategoryEntity();
            beCurrent04.setKey("key_be_current_04");
            beCurrent04.setNameId(R.string.name_be_current_04);
            beCurrent04.setResId(R.mipmap.ic_be_current_04);
            beCurrentCategories.add(beCurrent04);

            CategoryEntity beCurrent05 = new CategoryEntity();
            beCurrent05.setKey("key_be_current_05");
            beCurrent05.setNameId(R.string.name_be_current_05);
            beCurrent05.setResId(R.mipmap.ic_be_current_05);
            beCurrentCategories.add(beCurrent05);

            CategoryEntity beCurrent06 = new CategoryEntity();
            beCurrent06.setKey("key_be_current_06");
            beCurrent06.setNameId(R.string.name_be_current_06);
            beCurrent06.setResId(R.mipmap.ic_be_current_06);
            beCurrentCategories.add(beCurrent06);

            CategoryEntity beCurrent07 = new CategoryEntity();
            beCurrent07.setKey("key_be_current_07");
            beCurrent07.setNameId(R.string.name_be_current_07);
            beCurrent07.setResId(R.mipmap.ic_be_current_07);
            beCurrentCategories.add(beCurrent07);

            CategoryEntity beCurrent08 = new CategoryEntity();
            beCurrent08.setKey("key_be_current_08");
            beCurrent08.setNameId(R.string.name_be_current_08);
            beCurrent08.setResId(R.mipmap.ic_be_current_08);
            beCurrentCategories.add(beCurrent08);

            CategoryEntity beCurrent09 = new CategoryEntity();
            beCurrent09.setKey("key_be_current_09");
            beCurrent09.setNameId(R.string.name_be_current_09);
            beCurrent09.setResId(R.mipmap.ic_be_current_09);
            beCurrentCategories.add(beCurrent09);

            CategoryEntity beCurrent10 = new CategoryEntity();
            beCurrent10.setKey("key_be_current_10");
            beCurrent10.setNameId(R.string.name_be_current_10);
            beCurrent10.setResId(R.mipmap.ic_be_current_10);
            beCurrentCategories.add(beCurrent10);

            CategoryEntity beCurrent11 = new CategoryEntity();
            beCurrent11.setKey("key_be_current_11");
            beCurrent11.setNameId(R.string.name_be_current_11);
            beCurrent11.setResId(R.mipmap.ic_be_current_11);
            beCurrentCategories.add(beCurrent11);

            CategoryEntity beCurrent12 = new CategoryEntity();
            beCurrent12.setKey("key_be_current_12");
            beCurrent12.setNameId(R.string.name_be_current_12);
            beCurrent12.setResId(R.mipmap.ic_be_current_12);
            beCurrentCategories.add(beCurrent12);


        }
        // The same cached list is returned on every call, so changes made to it are shared.
        return beCurrentCategories;
    }

    /**
     * 获取文档
     *
     * @return 文档数据
     */
    public static List<CategoryEntity> getDocumentCategories() {
        // Only five document entries are built, with suffixes 01, 04, 07, 08 and 11. The positions
        // are 0 to 4 in that order, so key_document_11 is at index 4.
        if (documentCategories == null) {
            documentCategories = new ArrayList<>();
            CategoryEntity document01 = new CategoryEntity();
            document01.setKey("key_document_01");
            document01.setNameId(R.string.name_document_01);
            document01.setResId(R.mipmap.ic_document_01);
            documentCategories.add(document01);

            CategoryEntity document04 = new CategoryEntity();
            document04.setKey("key_document_04");
            document04.setNameId(R.string.name_document_04);
            document04.setResId(R.mipmap.ic_document_04);
            documentCategories.add(document04);

            CategoryEntity document07 = new CategoryEntity();
            document07.setKey("key_document_07");
            document07.setNameId(R.string.name_document_07);
            document07.setResId(R.mipmap.ic_document_07);
            documentCategories.add(document07);

            CategoryEntity document08 = new CategoryEntity();
            document08.setKey("key_document_08");
            document08.setNameId(R.string.name_document_08);
            document08.setResId(R.mipmap.ic_document_08);
            documentCategories.add(document08);

            CategoryEntity document11 = new CategoryEntity();
            document11.setKey("key_document_11");
            document11.setNameId(R.string.name_document_11);
            document11.setResId(R.mipmap.ic_document_11);
            documentCategories.add(document11);


        }
        // Returns the shared cached document list.
        return documentCategories;
    }

    /**
     * 获取教育类目
     *
     * @return 教育数据
     */
    public static List<CategoryEntity> getEducationCategories() {
        // Holds just two entries, key_education_01 at index 0 and key_education_02 at index 1.
        if (educationCategories == null) {
            educationCategories = new ArrayList<>();
            CategoryEntity education01 = new CategoryEntity();
            education01.setKey("key_education_01");
            education01.setNameId(R.string.name_education_01);
            education01.setResId(R.mipmap.ic_education_01);
            educationCategories.add(education01);

            CategoryEntity education02 = new CategoryEntity();
            education02.setKey("key_education_02");
            education02.setNameId(R.string.name_education_02);
            education02.setResId(R.mipmap.ic_education_02);
            educationCategories.add(education02);

        }
        // Returns the shared cached education list.
        return educationCategories;
    }

    /**
     * 获取金融类目
     *
     * @return 金融数据
     */
    public static List<CategoryEntity> getFinanceCategories() {
        // Eleven finance entries are built, and suffixes 01, 03 and 07 are absent. Index 0 is
        // key_finance_02 and index 1 is key_finance_04.
        if (financeCategories == null) {
            financeCategories = new ArrayList<>();
            CategoryEntity finance02 = new CategoryEntity();
            finance02.setKey("key_finance_02");
            finance02.setNameId(R.string.name_finance_02);
            finance02.setResId(R.mipmap.ic_finance_02);
            financeCategories.add(finance02);

            CategoryEntity finance04 = new CategoryEntity();
            finance04.setKey("key_finance_04");
            finance04.setNameId(R.string.name_finance_04);
            finance04.setResId(R.mipmap.ic_finance_04);
            financeCategories.add(finance04);

            CategoryEntity finance05 = new CategoryEntity();
            finance05.setKey("key_finance_05");
            finance05.setNameId(R.string.name_finance_05);
            finance05.setResId(R.mipmap.ic_finance_05);
            financeCategories.add(finance05);

            CategoryEntity finance06 = new CategoryEntity();
            finance06.setKey("key_finance_06");
            finance06.setNameId(R.string.name_finance_06);
            finance06.setResId(R.mipmap.ic_finance_06);
            financeCategories.add(finance06);

            // The suffixes skip from 06 to 08, so key_finance_08 is at index 4. The last entry,
            // key_finance_14, ends up at index 10.
            CategoryEntity finance08 = new CategoryEntity();
            finance08.setKey("key_finance_08");
            finance08.setNameId(R.string.name_finance_08);
            finance08.setResId(R.mipmap.ic_finance_08);
            financeCategories.add(finance08);

            CategoryEntity finance09 = new CategoryEntity();
            finance09.setKey("key_finance_09");
            finance09.setNameId(R.string.name_finance_09);
            finance09.setResId(R.mipmap.ic_finance_09);
            financeCategories.add(finance09);

            CategoryEntity finance10 = new CategoryEntity();
            finance10.setKey("key_finance_10");
            finance10.setNameId(R.string.name_finance_10);
            finance10.setResId(R.mipmap.ic_finance_10);
            financeCategories.add(finance10);

            CategoryEntity finance11 = new CategoryEntity();
            finance11.setKey("key_finance_11");
            finance11.setNameId(R.string.name_finance_11);
            finance11.setResId(R.mipmap.ic_finance_11);
            financeCategories.add(finance11);

            CategoryEntity finance12 = new CategoryEntity();
            finance12.setKey("key_finance_12");
            finance12.setNameId(R.string.name_finance_12);
            finance12.setResId(R.mipmap.ic_finance_12);
            financeCategories.add(finance12);

            CategoryEntity finance13 = new CategoryEntity();
            finance13.setKey("key_finance_13");
            finance13.setNameId(R.string.name_finance_13);
            finance13.setResId(R.mipmap.ic_finance_13);
            financeCategories.add(finance13);

            CategoryEntity finance14 = new CategoryEntity();
            finance14.setKey("key_finance_14");
            finance14.setNameId(R.string.name_finance_14);
            finance14.setResId(R.mipmap.ic_finance_14);
            financeCategories.add(finance14);
        }
        // Returns the shared cached finance list.
        return financeCategories;
    }

    /**
     * 获取其他
     *
     * @return 其他数据
     */
    public static List<CategoryEntity> getOtherCategories() {
        // Holds two entries, key_other_01 followed by key_other_02.
        if (otherCategories == null) {
            otherCategories = new ArrayList<>();
            CategoryEntity other01 = new CategoryEntity();
            other01.setKey("key_other_01");
            other01.setNameId(R.string.name_other_01);
            other01.setResId(R.mipmap.ic_other_01);
            otherCategories.add(other01);

            CategoryEntity other02 = new CategoryEntity();
            other02.setKey("key_other_02");
            other02.setNameId(R.string.name_other_02);
            other02.setResId(R.mipmap.ic_other_02);
            otherCategories.add(other02);
        }
        // Returns the shared cached list of other entries.
        return otherCategories;
    }
}
