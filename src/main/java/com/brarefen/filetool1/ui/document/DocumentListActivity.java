/*
 * Lists the scanned documents held by the App, filtered by a function code from the launching
 * intent and by the search box, and hands a tapped file to the action for that code. Two things
 * trigger filterAdapterDatas: the view model's functionType, which onStart sets from the intent
 * extra, and the App's fileList LiveData; each run rebuilds the adapter rows. onResume starts a
 * scan if no files are known, and pull-to-refresh asks for all-files permission before rescanning,
 * with the App's loading flag driving the spinner. Password-protected PDFs go through one shared
 * PasswordInputDialog, and in-place conversions run on an RxJava IO thread with results handled on
 * the main thread.
 */
package com.brarefen.filetool1.ui.document;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aspose.pdf.facades.PdfFileInfo;
import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dlzsflk.nxl.R;
import com.kathline.library.content.ZFileBean;
import com.kathline.library.util.ZipUtils;
import com.killua.ui.adapter.BaseRecyclerAdapter;
import com.killua.ui.utils.ItemPaddingDecoration;
import com.telrotro.poi.word2html.Word2HtmlConverter;
import com.telrotro.poi.word2html.Word2HtmlParams;
import com.brarefen.basecore.ClickActionHelper;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.VtbFileUtil;
import com.brarefen.common.utils.XXPermissionManager;
import com.brarefen.filetool1.adapter.FileRecycleAdapter;
import com.brarefen.filetool1.common.App;
import com.brarefen.filetool1.excel.FileConverter;
import com.brarefen.filetool1.databinding.ActivityDocumentListBinding;
import com.brarefen.filetool1.widget.pop.FileDetailsPopup;
import com.brarefen.filetool1.filescan.FileScanHelper;
import com.brarefen.filetool1.support.FileComparator;
import com.brarefen.filetool1.ui.web.WebViewActivity;
import com.brarefen.filetool1.utils.DocumentUtils;
import com.brarefen.filetool1.utils.VTBStringUtils;
import com.brarefen.filetool1.utils.WordPreviewUtils;
import com.brarefen.filetool1.dialog.ConfirmDialog2;
import com.brarefen.filetool1.dialog.PasswordInputDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The activity is its own search-box watcher, row-click listener and refresh listener, so the
 * overrides below are those callbacks.
 */
