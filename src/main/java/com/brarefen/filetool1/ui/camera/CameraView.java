/*
 * Callbacks the presenter uses to deliver the token and recognized lines.
 */
package com.brarefen.filetool1.ui.camera;

import com.brarefen.common.base.BaseView;

import java.util.ArrayList;

public interface CameraView extends BaseView {

    void getTokenSuccess(String token);

    void showText(ArrayList<String> list);
}
