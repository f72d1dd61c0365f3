/*
 * Lists MergeFileEntity items. A PDF item shows as a row with its file name, and an image item
 * shows as a row with a Glide thumbnail and a page-size label. One extra add row always follows
 * them. Delete buttons remove the entity at the row's current position. The add row and the
 * page-size label report through onItemClickListener. Rows are typed by position and by isImage,
 * and each type inflates its own binding.
 */
package com.brarefen.filetool1.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.brarefen.filetool1.databinding.ItemClickAddBinding;
import com.brarefen.filetool1.databinding.ItemPdf2mergeImgBinding;
import com.brarefen.filetool1.databinding.ItemPdf2mergePdfBinding;
import com.brarefen.filetool1.entitys.MergeFileEntity;
import com.bumptech.glide.Glide;
import com.dlzsflk.nxl.R;
import com.killua.ui.adapter.BaseRecyclerAdapter;
import com.killua.ui.adapter.BaseViewHolder;

import java.io.File;
import java.util.List;

/**
 * The files to merge in order (item_pdf2merge_pdf, item_pdf2merge_img), then an add row
 * (item_click_add). The item listener gets the add row (with a null item) and the page-size
 * text of an image row.
 */
public class PDF2MergeAdapter extends BaseRecyclerAdapter<MergeFileEntity> {

    private static final int VIEWTYPE_PDF = 1;
    private static final int VIEWTYPE_IMG = 2;
    private static final int VIEWTYPE_ADD = 3;
    // DocumentPageSizeActivity's types 0..4, in its rows' order.
    private static final int[] PAGE_SIZE_NAMES = {R.string.page_original, R.string.page_a3_landscape,
            R.string.page_a4_landscape, R.string.page_a3_portrait, R.string.page_a4_portrait};

    public PDF2MergeAdapter(Context context) {
        super(context);
    }

    /**
     * Returns the backing list itself; changes made through it bypass adapter notifications.
     */
    public List<MergeFileEntity> getItems() {
        return mDatas;
    }

    public void addItem(MergeFileEntity item) {
        mDatas.add(item);
        // The new item takes index size-1, just before the add row, which shifts down one.
        notifyItemInserted(mDatas.size() - 1);
    }

    @Override
    public int getItemCount() {
        // The +1 is the add row, so an empty list still shows one row.
        return mDatas.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // A position equal to the data size is the add row, e.g. with 3 files, positions 0 to 2
        // are files and 3 is add.
        if (position == mDatas.size()) {
            return VIEWTYPE_ADD;
        }
        return getItem(position).isImage() ? VIEWTYPE_IMG : VIEWTYPE_PDF;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEWTYPE_PDF) {
            return new BaseViewHolder<>(ItemPdf2mergePdfBinding.inflate(mLayoutInflater, parent, false));
        } else if (viewType == VIEWTYPE_IMG) {
            return new BaseViewHolder<>(ItemPdf2mergeImgBinding.inflate(mLayoutInflater, parent, false));
        }
        return new BaseViewHolder<>(ItemClickAddBinding.inflate(mLayoutInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Positions are read when tapped, not at bind time, so a row shifted by earlier removals
        // still deletes its own item.
        View.OnClickListener delete = v -> reMoveItem(holder.getBindingAdapterPosition());
        View.OnClickListener click = v -> {
            int at = holder.getBindingAdapterPosition();
            if (onItemClickListener != null) {
                // The add row has no entity, so it reports a null item.
                onItemClickListener.onItemClick(v, at, at < mDatas.size() ? getItem(at) : null);
            }
        };
        if (holder.getViewDataBinding() instanceof ItemPdf2mergePdfBinding) {
            ItemPdf2mergePdfBinding binding = (ItemPdf2mergePdfBinding) holder.getViewDataBinding();
            binding.tvName.setText(FileUtils.getFileName(getItem(position).getPath()));
            binding.tvDelete.setOnClickListener(delete);
        } else if (holder.getViewDataBinding() instanceof ItemPdf2mergeImgBinding) {
            ItemPdf2mergeImgBinding binding = (ItemPdf2mergeImgBinding) holder.getViewDataBinding();
            Glide.with(mContext).load(new File(getItem(position).getPath())).into(binding.ivImg);
            // getPageSizeType must be 0..4, or the array lookup throws.
            binding.tvPageSize.setText(PAGE_SIZE_NAMES[getItem(position).getPageSizeType()]);
            binding.tvPageSize.setOnClickListener(click);
            binding.tvDelete.setOnClickListener(delete);
        } else {
            // Only the add row reaches here, and its whole row is clickable.
            holder.getViewDataBinding().getRoot().setOnClickListener(click);
        }
    }
}
