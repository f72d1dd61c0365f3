/*
 * Finds image resources by name and supplies the fixed text shown when a permission is refused.
 */
package com.brarefen.filetool1.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class VTBStringUtils {

    /**
     * The drawable or mipmap of that name, or null when the app has none.
     */
    public static Drawable getImageByName(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        // getIdentifier returns 0 when nothing matches, so a drawable wins and mipmap is tried
        // only second.
        if (id == 0) {
            id = context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
        }
        return id == 0 ? null : ContextCompat.getDrawable(context, id);
    }

    /**
     * Returns the same Chinese text whatever the context.
     */
    public static String getPersmissionsPrompt(Context context) {
        return "权限被拒绝,无法使用当前功能,请前往设置页面开启权限";
    }
}
