/*
 * Runs a camera screen that shoots or picks one photo, sends it for text recognition in a chosen
 * category, then opens ShowTextActivity with the result. initView reads the "key" and "category"
 * extras, builds the tabs and category list, and asks the presenter for a token. onResume binds
 * CameraX preview and capture once camera permission is granted. A shutter tap saves a JPEG and an
 * album tap picks one image; both end in request, which passes savePath, token, category key and
 * switch state to CameraPresenter.recognize. The presenter answers through getTokenSuccess and
 * showText, which read the same token, category and savePath.
 */
package com.brarefen.filetool1.ui.camera;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.dlzsflk.nxl.R;
import com.google.common.util.concurrent.ListenableFuture;
import com.gyf.immersionbar.ImmersionBar;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.common.utils.VtbFileUtil;
import com.brarefen.common.utils.VtbLogUtil;
import com.brarefen.common.utils.XXPermissionManager;
import com.brarefen.filetool1.widget.pop.FileDetailsPopup;
import com.brarefen.filetool1.common.CategoryCatalog;
import com.brarefen.filetool1.databinding.ActivityCameraBinding;
import com.brarefen.filetool1.entitys.baidu.CategoryEntity;
import com.brarefen.filetool1.entitys.baidu.OcrScanningEntity;
import com.brarefen.filetool1.ui.show.ShowTextActivity;
import com.brarefen.filetool1.utils.GlideEngine;
import com.brarefen.filetool1.utils.VTBStringUtils;
import com.brarefen.filetool1.utils.VTBTimeUtils;
import com.brarefen.filetool1.widget.view.CameraIndicator;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class CameraActivity extends BaseActivity<ActivityCameraBinding,CameraPresenter> implements CameraView{

    /**
     * Starts false like ImageCapture's flash, so the first flash tap turns it on.
     */
    private boolean isFlash = false;
    private boolean isPhotograph;//是否正在拍摄中
    /**
     * Path of the last captured or picked image; request sends it for recognition and showText
     * forwards it to the result screen.
     */
    private String savePath;
    /**
     * Null until the presenter calls getTokenSuccess, so a request made before then passes a null
     * token.
     */
    private String token;
    /**
     * Categories of the current tab; showCategory refills it in place and the category dialog
     * reads names and picks from it by position.
     */
    private List<CategoryEntity> listCategory;
    /**
     * Starts as the "category" extra and is replaced by a tab change or a dialog pick; its key
     * picks the recognition type and the switch visibility.
     */
    private CategoryEntity category;
    /**
     * Lets the first showCategory call keep the category passed in the intent instead of resetting
     * it to the tab's first entry.
     */
    private boolean isStart = true;

    private static final float BEEP_VOLUME = 1.00f;
    private static final String[] TYPE_KEYS = {"key_identification_type_be_current", "key_identification_type_document",
            "key_identification_type_traffic", "key_identification_type_finance", "key_identification_type_education",
            "key_identification_type_other"};

    /**
     * Nullable: every use checks for null, and a null switch counts as unchecked.
     */
    private Switch switch_just;
    /**
     * Starts at -1 so the first tab selection always passes the same-tab guard.
     */
    private int indexType = -1;
    /**
     * Must be one of TYPE_KEYS; it selects both the starting tab and the category list.
     */
    private String mKey;
    /**
     * Null until startCamera binds it, and reset to null if binding fails; shutter and flash check
     * it first.
     */
    private ImageCapture imageCapture;
    private FileDetailsPopup pop;

    private void initIndicator() {
        CameraIndicator.TabItem item_01 = new CameraIndicator.TabItem() {
            @Override
            public String getText() {
                return getString(R.string.ocr_type_01);
            }
        };

        CameraIndicator.TabItem item_02 = new CameraIndicator.TabItem() {
            @Override
            public String getText() {
                return getString(R.string.ocr_type_02);
            }
        };

        CameraIndicator.TabItem item_03 = new CameraIndicator.TabItem() {
            @Override
            public String getText() {
                return getString(R.string.ocr_type_03);
            }
        };

        CameraIndicator.TabItem item_04 = new CameraIndicator.TabItem() {
            @Override
            public String getText() {
                return getString(R.string.ocr_type_04);
            }
        };

        CameraIndicator.TabItem item_05 = new CameraIndicator.TabItem() {
            @Override
            public String getText() {
                return getString(R.string.ocr_type_05);
            }
        };

        CameraIndicator.TabItem item_06 = new CameraIndicator.TabItem() {
            @Override
            public String getText() {
                return getString(R.string.ocr_type_06);
            }
        };
        // Tab order here must match TYPE_KEYS and the index chain below, because a selected index
        // is used directly as a TYPE_KEYS position.
        CameraIndicator.TabItem[] tabItems = {item_01, item_02, item_03,item_04, item_05, item_06};

        binding.indicator.setSelectedTextColor(Color.WHITE);
        binding.indicator.setSelectedTextBackgroundResources(R.drawable.shape_bg_tab_item);
        binding.indicator.setNormalTextColor(ContextCompat.getColor(mContext, com.kwad.sdk.R.color.white));
        binding.indicator.setTabs(tabItems);
        // Requires the "key" extra: a null mKey would throw here. Any other unknown value leaves
        // the indicator's default tab.
        if (mKey.equals("key_identification_type_be_current")) {
            binding.indicator.setCurrentIndex(0);
        } else if (mKey.equals("key_identification_type_document")) {
            binding.indicator.setCurrentIndex(1);
        } else if (mKey.equals("key_identification_type_traffic")) {
            binding.indicator.setCurrentIndex(2);
        } else if (mKey.equals("key_identification_type_finance")) {
            binding.indicator.setCurrentIndex(3);
        } else if (mKey.equals("key_identification_type_education")) {
            binding.indicator.setCurrentIndex(4);
        } else if (mKey.equals("key_identification_type_other")) {
            binding.indicator.setCurrentIndex(5);
        }

        // An "index" extra overrides the tab chosen from the key; for example key document gives
        // tab 1, and index 3 then moves it to tab 3.
        int index = getIntent().getIntExtra("index",-1);
        if(index != -1){
            binding.indicator.setCurrentIndex(index);
        }

        binding.indicator.setOnSelectedChangedListener(new CameraIndicator.OnSelectedChangedListener() {
            @Override
            public void onSelectedChanged(int index, CameraIndicator.TabItem item) {
                // Reselecting the current tab does nothing, so the category list and chosen
                // category are not reset.
                if (indexType == index) {
                    return;
                }
                indexType = index;
                VtbLogUtil.e("--------------------",item.getText());
                switch_just = null;
                // The new key must be set before showCategory, which chooses the list from mKey,
                // and showSitch then reads the category showCategory just picked.
                mKey = TYPE_KEYS[index];
                showCategory();
                showSitch();
            }
        });
    }

    /**
     * @Description:  配置拍照声音
     */
    private void playerScanWav(Context context) {
        // Creates a new player per shot and releases it on completion, so rapid shots do not share
        // one player.
        MediaPlayer mediaPlayer = MediaPlayer.create(context, R.raw.kuaimen);
        mediaPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME);
        //当音频文件播放完毕之后，可以使用这个方法释放相关的资源
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                //释放资源
                mp.release();
            }
        });
        //开始播放
        mediaPlayer.start();
    }

    private void request(){
        // Skips recognition when no image path has been set yet.
        if(!StringUtils.isEmpty(savePath)){
            presenter.recognize(mContext,savePath,token,category.getKey(),(switch_just == null ? false : switch_just.isChecked()));
        }
    }

    private void savePhotoImg(File file){
        savePath = file.getPath();
        playerScanWav(mContext);
        request();
        // Cleared only after the request is started, so the shutter stays locked from takePhoto
        // until the image is saved and sent.
        isPhotograph = false;
    }

    //调用相册
    private void selectedphoto() {
        EasyPhotos.createAlbum(mContext,false,false, GlideEngine.getInstance()).setCount(1).setFileProviderAuthority("com.dlzsflk.nxl.fileProvider")
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginal) {
                        // setCount(1) limits the pick to one photo, so only the first result is
                        // read.
                        savePath = resultPhotos.get(0).path;
                        request();
                    }

                    @Override
                    public void onCancel() {

                    }


                });
    }

    private void showCategory(){
        // Cleared and refilled in place so the dialog and later picks always see only the current
        // tab's categories.
        listCategory.clear();
        switch (mKey){
            case "key_identification_type_be_current":
                listCategory.addAll(CategoryCatalog.getBeCurrentCategories());
                break;
            case "key_identification_type_document":
                listCategory.addAll(CategoryCatalog.getDocumentCategories());
                break;
            case "key_identification_type_traffic":
                listCategory.addAll(CategoryCatalog.getTrafficCategories());
                break;
            case "key_identification_type_finance":
                listCategory.addAll(CategoryCatalog.getFinanceCategories());
                break;
            case "key_identification_type_education":
                listCategory.addAll(CategoryCatalog.getEducationCategories());
                break;
            case "key_identification_type_other":
                listCategory.addAll(CategoryCatalog.getOtherCategories());
                break;
        }
        // The first call comes from initView and keeps the intent's category; every later call
        // comes from a tab change and selects the new list's first entry.
        if(isStart){
            isStart = false;
        }else{
            //默认显示第一条
            category = listCategory.get(0);
            binding.tvCategory.setText(getString(category.getNameId()));
        }

    }

    private void showSitch(){
        // Only document keys 01, 09 and 10 show the switch; every other key hides it.
        switch (category.getKey()){
            case "key_document_01":
            case "key_document_09":
            case "key_document_10":
                if(switch_just != null) switch_just.setVisibility(View.VISIBLE);
                break;
            default:
                if(switch_just != null)  switch_just.setVisibility(View.GONE);
                break;
        }
    }

    private void addView(int position) {
    }

    private void startCamera() {
        // get() below blocks the calling thread until the provider is ready.
        ListenableFuture<ProcessCameraProvider> providerFuture = ProcessCameraProvider.getInstance(this);

        try {
            //获取ProcessCameraProvider
            ProcessCameraProvider cameraProvider = providerFuture.get();
            //创建Preview
            Preview preview = new Preview.Builder().build();

            //图片捕捉用例，通过ImageCapture实现拍照的功能
            imageCapture = new ImageCapture.Builder().build();
            //选择摄像头
            CameraSelector cameraSelector = new CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build();

            try {
                //将所有绑定取消，然后再绑定
                cameraProvider.unbindAll();
                //将Camera绑定到生命周期中
                cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture);
                //设置PreView的Surface Provider
                preview.setSurfaceProvider(binding.surfacePreview.getSurfaceProvider());

            } catch (Exception exc) {
                System.out.println("Use case绑定失败");
                // Shutter and flash act only on a bound capture.
                imageCapture = null;
                ToastUtils.showShort("相机启动失败");
            }

        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * 拍照并保存到本地
     */
    private void takePhoto() {
        // Stays null until camera permission is granted and startCamera has bound it.
        if (imageCapture == null) {
            return;
        }
        isPhotograph = true;
        // mkdir creates only the last directory, so the base path's parent must already exist.
        String baseFilePath = VtbFileUtil.getBaseFilePath(mContext,"dearxy");
        File mFile = new File(baseFilePath);
        if(!mFile.exists()){
            mFile.mkdir();
        }
        // Names the file by the current millisecond, so two shots in the same millisecond would
        // share one file.
        String fileName = System.currentTimeMillis() + ".jpg";

        //本地文件
        File saveFile = new File(baseFilePath, fileName);

        ImageCapture.OutputFileOptions outputFileOptions = new ImageCapture.OutputFileOptions.Builder(saveFile).build();
        // Callbacks run on the main executor, so savePhotoImg can update fields and start requests
        // on the UI thread.
        imageCapture.takePicture(outputFileOptions, ContextCompat.getMainExecutor(this), new ImageCapture.OnImageSavedCallback() {
            @Override
            public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                savePhotoImg(saveFile);
            }

            @Override
            public void onError(@NonNull ImageCaptureException error) {
                System.out.println(error.getImageCaptureError());
                // Unlocks the shutter after a failed capture so the user can try again.
                isPhotograph = false;
            }
        });
    }

    @Override
    public void bindEvent() {
        // Sends every click bound in the layout to onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void getTokenSuccess(String token) {
        // Kept for later recognize calls made by request.
        this.token = token;
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initView() {
        pop = new FileDetailsPopup(mContext);
        // initView needs both extras: category is dereferenced right away for its label.
        mKey = getIntent().getStringExtra("key");
        category = (CategoryEntity) getIntent().getSerializableExtra("category");
        binding.tvCategory.setText(getString(category.getNameId()));

        createPresenter(new CameraPresenterImpl(this));
        // Token arrives later through getTokenSuccess, which stores it for request.
        presenter.fetchToken(mContext);

        // Built before initIndicator and showCategory, because showCategory clears and refills it.
        listCategory = new ArrayList<>();
        initIndicator();
        showCategory();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_kuaimen:
                // Without storage permission the prompt's listener does nothing, so the user must
                // tap the shutter again after granting.
                if(XXPermissionManager.isGranted(mContext,Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                    // Ignores taps while a capture is in progress.
                    if(!isPhotograph){
                        takePhoto();
                    }
                }else{
                    XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this,
                            true,true,"","当前功能需要使用存储权限, 点击确定查看授权详细信息和服务的具体功能用途",
                            true, VTBStringUtils.getPersmissionsPrompt(mContext),
                            new XXPermissionManager.PermissionListener() {
                                @Override
                                public void requestResult(boolean granted) {
                                }
                            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                break;
            case R.id.iv_album:
                // The album always goes through the permission prompt and opens the picker only
                // when the result is granted.
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this,
                        true,true,"","当前功能需要使用存储权限, 点击确定查看授权详细信息和服务的具体功能用途",
                        true, VTBStringUtils.getPersmissionsPrompt(mContext),
                        new XXPermissionManager.PermissionListener() {
                            @Override
                            public void requestResult(boolean granted) {
                                if(granted){
                                    selectedphoto();
                                }
                            }
                        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            case R.id.tv_category:
                String[] names = new String[listCategory.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = getString(listCategory.get(i).getNameId());
                }
                new AlertDialog.Builder(mContext).setItems(names, (dialog, which) -> {
                    // which is the clicked position in names, which was built in listCategory
                    // order, so the two line up.
                    category = listCategory.get(which);
                    binding.tvCategory.setText(getString(category.getNameId()));
                    showSitch();
                }).show();
                break;
            case R.id.iv_flash:
                // Flash can only be set on a bound capture use case.
                if (imageCapture == null) {
                    return;
                }
                isFlash = !isFlash;
                if (isFlash) {
                    binding.ivFlash.setImageResource(R.mipmap.iv_sum_close);
                    //打开闪光灯
                    imageCapture.setFlashMode(ImageCapture.FLASH_MODE_ON);

                } else {
                    binding.ivFlash.setImageResource(R.mipmap.iv_sum_open);
                    //关闭闪光灯
                    imageCapture.setFlashMode(ImageCapture.FLASH_MODE_OFF);
                }
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_camera);
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the screen rebinds the camera; denying permission
        // closes the screen.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext,
                true,true,"","当前功能需要使用相机权限, 点击确定查看授权详细信息和服务的具体功能用途",
                true, VTBStringUtils.getPersmissionsPrompt(mContext),
                new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean granted) {
                        if(granted){
                            startCamera();
                        }else{
                            finish();
                        }
                    }
                }, Manifest.permission.CAMERA);
    }

    @Override
    public void showText(ArrayList<String> list) {
        OcrScanningEntity ocrScanningEntity = new OcrScanningEntity();
        ocrScanningEntity.setType(category.getKey());
        ocrScanningEntity.setNameId(category.getNameId());
        ocrScanningEntity.setPath(savePath);
        ocrScanningEntity.setWord(list);
        ocrScanningEntity.setCreateTime(VTBTimeUtils.currentDateParserLong());

        // The result screen receives the recognized lines, image path, chosen category and switch
        // state under the keys "text", "path", "key" and "just".
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("text",list);
        bundle.putString("path",savePath);
        bundle.putSerializable("key",category);
        bundle.putBoolean("just",switch_just == null ? false : switch_just.isChecked());
        skipAct(ShowTextActivity.class,bundle);
    }
}
