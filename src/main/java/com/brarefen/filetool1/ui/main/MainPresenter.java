/*
 * Presenter contract for fetching key entries by a comma-separated type list.
 */
package com.brarefen.filetool1.ui.main;

import com.brarefen.common.base.BasePresenter;

public interface MainPresenter extends BasePresenter {

    void queryBaiduKeys(String types);
}
