/*
 * Presenter contract whose prepareLaunch begins the launch sequence after consent.
 */
package com.brarefen.filetool1.ui.launcher;

import com.brarefen.common.base.BasePresenter;

public interface LauncherPresenter extends BasePresenter {

    void prepareLaunch();
}
