/*
 * Renders every page of one PDF to a bitmap off the main thread and shows the pages with a page
 * counter and an optional checkbox. Rows appear only after loadPages hands its bitmaps to
 * addAllAndClear on the main thread. Selection lives in selectedPages, keyed by adapter position,
 * and each bind redraws the checkbox from it.
 */
package com.brarefen.filetool1.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.brarefen.filetool1.databinding.ItemPdfPageBinding;
import com.dlzsflk.nxl.R;
import com.killua.ui.adapter.BaseRecyclerAdapter;
import com.killua.ui.adapter.BaseViewHolder;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The pages of one PDF as bitmaps (item_pdf_page). When selectable, a tap toggles the page in
 * getSelectedPages (0-based, ascending).
 */
public class PdfPageAdapter extends BaseRecyclerAdapter<Bitmap> {

    /**
     * Target bitmap width in pixels; each page is scaled to fit it.
     */
    private static final int PAGE_WIDTH = 480;
    private final boolean selectable;
    private final TreeSet<Integer> selectedPages = new TreeSet<>();

    public PdfPageAdapter(Context context, boolean selectable) {
        super(context);
        this.selectable = selectable;
    }

    /**
     * Renders every page in the background, opening the file with the password when one is given.
     */
    public void loadPages(String path, String password) {
        Observable.fromCallable(() -> {
            List<Bitmap> pages = new ArrayList<>();
            // try-with-resources closes the document even if rendering throws; a null password is
            // passed as an empty string.
            try (PDDocument document = PDDocument.load(new File(path), password == null ? "" : password)) {
                PDFRenderer renderer = new PDFRenderer(document);
                for (int i = 0; i < document.getNumberOfPages(); i++) {
                    // Scale is 480 divided by the page width in points, e.g. a 595-point A4 page
                    // renders at about 0.81, giving a bitmap 480 px wide.
                    pages.add(renderer.renderImage(i, PAGE_WIDTH / document.getPage(i).getMediaBox().getWidth()));
                }
            }
            return pages;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::addAllAndClear, e -> ToastUtils.showShort(R.string.fileloadexception));
    }

    /**
     * Returns the live set, so the caller sees later toggles.
     */
    public TreeSet<Integer> getSelectedPages() {
        return selectedPages;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(ItemPdfPageBinding.inflate(mLayoutInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        ItemPdfPageBinding binding = (ItemPdfPageBinding) holder.getViewDataBinding();
        binding.ivPage.setImageBitmap(getItem(position));
        // Shows 1-based numbers, e.g. position 2 of 10 reads 3/10.
        binding.tvPage.setText((position + 1) + "/" + getItemCount());
        binding.cbSelect.setVisibility(selectable ? View.VISIBLE : View.GONE);
        // Set on every bind so that a recycled row does not keep another page's check.
        binding.cbSelect.setChecked(selectedPages.contains(position));
        if (selectable) {
            binding.getRoot().setOnClickListener(v -> {
                int page = holder.getBindingAdapterPosition();
                // remove returns false when the page was not selected, so one tap toggles the page
                // either way.
                if (!selectedPages.remove(page)) {
                    selectedPages.add(page);
                }
                binding.cbSelect.setChecked(selectedPages.contains(page));
            });
        }
    }
}
