// Stand-in for the EasyPhotos photo picker (not served): the image loader the app hands in; the
// system picker draws its own thumbnails, so nothing is called on it.
package com.huantansheng.easyphotos.engine;

public interface ImageEngine {
}
