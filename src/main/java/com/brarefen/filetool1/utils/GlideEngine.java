/*
 * One shared instance of the EasyPhotos image engine, reached through getInstance.
 */
package com.brarefen.filetool1.utils;

import com.huantansheng.easyphotos.engine.ImageEngine;

public class GlideEngine implements ImageEngine {

    private static final GlideEngine INSTANCE = new GlideEngine();

    public static GlideEngine getInstance() {
        return INSTANCE;
    }
}
