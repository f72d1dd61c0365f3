package com.brarefen.filetool1.common;

import androidx.lifecycle.MutableLiveData;

import com.brarefen.common.base.VTBApplication;
import com.brarefen.filetool1.filescan.FileScanHelper;
import com.brarefen.filetool1.ui.preview.GlideImageLoader;
import com.brarefen.filetool1.ui.preview.ViewerFactory;
import com.kathline.library.content.ZFileHelp;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;

import java.io.File;
import java.util.List;

public class App extends VTBApplication {

    public static String channel = "official";
    public static String termsUrl = "file:///android_asset/terms.html";
    public static String privacyUrl = "file:///android_asset/privacy.html";

    public MutableLiveData<List<File>> fileList = new MutableLiveData<>();
    public MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    private volatile int scans;

    @Override
    public void onCreate() {
        super.onCreate();
        PDFBoxResourceLoader.init(this);
        ZFileHelp.getInstance().setImageLoadListener(new GlideImageLoader()).setFileTypeListener(new ViewerFactory());
    }

    public static App getInstance() {
        return (App) VTBApplication.getInstance();
    }

    /**
     * Scans shared storage in the background for the given (upper-case) extensions; the result
     * replaces fileList and loading is true while the scan runs.
     */
    public void searchFiles(String[] formats) {
        loading.setValue(true);
        int scan = ++scans;
        new Thread(() -> {
            List<File> files = FileScanHelper.scan(formats);
            // A scan that a later one has stopped posts nothing, so its partial list never shows.
            if (scan == scans) {
                fileList.postValue(files);
                loading.postValue(false);
            }
        }).start();
    }
}
