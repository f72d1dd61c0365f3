// Stand-in for the ZFile file library (com.kathline.library, not served): a file's row, with its
// path, name, date and size as the file list shows them.
package com.kathline.library.content;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class ZFileBean {
    private final String filePath;
    private final String fileName;
    private final long lastModified;
    private final long length;

    public ZFileBean(File file) {
        filePath = file.getPath();
        fileName = file.getName();
        lastModified = file.lastModified();
        length = file.length();
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public String getDate() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(lastModified));
    }

    public String getSize() {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        double size = length;
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return new DecimalFormat("0.##").format(size) + units[unit];
    }

    public long lastModified() {
        return lastModified;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ZFileBean)) {
            return false;
        }
        ZFileBean other = (ZFileBean) o;
        return filePath.equals(other.filePath) && lastModified == other.lastModified && length == other.length;
    }

    @Override
    public int hashCode() {
        return Objects.hash(filePath, lastModified, length);
    }
}
