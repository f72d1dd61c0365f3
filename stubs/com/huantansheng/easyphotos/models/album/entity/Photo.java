// Stand-in for the EasyPhotos photo picker (not served): a picked photo, as a file path.
package com.huantansheng.easyphotos.models.album.entity;

public class Photo {
    public String path;

    public Photo(String path) {
        this.path = path;
    }
}
