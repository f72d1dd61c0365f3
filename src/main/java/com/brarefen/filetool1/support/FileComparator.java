/*
 * Orders Files for a file list by one of six numeric modes. Modes 1, 2 and 3 sort by modification
 * time newest first, by name without extension ascending, and by size largest first. Modes 4, 5
 * and 6 reverse those orders. Any other mode makes all files compare equal.
 */
package com.brarefen.filetool1.support;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.io.File;
import java.util.Comparator;
import java.util.Date;

/**
 * 文件列表排序
 */
public class FileComparator implements Comparator<File> {
    // 默认按修改时间从新到旧排序
    private int sortMode = 1;

    public FileComparator(int mode) {
        sortMode = mode;
    }

    /**
     * An older o1 returns 1, so newer files come first. For example, o1 at 1000 ms and o2 at 2000
     * ms gives 1, and o2 sorts before o1.
     */
    private int compareByModified(File o1, File o2) {
        Date date1 = TimeUtils.millis2Date(FileUtils.getFileLastModified(o1));
        Date date2 = TimeUtils.millis2Date(FileUtils.getFileLastModified(o2));
        if (date1.before(date2)) {
            return 1;
        }
        if (date1.after(date2)) {
            return -1;
        }
        return 0;
    }

    public int compareByName(File o1, File o2) {
        String name1 = FileUtils.getFileNameNoExtension(o1);
        String name2 = FileUtils.getFileNameNoExtension(o2);
        // Case-sensitive, so "B" sorts before "a". Extensions are ignored, so a.txt and a.pdf
        // compare equal.
        return name1.compareTo(name2);
    }

    @Override
    public int compare(File lhs, File rhs) {
        int result = 0;
        // An unknown mode leaves result at 0. A stable sort such as List.sort then keeps the input
        // order.
        switch (sortMode) {
            case 1:
            case 4:
                result = compareByModified(lhs, rhs);
                if (sortMode == 4) {
                    result = reverse(result);
                }
                break;
            case 2:
            case 5:
                result = compareByName(lhs, rhs);
                if (sortMode == 5) {
                    result = reverse(result);
                }
                break;
            case 3:
            case 6:
                result = compareBySize(lhs, rhs);
                if (sortMode == 6) {
                    result = reverse(result);
                }
                break;
        }
        return result;
    }

    public int compareBySize(File lhs, File rhs) {
        long len1 = lhs.length();
        long len2 = rhs.length();
        // Larger files return -1 and sort first.
        if (len1 < len2) {
            return 1;
        } else if (len1 > len2) {
            return -1;
        }
        return 0;
    }

    /**
     * Normalizes to -1, 0 or 1 instead of negating, so even Integer.MIN_VALUE from compareTo flips
     * correctly.
     */
    public int reverse(int result) {
        if (result > 0) {
            return -1;
        }
        if (result < 0) {
            return 1;
        }
        return 0;
    }
}
