/*
 * Loading-state calls for a screen; BaseCommonPresenter calls hideLoading when a request ends.
 */
package com.brarefen.common.base;

public interface BaseView {

    void showLoadingDialog();

    void hideLoading();
}
