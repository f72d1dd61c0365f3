/*
 * Collects rows in PDF2MergeAdapter: PDFs chosen through DocumentListActivity along with their
 * passwords, or pictures from the album, up to nine per pick. Tapping a filled row opens
 * DocumentPageSizeActivity, whose result sets that row's page size, while tapping the empty slot
 * opens the picker dialog for the screen's type. merge copies the rows and works off the main
 * thread: it imports every page of each PDF, draws each image on its own page into one new
 * document, saves it under a timestamped name, and closes the screen with a toast naming the path.
 */
package com.brarefen.filetool1.ui.document;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.VtbFileUtil;
import com.brarefen.filetool1.adapter.PDF2MergeAdapter;
import com.brarefen.filetool1.databinding.ActivityPdf2MergeBinding;
import com.brarefen.filetool1.dialog.PictureSelectDialog;
import com.brarefen.filetool1.entitys.MergeFileEntity;
import com.brarefen.filetool1.utils.GlideEngine;
import com.dlzsflk.nxl.R;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Type 0 (PDF合并) gathers PDFs, type 1 (JPG转PDF) images; both write the rows in order into one
 * PDF in the app's "merge" folder, each image on a page of the size chosen for it.
 */
public class PDF2MergeActivity extends BaseActivity<ActivityPdf2MergeBinding, BasePresenter> {

    /**
     * Request codes that tell apart the two results onActivityResult handles.
     */
    private static final int REQUEST_PDF = 1;
    private static final int REQUEST_PAGE_SIZE = 2;

    private PDF2MergeAdapter mergeAdapter;
    private PictureSelectDialog pictureSelectDialog;

    public static void start(Context context, int type, String title) {
        Intent intent = new Intent(context, PDF2MergeActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_pdf2_merge);
    }

