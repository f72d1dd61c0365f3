package com.brarefen.filetool1.entitys;

/**
 * One row of PDF2MergeActivity: a PDF (with its open password when protected) or an image with
 * the page size chosen for it (DocumentPageSizeActivity's type, 0 = original size).
 */
public class MergeFileEntity {

    private final String path;
    private final String password;
    private final boolean image;
    private int pageSizeType;

    public MergeFileEntity(String path, String password, boolean image) {
        this.path = path;
        this.password = password;
        this.image = image;
    }

    public String getPath() {
        return path;
    }

    public String getPassword() {
        return password;
    }

    public boolean isImage() {
        return image;
    }

    public int getPageSizeType() {
        return pageSizeType;
    }

    public void setPageSizeType(int pageSizeType) {
        this.pageSizeType = pageSizeType;
    }
}
