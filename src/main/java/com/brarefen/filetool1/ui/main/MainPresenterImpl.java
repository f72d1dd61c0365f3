/*
 * Fetches key entries for a type list and reports them to MainView. queryBaiduKeys shows the
 * loading dialog, issues a GET with common headers and converts the untyped result through Gson in
 * two passes. Only code 10000 with a non-null list reaches queryBaiduKeySuccess; anything else
 * shows a failure toast.
 */
package com.brarefen.filetool1.ui.main;

import com.google.gson.reflect.TypeToken;
import com.brarefen.common.api.SimpleMyCallBack;
import com.brarefen.common.base.BaseCommonPresenter;
import com.brarefen.common.entitys.APIException;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.filetool1.common.ApiHeaders;
import com.brarefen.filetool1.entitys.VtbBaseRespone;
import com.brarefen.filetool1.entitys.baidu.BaiDuKeyEntity;

import java.util.List;

public class MainPresenterImpl extends BaseCommonPresenter<MainView> implements MainPresenter {

    public MainPresenterImpl(MainView view) {
        super(view);
    }

    @Override
    public void queryBaiduKeys(String types) {
        view.showLoadingDialog();
        // types is appended as given, so the whole comma-separated list travels in one query
        // parameter.
        String url = "https://resource.example/app/list?types=" + types;
        newMyConsumer(   mApiWrapper.commonRequest_get_object_onHeader(url, ApiHeaders.COMMON_HEADER)
                , new SimpleMyCallBack() {
            @Override
            public void onError(APIException ex) {
                super.onError(ex);
            }

            @Override
            public void onNext(Object result) {
                // The result arrives as a plain Object, so it is serialized back to JSON and
                // parsed into the response class.
                String jsonStr = mGson.toJson(result);
                VtbBaseRespone respone = mGson.fromJson(jsonStr, VtbBaseRespone.class);
                if(respone.getCode() == 10000){
                    // The TypeToken carries the generic element type, which a Class literal
                    // cannot, so each item becomes a BaiDuKeyEntity.
                    List<BaiDuKeyEntity> list = mGson.fromJson(mGson.toJson(respone.getData()), new TypeToken<List<BaiDuKeyEntity>>(){}.getType());
                    if(list!=null) {
                        view.queryBaiduKeySuccess(list);
                    }else {
                        ToastUtils.showShort("百度账号信息查询失败");
                    }
                }else {
                    ToastUtils.showShort("百度账号信息查询失败");
                }
            }
        });
    }

}