    @Override
    public void initView() {
        binding.includeTitleBar.setTitleStr(getIntent().getStringExtra("title"));
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);
        binding.tvMerge.setOnClickListener(this::onClickCallback);
        binding.rvFiles.setLayoutManager(new LinearLayoutManager(mContext));
        mergeAdapter = new PDF2MergeAdapter(mContext);
        binding.rvFiles.setAdapter(mergeAdapter);
        // A null item stands for the add slot; any other row is a file, and its position goes to
        // the size screen and comes back with the result.
        mergeAdapter.setOnItemClickListener((view, position, item) -> {
            if (item != null) {
                DocumentPageSizeActivity.goDocumentListActivityForResult(this, position, REQUEST_PAGE_SIZE);
            } else {
                // The dialog gets the type passed to start(), or 0 when it is missing.
                pictureSelectDialog.showWithType(getIntent().getIntExtra("type", 0));
            }
        });
        pictureSelectDialog = new PictureSelectDialog(mContext).initView();
        pictureSelectDialog.setClickListener(view -> {
            if (view.getId() == R.id.tv_pdf) {
                // The chosen PDF comes back through onActivityResult under REQUEST_PDF.
                DocumentListActivity.goDocumentListActivityForResult(this, 12, REQUEST_PDF);
            } else {
                pickPictures();
            }
        });
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View view) {
        ClickUtils.applyPressedViewAlpha(view);
        switch (view.getId()) {
            case R.id.iv_left_back: onBackPressed();break;
            case R.id.tv_merge: merge();break;
        }
    }

    private void pickPictures() {
        // setCount(9) limits each pick to nine pictures, and picking again adds more rows. The
        // authority must match the FileProvider the app declares.
        EasyPhotos.createAlbum(mContext, false, false, GlideEngine.getInstance()).setCount(9).setFileProviderAuthority("com.dlzsflk.nxl.fileProvider")
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                        for (Photo photo : photos) {
                            // Images carry no password; the true flag marks the row as an image
                            // for merge.
                            mergeAdapter.addItem(new MergeFileEntity(photo.path, null, true));
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing result Intent leaves the rows unchanged.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_PDF) {
            File file = (File) data.getSerializableExtra(DocumentListActivity.RESULT_DATA_FILE);
            // The password may be null, and merge turns null into an empty string when loading.
            mergeAdapter.addItem(new MergeFileEntity(file.getPath(), data.getStringExtra(DocumentListActivity.RESULT_DATA_PDF_PASSWORD), false));
        } else if (requestCode == REQUEST_PAGE_SIZE) {
            // The row position sent to the size screen returns here, so the size is set on that
            // row and the row is redrawn to show it.
            int position = data.getIntExtra(DocumentPageSizeActivity.ADAPTERPOSITION, -1);
            mergeAdapter.getItem(position).setPageSizeType(data.getIntExtra(DocumentPageSizeActivity.PAGESIZETYPE, 0));
            mergeAdapter.notifyItemChanged(position);
        }
    }

    private void merge() {
        // The rows are copied so the background job works on a fixed snapshot even if the list
        // changes while it runs.
        List<MergeFileEntity> items = new ArrayList<>(mergeAdapter.getItems());
        if (items.isEmpty()) {
            ToastUtils.showShort("请先添加文件");
            return;
        }
        showLoadingDialog();
        Observable.fromCallable(() -> {
            // yyyyMMddHHmmss names the output down to the second.
            File out = new File(VtbFileUtil.getBaseFilePath(mContext, "merge"),
                    TimeUtils.getNowString(new SimpleDateFormat("yyyyMMddHHmmss")) + ".pdf");
            // Imported pages read from their source, so the sources stay open until the save.
            List<PDDocument> sources = new ArrayList<>();
            // try-with-resources closes target when the try ends, before the finally closes the
            // sources, so every opened document is released on success and on failure alike.
            try (PDDocument target = new PDDocument()) {
                for (MergeFileEntity item : items) {
                    if (item.isImage()) {
                        addImagePage(target, item);
                    } else {
                        // Each PDF is opened with its stored password or an empty one; a wrong or
                        // missing password throws and ends the whole merge with the error toast.
                        PDDocument source = PDDocument.load(new File(item.getPath()), item.getPassword() == null ? "" : item.getPassword());
                        sources.add(source);
                        for (PDPage page : source.getPages()) {
                            // Pages are appended in row order; for example, a 3-page PDF followed
                            // by a 2-page one gives pages 1–3 and 4–5.
                            target.importPage(page);
                        }
                    }
                }
                // Nothing is written until every row has been added, so a failing row produces no
                // output file.
                target.save(out);
            } finally {
                for (PDDocument source : sources) {
                    source.close();
                }
            }
            return out.getPath();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(path -> {
                    hideLoadingDialog();
                    // The screen title also serves as the operation name in the message.
                    ToastUtils.showLong(MessageFormat.format("{0}成功，文件已保存到：{1}", getIntent().getStringExtra("title"), path));
                    finish();
                }, e -> {
                    hideLoadingDialog();
                    // Every failure gets the same message, whether it is a bad password, an
                    // unreadable image or a write error.
                    ToastUtils.showShort(R.string.fileloadexception);
                });
    }

    /**
     * The image is scaled to fit the page and centred; at original size the page is the image's.
     */
    private static void addImagePage(PDDocument target, MergeFileEntity item) throws IOException {
        PDImageXObject image = PDImageXObject.createFromFile(item.getPath(), target);
        PDRectangle size;
        // 1 and 2 swap height and width to give landscape A3 and A4, and 3 and 4 are portrait; 0
        // or any other value uses the image's pixel size as the page size in points.
        switch (item.getPageSizeType()) {
            case 1: size = new PDRectangle(PDRectangle.A3.getHeight(), PDRectangle.A3.getWidth());break;
            case 2: size = new PDRectangle(PDRectangle.A4.getHeight(), PDRectangle.A4.getWidth());break;
            case 3: size = PDRectangle.A3;break;
            case 4: size = PDRectangle.A4;break;
            // At this size the scale below is 1 and the image fills the page with no margins.
            default: size = new PDRectangle(image.getWidth(), image.getHeight());
        }
        PDPage page = new PDPage(size);
        target.addPage(page);
        // The smaller ratio makes the image fit both ways. For example, a 1000×500 image on
        // portrait A4 (about 595×842) gets min(0.595, 1.684) = 0.595 and is drawn at 595×297.5,
        // with about 272 points above and below.
        float scale = Math.min(size.getWidth() / image.getWidth(), size.getHeight() / image.getHeight());
        float width = image.getWidth() * scale;
        float height = image.getHeight() * scale;
        // Closing the content stream finishes the page's drawing and must happen before the
        // document is saved.
        try (PDPageContentStream content = new PDPageContentStream(target, page)) {
            content.drawImage(image, (size.getWidth() - width) / 2, (size.getHeight() - height) / 2, width, height);
        }
    }
}
