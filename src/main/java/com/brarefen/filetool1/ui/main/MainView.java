/*
 * View contract; the presenter passes fetched key entries to queryBaiduKeySuccess.
 */
package com.brarefen.filetool1.ui.main;

import com.brarefen.common.base.BaseView;
import com.brarefen.filetool1.entitys.baidu.BaiDuKeyEntity;

import java.util.List;

public interface MainView extends BaseView {

    void queryBaiduKeySuccess(List<BaiDuKeyEntity> list);
}
