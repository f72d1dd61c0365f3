package com.brarefen.filetool1.ui.camera;

import android.content.Context;

import com.brarefen.common.base.BaseCommonPresenter;

public class CameraPresenterImpl extends BaseCommonPresenter<CameraView> implements CameraPresenter {

    public CameraPresenterImpl(CameraView view) {
        super(view);
    }

    @Override
    public void fetchToken(Context context) {
    }

    @Override
    public void recognize(Context context, String path, String token, String key, boolean just) {
    }
}
