/*
 * Launcher presenter whose prepareLaunch sends the view straight to the main screen.
 */
package com.brarefen.filetool1.ui.launcher;

public class LauncherPresenterImpl implements LauncherPresenter {

    private final LauncherView view;

    public LauncherPresenterImpl(LauncherView view) {
        this.view = view;
    }

    @Override
    public void prepareLaunch() {
        view.toMain();
    }
}
