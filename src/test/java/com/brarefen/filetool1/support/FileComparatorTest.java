/*
 * Checks the six FileComparator modes by sorting three files that differ in name, size and
 * modification time, then comparing the resulting order. The asserts show that mode 1 puts the
 * newest first and mode 4 the oldest, mode 2 sorts names A to Z and mode 5 Z to A, and mode 3 puts
 * the largest first while mode 6 puts the smallest first.
 */
package com.brarefen.filetool1.support;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FileComparatorTest {

    @Test
    public void sortsByDateNameAndSizeAndReverses() throws Exception {
        File dir = Files.createTempDirectory("cmp").toFile();
        File a = write(dir, "a.pdf", 30, 1_000_000L);
        File b = write(dir, "b.doc", 10, 3_000_000L);
        File c = write(dir, "c.txt", 20, 2_000_000L);
        assertEquals(Arrays.asList(b, c, a), sorted(1, a, b, c));
        assertEquals(Arrays.asList(a, c, b), sorted(4, a, b, c));
        assertEquals(Arrays.asList(a, b, c), sorted(2, c, a, b));
        assertEquals(Arrays.asList(c, b, a), sorted(5, a, b, c));
        assertEquals(Arrays.asList(a, c, b), sorted(3, b, a, c));
        assertEquals(Arrays.asList(b, c, a), sorted(6, a, b, c));
    }

    private static List<File> sorted(int mode, File... files) {
        // Sorts a copy so the varargs array keeps its order. Arrays.asList returns a fixed-size
        // list, which still supports sort.
        List<File> list = Arrays.asList(files.clone());
        list.sort(new FileComparator(mode));
        return list;
    }

    private static File write(File dir, String name, int size, long modified) throws Exception {
        File f = new File(dir, name);
        Files.write(f.toPath(), new byte[size]);
        // Fixed millisecond times make the date order certain: b (3,000,000) is newest, then c,
        // then a (1,000,000).
        f.setLastModified(modified);
        return f;
    }
}
