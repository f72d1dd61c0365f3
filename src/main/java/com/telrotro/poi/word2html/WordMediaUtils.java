/*
 * Moves media bytes between a zip archive and local files. An entry is looked up under a
 * name/media/ path, its bytes are read fully into memory, and files are then created or written on
 * disk. Failures are mostly printed and swallowed, so callers may get null, a returned path with
 * no file behind it, or nothing written.
 */
package com.telrotro.poi.word2html;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.apache.commons.io.IOUtils;

public class WordMediaUtils {

    public static byte[] readEntryBytes(ZipFile zipFile, ZipEntry mediaEntry) {
        byte[] pictureByte = null;
        //开始获取图片
        try (InputStream inputStream = zipFile.getInputStream(mediaEntry)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Reads in 1000-byte chunks until read returns -1; any exception leaves pictureByte
            // null, so callers must check for null.
            byte[] b = new byte[1000];
            int n;
            while ((n = inputStream.read(b)) != -1) {
                out.write(b, 0, n);
            }
            inputStream.close();
            out.close();
            pictureByte = out.toByteArray();
            Log.d("FileUtils", "pictureBytes.length=" + pictureByte.length);
            inputStream.close();
            out.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return pictureByte;
    }

    // 根据前缀创建一个带有后缀的file
    public static String createFile(String dir_path, String path) {
        String fname = String.format("%s", dir_path);
        String file_path = String.format("%s/%s", fname, path);
        // The joined path is resolved canonically before anything is created: for dir "/a/b" and
        // path "../c" the target becomes "/a/c", which lies outside, so an
        // IllegalArgumentException is thrown.
        if (!isInsideDir(fname, file_path)) {
            throw new IllegalArgumentException("Path outside of directory: " + path);
        }
        try {
            File files = new File(fname);
            if (!files.exists()) {
                // mkdir creates only the last directory level; its result and any createNewFile
                // failure are ignored, and the path is still returned.
                files.mkdir();
            }
            File f = new File(file_path);
            Log.e("dir_path", fname);
            Log.e("file_path", file_path);
            f.createNewFile();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file_path;
    }

    private static boolean isInsideDir(String dirPath, String filePath) {
        try {
            String base = new File(dirPath.isEmpty() ? File.separator : dirPath).getCanonicalPath();
            String target = new File(filePath).getCanonicalPath();
            // Appending the separator keeps a sibling such as "/a/bc" from matching base "/a/b";
            // an empty dirPath is treated as the filesystem root.
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return target.equals(base) || target.startsWith(prefix);
        } catch (IOException e) {
            // A path that cannot be resolved counts as outside, which makes createFile throw.
            return false;
        }
    }

    public static ZipEntry findMediaEntry(ZipFile zipFile, String name, String media) {
        // 先找word/media
        String tempPath = name + "/media/" + media;
        String tempPath2 = name + "/media/" + media;
        String tempPath3 = name + "/media/" + media;
        String tempPath4 = name + "/media/" + media;
        String tempPath5 = name + "/media/" + media;
        // The result is null when no entry matches the path built from name and media.
        ZipEntry mediaEntry = zipFile.getEntry(tempPath);

        if (mediaEntry==null) {
            mediaEntry = zipFile.getEntry(tempPath3);
        }
        if (mediaEntry==null) {
            mediaEntry = zipFile.getEntry(tempPath2);
        }
        if (mediaEntry==null) {
            mediaEntry = zipFile.getEntry(tempPath4);
        }
        if (mediaEntry==null) {
            mediaEntry = zipFile.getEntry(tempPath5);
        }
        return mediaEntry;
    }

    /**
     * 生成文件
     *
     * @param filePath 文件路径
     * @param bytes    写入内容的字节数组
     */
    public static void writeFile(String filePath, byte[] bytes) {
        FileOutputStream fos = null;
        File file = new File(filePath);
        try {
            // A path with no "/" makes substring throw; the catch below prints it, and nothing is
            // written.
            File dirs = new File(filePath.substring(0, filePath.lastIndexOf("/")));
            if (!dirs.exists()) {
                dirs.mkdirs();
            }
            fos = new FileOutputStream(file);
            fos.write(bytes);
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // closeQuietly covers the case where write throws before the explicit close is
            // reached.
            IOUtils.closeQuietly(fos);
        }
    }

}
