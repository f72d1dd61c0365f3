/*
 * Gets an OCR access token with a client-credentials form built from a key and secret kept in
 * shared preferences, and passes it to the view through getTokenSuccess. recognize reads an image
 * file, posts it Base64-encoded to the endpoint named by the key, with the token in the query
 * string, and gives the view the text of each words_result entry in order. A token from fetchToken
 * is therefore needed before recognize has anything to send. Service errors become short toasts
 * instead of view calls.
 */
package com.brarefen.filetool1.ui.camera;

import android.content.Context;
import android.util.Base64;

import com.blankj.utilcode.util.FileIOUtils;
import com.brarefen.common.api.SimpleMyCallBack;
import com.brarefen.common.base.BaseCommonPresenter;
import com.brarefen.common.utils.SharedPreferencesUtil;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.filetool1.entitys.baidu.WordsEntity;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Talks to the OCR service: an access token from the stored key and secret, then the recognised
 * lines of a picture for a category key.
 */
public class CameraPresenterImpl extends BaseCommonPresenter<CameraView> implements CameraPresenter {

    private static final String OCR_HOST = "https://ocr.example";

    public CameraPresenterImpl(CameraView view) {
        super(view);
    }

    @Override
    public void fetchToken(Context context) {
        Map<String, String> form = new HashMap<>();
        form.put("grant_type", "client_credentials");
        form.put("client_id", SharedPreferencesUtil.getString(context, "vtb_baidu_type_ocr_all_key"));
        form.put("client_secret", SharedPreferencesUtil.getString(context, "vtb_baidu_type_ocr_all_secret"));
        newMyConsumer(mApiWrapper.commonRequest_post_form(OCR_HOST + "/oauth/2.0/token", form), new SimpleMyCallBack() {
            @Override
            public void onNext(Object result) {
                JsonObject json = (JsonObject) result;
                // A reply without access_token is treated as a refusal; the toast shows
                // error_description when present, otherwise the whole JSON object.
                if (json.has("access_token")) {
                    view.getTokenSuccess(json.get("access_token").getAsString());
                } else {
                    ToastUtils.showShort("识别授权失败：" + (json.has("error_description") ? json.get("error_description").getAsString() : json));
                }
            }
        });
    }

    @Override
    public void recognize(Context context, String path, String token, String key, boolean just) {
        byte[] image = FileIOUtils.readFile2BytesByStream(path);
        // A null here means the file could not be read; nothing is sent and the loading dialog is
        // not shown.
        if (image == null) {
            ToastUtils.showShort("图片读取失败");
            return;
        }
        Map<String, String> form = new HashMap<>();
        // NO_WRAP keeps the Base64 text on one line, without the line breaks the default flag
        // inserts every 76 characters.
        form.put("image", Base64.encodeToString(image, Base64.NO_WRAP));
        view.showLoadingDialog();
        // key is the last path segment, so it chooses which recognition endpoint runs; the token
        // travels in the query string, not in the form.
        newMyConsumer(mApiWrapper.commonRequest_post_form(OCR_HOST + "/rest/2.0/ocr/v1/" + key + "?access_token=" + token, form), new SimpleMyCallBack() {
            @Override
            public void onNext(Object result) {
                JsonObject json = (JsonObject) result;
                // The service signals failure with error_code; its error_msg is toasted and the
                // view gets no text.
                if (json.has("error_code")) {
                    ToastUtils.showShort("识别失败：" + json.get("error_msg").getAsString());
                    return;
                }
                // Each WordsEntity is one recognised line, and the list keeps the service's order;
                // for example, two entries give a two-line list for showText.
                List<WordsEntity> words = mGson.fromJson(json.get("words_result"), new TypeToken<List<WordsEntity>>() {}.getType());
                ArrayList<String> lines = new ArrayList<>();
                for (WordsEntity entity : words) {
                    lines.add(entity.getWords());
                }
                view.showText(lines);
            }
        });
    }
}
