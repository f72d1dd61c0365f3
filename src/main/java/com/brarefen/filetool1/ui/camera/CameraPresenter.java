/*
 * Presenter contract: fetchToken gets a token, recognize sends an image path for recognition.
 */
package com.brarefen.filetool1.ui.camera;

import android.content.Context;

import com.brarefen.common.base.BasePresenter;

public interface CameraPresenter extends BasePresenter {

    void fetchToken(Context context);

    void recognize(Context context,String path,String token,String key,boolean just);
}
