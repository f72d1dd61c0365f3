/*
 * Runs one conversion per instance. convert uploads the source with its code, name and password,
 * streams the reply into a hidden .part file, and reports through three LiveData fields that the
 * activity observes. The stream emits Integer values for progress and a String whose file name
 * becomes the output's name, at which point the .part file is renamed into the dated folder.
 * cancel and onCleared dispose the subscription and delete the part file.
 */
package com.brarefen.filetool1.ui.document;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.TimeUtils;
import com.brarefen.common.api.ApiWrapper;
import com.brarefen.common.utils.VtbFileUtil;
import com.brarefen.filetool1.support.ApiConfig;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The state of the convert screen, bound to activity_convert: sends the file to the conversion
 * service and keeps the answer in the app's convert folder (a subfolder per day).
 */
public class ConvertViewModel extends AndroidViewModel {

    public final MutableLiveData<Integer> progress = new MutableLiveData<>(0);
    public final MutableLiveData<File> result = new MutableLiveData<>();
    public final MutableLiveData<String> error = new MutableLiveData<>();

    private Disposable disposable;
    private File partFile;

    public ConvertViewModel(@NonNull Application application) {
        super(application);
    }

    public void convert(File source, int code, String password) {
        // Once a job has started, even one that has finished or failed, the disposable stays set
        // and later calls do nothing.
        if (disposable != null) {
            return;
        }
        // The eight-digit yyyyMMdd name puts all of one day's outputs in the same folder.
        File folder = new File(VtbFileUtil.getBaseFilePath(getApplication(), "convert"), TimeUtils.getNowString(new SimpleDateFormat("yyyyMMdd")));
        folder.mkdirs();
        // The leading dot hides the unfinished file from listings that skip hidden files, and the
        // millisecond stamp keeps two jobs from sharing a part file.
        partFile = new File(folder, "." + System.currentTimeMillis() + ".part");
        Map<String, String> params = new LinkedHashMap<>();
        params.put("code", String.valueOf(code));
        params.put("fileName", source.getName());
        params.put("password", password);
        // Any stream error reports its message; the part file stays until cancel or onCleared
        // deletes it.
        disposable = new ApiWrapper().commonRequest_post_file(ApiConfig.getConvertUrl(), params, source, partFile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    if (value instanceof Integer) {
                        progress.setValue((Integer) value);
                    } else {
                        // Only the name of the reported path is used; the file itself lands in the
                        // day folder.
                        File target = new File(folder, new File((String) value).getName());
                        // An older file with the same name is removed first, because File.renameTo
                        // may fail when the target exists.
                        target.delete();
                        if (partFile.renameTo(target)) {
                            result.setValue(target);
                        } else {
                            error.setValue("无法保存文件");
                        }
                    }
                }, e -> error.setValue(e.getMessage()));
    }

    /**
     * Stops the job; what it has written so far is deleted, so no result is left.
     */
    public void cancel() {
        if (disposable != null) {
            disposable.dispose();
        }
        // After a successful rename nothing is left at partFile's path, so this delete does not
        // touch the result.
        if (partFile != null) {
            partFile.delete();
        }
    }

    @Override
    protected void onCleared() {
        // Leaving the screen for good also stops the job, so no half-written file is left behind.
        cancel();
    }
}
