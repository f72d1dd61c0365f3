/*
 * View contract; the presenter calls toMain to leave the launch screen.
 */
package com.brarefen.filetool1.ui.launcher;

import com.brarefen.common.base.BaseView;

public interface LauncherView extends BaseView {

    void toMain();
}