public class DocumentListActivity extends BaseActivity<ActivityDocumentListBinding, BasePresenter> implements TextWatcher, BaseRecyclerAdapter.OnItemClickListener<File>, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Intent extra holding the function code; onStart reads it with a default of 1, and
     * DocumentUtils maps it to the title and the allowed extensions.
     */
    public static final String KEY_INTENT_FUNCTION = "KEY_INTENT_FUNCTION";
    /**
     * Result extra holding the chosen File in mode 12; File is Serializable, so putExtra stores it
     * as a Serializable extra.
     */
    public static final String RESULT_DATA_FILE = "RESULT_DATA_FILE";
    //PDF文件时，返回的密码
    public static final String RESULT_DATA_PDF_PASSWORD = "RESULT_DATA_PDF_PASSWORD";


    /**
     * Created once in initView; both get calls on it return the same view model instance, scoped
     * to this activity.
     */
    private ViewModelProvider viewModelProvider;
    private DocumentListViewModel documentListViewModel;

    private FileRecycleAdapter fileRecycleAdapter;


    /**
     * The App cast from getApplication in initView; its fileList and loading LiveData feed the
     * list and the refresh spinner.
     */
    private App application;

    /**
     * Built once in initView and shown only for function 21.
     */
    FileDetailsPopup pop;

    /**
     * Created the first time an encrypted PDF is tapped, then reused; each branch sets its
     * listener again before show, so the callback matches the branch that opened it.
     */
    private PasswordInputDialog inputPasswordDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_document_list);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that a later onStart and the result-returning branches read its
        // function code, not the old one.
        setIntent(intent);
    }

    public static void goDocumentListActivity(Context context,int function){
        Intent intent = new Intent(context,DocumentListActivity.class);
        intent.putExtra(DocumentListActivity.KEY_INTENT_FUNCTION,function);
        context.startActivity(intent);
    }

    /**
     * For-result variant; in mode 12 the caller gets RESULT_DATA_FILE and, for protected PDFs,
     * RESULT_DATA_PDF_PASSWORD.
     */
    public static void goDocumentListActivityForResult(Activity activity, int function, int request_code) {
        Intent intent = new Intent(activity,DocumentListActivity.class);
        intent.putExtra(DocumentListActivity.KEY_INTENT_FUNCTION,function);
        activity.startActivityForResult(intent, request_code);
    }

    @Override
    public void initView() {
        // The provider is built only once, even if initView runs again.
        if (ObjectUtils.isEmpty(viewModelProvider)) {
            viewModelProvider = new ViewModelProvider(this);
        }
        documentListViewModel = viewModelProvider.get(DocumentListViewModel.class);

        //扩大点击区域
        ClickUtils.expandClickArea(binding.includeTitleBar.ivLeftBack, 30);
        // Title-bar clicks go to onClickCallback, which handles only the back icon.
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);
        //搜索文本变化监听
        binding.etSearch.addTextChangedListener(this);
        //下拉刷新
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.color_click);
        binding.swipeRefreshLayout.setOnRefreshListener(this);

        //【recycleview 文档列表】
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        binding.rvFiles.setLayoutManager(layoutManager);
        //外边距
        int space_margin = ConvertUtils.dp2px(7);
        //内边距
        int space_padding = ConvertUtils.dp2px(17);
        binding.rvFiles.addItemDecoration(new ItemPaddingDecoration(space_margin, space_margin, space_padding, space_padding));
        //文件列表适配器
        fileRecycleAdapter = new FileRecycleAdapter(mContext);
        fileRecycleAdapter.setViewType(FileRecycleAdapter.VIEWTYPE_SIMPLE);
        binding.rvFiles.setAdapter(fileRecycleAdapter);
        fileRecycleAdapter.setOnItemClickListener(this);


        // Fires when onStart sets the code: it sets the title from the code, then refilters so the
        // extension set matches the new mode.
        viewModelProvider
                //监听intent传递过来的功能类型值
                .get(DocumentListViewModel.class).functionType.observe(this, new androidx.lifecycle.Observer<Integer>() {
                    @Override
                    public void onChanged(Integer integer) {
                        binding.includeTitleBar.setTitleStr(DocumentUtils.getFunctionName(integer));
                        filterAdapterDatas();
                    }
                });
        application = (App) getApplication();
        // Each new scan result published by the App refilters with the current code and search
        // text.
        application.fileList.observe(this, new androidx.lifecycle.Observer<List<File>>() {
            @Override
            public void onChanged(List<File> files) {
                filterAdapterDatas();
            }
        });

        // Mirrors the App's loading flag on the spinner, for scans started in onResume as well as
        // by pull-to-refresh.
        application.loading.observe(this, new androidx.lifecycle.Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean isLoading) {

                        if (isLoading){
                            binding.swipeRefreshLayout.setRefreshing(true);
                        }else {
                            binding.swipeRefreshLayout.setRefreshing(false);
                        }
                    }
                });

        pop = new FileDetailsPopup(this);
        ClickActionHelper.getInstance().bindActivity(this);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {
        ClickUtils.applyPressedViewAlpha(view);
        switch (view.getId()) {
            case R.id.iv_left_back:onBackPressed();break;
        }
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Every edit refilters from the full file list, not from the rows already shown, so deleting
     * characters widens the result again.
     */
    @Override
    public void afterTextChanged(Editable s) {
        filterAdapterDatas();
    }

    /**
     * Builds the rows from the whole scan result in three steps: keep files whose upper-cased
     * extension is in the mode's list, then keep only names that contain the search text (ignoring
     * case), then sort. For example, "rep" keeps "Q3_Report.docx" because "Q3_REPORT.DOCX"
     * contains "REP". The name from getFileName includes the extension, so the search text can
     * also match extension letters.
     */
    private void filterAdapterDatas(){
        List<File> arrData = application.fileList.getValue();
        Integer function = documentListViewModel.functionType.getValue();
        Editable filterStr = binding.etSearch.getText();

        // With no scan result yet, this returns before touching the adapter or the empty-state
        // hint, so both keep their previous state. An empty result clears the rows.
        if (arrData == null){
            return;
        }
        String[] fileTypes;
        // A null code, as before any code has been set, falls back to every supported format.
        if (ObjectUtils.isEmpty(function)){
            fileTypes = DocumentUtils.ALL_FORMAT;
        }else {
            fileTypes = DocumentUtils.getFileExtensions(function);
        }

        List<File> temp = new ArrayList<>();
        //先按类型进行过滤
        for (int k = 0; k < arrData.size(); k++) {
            File file = arrData.get(k);
            if (ArrayUtils.contains(fileTypes, FileUtils.getFileExtension(file).toUpperCase())) {
                //如果搜索关键字不为空，则按文件名过滤
                if (ObjectUtils.isNotEmpty(filterStr)){
                    String name = FileUtils.getFileName(file);
                    if (name.toUpperCase().contains(filterStr.toString().toUpperCase())){
                        temp.add(file);
                    }
                }else {
                    temp.add(file);
                }
            }
        }
        Collections.sort(temp, new FileComparator(1));
        // Replaces all rows with the filtered, sorted list, so the positions that onItemClick
        // receives index into this list.
        fileRecycleAdapter.addAllAndClear(temp);

        //如果数据为空则显示提示信息
        if (temp.size()>0){
            binding.tvWarn.setVisibility(View.GONE);
        }else {
            binding.tvWarn.setVisibility(View.VISIBLE);
        }

    }
    @Override
    protected void onResume() {
        super.onResume();

        //检查全局的文件数据有没有，如果没有则重新获取
        List<File> list = application.fileList.getValue();
        // isEmpty treats null and an empty list alike, so a scan is started on each resume while
        // the last scan found nothing.
        if (ObjectUtils.isEmpty(list)){
            App.getInstance().searchFiles(DocumentUtils.ALL_FORMAT);
        }


    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on each start, including a return from a screen launched below, so the code is set
        // again and the list refilters each time.
        int function = getIntent().getIntExtra(KEY_INTENT_FUNCTION, 1);
        documentListViewModel.functionType.setValue(function);
    }

    @Override
    public void onRefresh() {
        // On grant, cached scan results are cleared and every format is rescanned; on denial no
        // scan runs, so the spinner is stopped here by hand.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this,true,true, "","选择手机文件需要所有文件权限,点击确定跳转设置页面,拒绝获取权限将无法使用当前功能", true, VTBStringUtils.getPersmissionsPrompt(mContext),
                new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean granted) {
                        if (granted){
                            //检索新文件
                            FileScanHelper.clearResults();
                            application.searchFiles(DocumentUtils.ALL_FORMAT);
                        }else {
                            binding.swipeRefreshLayout.setRefreshing(false);
                        }
                    }
                }, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }
    @Override
    public void onItemClick(View view, int position, File itemData) {
        ClickUtils.applyPressedViewAlpha(view);

        // The file was deleted after the scan. Only the adapter row is removed;
        // application.fileList is not changed here, and later refilters build from that list.
        if (!FileUtils.isFileExists(itemData)) {
            //移除数据
            fileRecycleAdapter.reMoveItem(position);
            ToastUtils.showShort(R.string.file_noexist);
            return;
        }
        // Each branch reads the code from the view model. Mode 12 picks a PDF for the caller; for
        // a protected PDF the screen finishes only after a password is entered in the dialog.
        if (documentListViewModel.functionType.getValue() == 12){
            //选择PDF文件并返回结果
            PdfFileInfo pdfFileInfo = new PdfFileInfo();
            pdfFileInfo.bindPdf(itemData.getPath());//itemData的type是File，所以需要这个方法转为String
            // True when opening the PDF needs a user password; the same check gates modes 13, 17,
            // the preview modes and the fallback.
            if (pdfFileInfo.hasOpenPassword()){
                if (inputPasswordDialog==null){
                    inputPasswordDialog = new PasswordInputDialog(mContext);
                }
                inputPasswordDialog.setPasswordListener(new PasswordInputDialog.OnPasswordListener() {
                    @Override
                    public void onPasswordEntered(String filePath,String password) {
                        // The result reuses the launching intent, so its KEY_INTENT_FUNCTION extra
                        // goes back to the caller too.
                        Intent intent = getIntent();
                        // filePath is the path the dialog received through setFile(itemData).
                        intent.putExtra(RESULT_DATA_FILE, new File(filePath));
                        intent.putExtra(RESULT_DATA_PDF_PASSWORD,password);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
                inputPasswordDialog
                        .setFile(itemData)
                        .show();
            }else {
                Intent intent = getIntent();
                intent.putExtra(RESULT_DATA_FILE, itemData);
                setResult(RESULT_OK, intent);
                finish();
            }
        }else if (documentListViewModel.functionType.getValue() == 13){
            //PDF拆分
            PdfFileInfo pdfFileInfo = new PdfFileInfo();
            pdfFileInfo.bindPdf(itemData.getPath());//itemData的type是File，所以需要这个方法转为String
            // A protected PDF is refused with a toast, and the list stays open.
            if (pdfFileInfo.hasOpenPassword()){
                ToastUtils.showShort(R.string.wordsplit_nopassword);
            }else {
                PDF2SplitActivity.goPDF2SplitActivity(mContext,
                        itemData.getPath(),null);
                finish();
            }
        }else if (documentListViewModel.functionType.getValue() == 11 || documentListViewModel.functionType.getValue() == 22){
            //文档预览
            if (ArrayUtils.contains(DocumentUtils.PDF_FORMAT, FileUtils.getFileExtension(itemData).toUpperCase())) {
                PdfFileInfo pdfFileInfo = new PdfFileInfo();
                pdfFileInfo.bindPdf(itemData.getPath());//itemData的type是File，所以需要这个方法转为String
                if (pdfFileInfo.hasOpenPassword()){
                    if (inputPasswordDialog==null){
                        inputPasswordDialog = new PasswordInputDialog(mContext);
                    }
                    inputPasswordDialog.setPasswordListener(new PasswordInputDialog.OnPasswordListener() {
                        @Override
                        public void onPasswordEntered(String filePath,String password) {
                            DocumentPreviewActivity.goDocumentPreviewActivity(mContext, filePath, password);
                        }
                    });
                    inputPasswordDialog
                            .setFile(itemData)
                            .show();
                }else {
                    DocumentPreviewActivity.goDocumentPreviewActivity(mContext, itemData.getPath(), null);
                }
            } else {
                WordPreviewUtils.openFileIntent(mContext, itemData.getPath());
            }
        }else if (documentListViewModel.functionType.getValue() == 18){
            //PDF加密
            PdfEncryptActivity.goPdfEncryptActivity(mContext,itemData.getPath());
            finish();
        }else if (documentListViewModel.functionType.getValue() == 19){
            //PDF解密
            PdfDecryptActivity.goPdfDecryptActivity(mContext,itemData.getPath());
            finish();
        }else if (documentListViewModel.functionType.getValue() == 17){
            //PDF添加水印
            PdfFileInfo pdfFileInfo = new PdfFileInfo();
            pdfFileInfo.bindPdf(itemData.getPath());//itemData的type是File，所以需要这个方法转为String
            if (pdfFileInfo.hasOpenPassword()){
                if (inputPasswordDialog==null){
                    inputPasswordDialog = new PasswordInputDialog(mContext);
                }
                inputPasswordDialog.setPasswordListener(new PasswordInputDialog.OnPasswordListener() {
                    @Override
                    public void onPasswordEntered(String filePath,String password) {
                        PdfWaterMarkActivity.goPdfWaterMarkActivity(mContext,filePath,password);
                        finish();
                    }
                });
                inputPasswordDialog
                        .setFile(itemData)
                        .show();
            }else {
                PdfWaterMarkActivity.goPdfWaterMarkActivity(mContext,itemData.getPath(),null);
            }
        }else if (documentListViewModel.functionType.getValue() == 20){
            //文件压缩
            ClickActionHelper.getInstance()
                    .performAction(this, new ClickActionHelper.ActionCallback() {
                        @Override
                        public void onAction() {
                            compress(itemData);
                        }
                    });

        }else if (documentListViewModel.functionType.getValue() == 21){
            //属性浏览
            pop.show(view,new ZFileBean(itemData),false);
        }else if (documentListViewModel.functionType.getValue() == 25){
            //Word转HTML
            convert(itemData.getPath(),25);
        }else if (documentListViewModel.functionType.getValue() == 23
                || documentListViewModel.functionType.getValue() == 24
                || documentListViewModel.functionType.getValue() == 25
                || documentListViewModel.functionType.getValue() == 26
                || documentListViewModel.functionType.getValue() == 27
                || documentListViewModel.functionType.getValue() == 28
                || documentListViewModel.functionType.getValue() == 29) {
            //直接在后台转换
            convert(itemData.getPath(), documentListViewModel.functionType.getValue());
        } else {
            // Every other code opens ConvertActivity with the code. A protected PDF first asks for
            // a password, which is passed on to ConvertActivity.
            if (ArrayUtils.contains(DocumentUtils.PDF_FORMAT, FileUtils.getFileExtension(itemData).toUpperCase())) {
                PdfFileInfo pdfFileInfo = new PdfFileInfo();
                pdfFileInfo.bindPdf(itemData.getPath());//itemData的type是File，所以需要这个方法转为String
                if (pdfFileInfo.hasOpenPassword()){

                    if (inputPasswordDialog==null){
                        inputPasswordDialog = new PasswordInputDialog(mContext);
                    }
                    inputPasswordDialog.setPasswordListener(new PasswordInputDialog.OnPasswordListener() {
                        @Override
                        public void onPasswordEntered(String filePath,String password) {
                            ConvertActivity.goConvertActivity(mContext, itemData.getPath(), documentListViewModel.functionType.getValue(), password);
                        }
                    });
                    inputPasswordDialog
                            .setFile(itemData)
                            .show();

                }else {
                    ConvertActivity.goConvertActivity(mContext, itemData.getPath(), documentListViewModel.functionType.getValue(), null);
                    finish();
                }
            } else {
                ConvertActivity.goConvertActivity(mContext, itemData.getPath(), documentListViewModel.functionType.getValue(), null);
                finish();
            }

        }
    }


    /**
     * 文件压缩
     */
    private void compress(File itemData){
        // After confirmation, zips the file into the app's "compress" folder under the source's
        // base name; for example, Report.docx becomes compress/Report.zip. Any exception in
        // building the path or zipping shows the failure toast.
        new ConfirmDialog2(mContext, "是否压缩当前文件？", new ConfirmDialog2.OnConfirmListener() {
            @Override
            public void onConfirm() {
                try {
                    String saveFolder = VtbFileUtil.getBaseFilePath(mContext,"compress");
                    String savePath =saveFolder
                            + File.separator
                            + FileUtils.getFileNameNoExtension(itemData.getAbsolutePath())
                            + ".zip";
                    ZipUtils.zipFile(itemData.getAbsolutePath(), savePath);
                    ToastUtils.showLong(MessageFormat.format("压缩成功，请前往该文件夹下查看：{0}",saveFolder));
                } catch (Exception ex) {
                    ex.printStackTrace();
                    ToastUtils.showLong("压缩失败");
                }
            }
        }).show();
    }

    /**
     * Shows the loading dialog, runs the conversion on an IO thread, and handles the single result
     * on the main thread. Code 25 goes to Word2HtmlConverter with the source's base name, and
     * other codes go to FileConverter.convert. The path each converter returns is what the toast
     * shows and what code 25 opens.
     */
    private void convert(String sourcePath,int docType) {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Throwable {
                // A failed conversion goes to onError: no success toast, no web view.
                String outPath = VtbFileUtil.getBaseFilePath(mContext,"convert");
                // Output goes into a subfolder named for the current day in yyyyMMdd form, so
                // conversions made on the same day share one folder.
                String savePath = outPath + File.separator + TimeUtils.getNowString(new SimpleDateFormat("yyyyMMdd"));
                try {
                    if (docType == 25) {
                        Word2HtmlParams params = new Word2HtmlParams(mContext, sourcePath, savePath, FileUtils.getFileNameNoExtension(sourcePath));
                        Word2HtmlConverter converter = Word2HtmlConverter.getInstance();
                        outPath = converter.convert(params);
                    } else {
                        outPath = FileConverter.convert(savePath, sourcePath);
                    }
                    // A single onNext carries the result, and onComplete is never emitted, so all
                    // success handling sits in the observer's onNext.
                    emitter.onNext(outPath);
                } catch (Exception ex) {
                    emitter.onError(ex);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String path) {
                        // The dialog is hidden on both paths, here and in onError.
                        hideLoadingDialog();

                        ToastUtils.showLong(MessageFormat.format("转换成功，请前往该文件夹下查看：{0}",path));

                        if (docType == 25) {
                            // For code 25 the converter's HTML file is opened in a WebView
                            // before this screen closes.
                            WebViewActivity.start(path);
                        }
                        // Every successful conversion closes the list, including after opening the
                        // web view for code 25.
                        finish();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        hideLoadingDialog();
                        ToastUtils.showLong("转换失败");
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
