// Stand-in for the EasyPhotos photo picker (not served): picks through the system's picker.
package com.huantansheng.easyphotos;

import android.app.Activity;

import com.huantansheng.easyphotos.builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

public class EasyPhotos {

    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, boolean useWidth, ImageEngine imageEngine) {
        return new AlbumBuilder(activity);
    }
}
