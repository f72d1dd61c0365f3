/*
 * Shows a list of File objects in a RecyclerView using one of two row layouts, picked by a single
 * view type that applies to the whole adapter and is set through setViewType. onCreateViewHolder
 * inflates the matching data-binding layout. onBindViewHolder hands the file to that binding and
 * wires the click handlers. In the full layout, row tap, share, swipe toggle, rename and delete
 * each pass the row's current position and file to their own listener, while the simple layout
 * only passes row taps. Listener fields are read when the click happens, so a listener set after
 * binding still takes effect.
 */
package com.brarefen.filetool1.adapter;

import static androidx.recyclerview.widget.RecyclerView.NO_POSITION;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.dlzsflk.nxl.R;
import com.killua.ui.adapter.BaseRecyclerAdapter;
import com.killua.ui.adapter.BaseViewHolder;
import com.brarefen.filetool1.databinding.ItemFileBinding;
import com.brarefen.filetool1.databinding.ItemFileSimpleBinding;
import com.brarefen.filetool1.utils.DocumentUtils;

import java.io.File;

public class FileRecycleAdapter extends BaseRecyclerAdapter<File> {

    private String[] filterFormat = DocumentUtils.ALL_FORMAT;
    private OnItemShareClickListener<File> onItemShareClickListener;
    private OnItemSwipeClickListener<File> onItemSwipeClickListener;
    private OnItemRenameClickListener<File> onItemReNameClickListener;
    private OnItemDeleteClickListener<File> onItemDeleteClickListener;
    private String searchStr;
    private int viewType = VIEWTYPE_DEFAULT;
    /**
     * These two values are the only ones onCreateViewHolder recognises.
     */
    public static final int VIEWTYPE_DEFAULT = 1;
    public static final int VIEWTYPE_SIMPLE = 2;

    public FileRecycleAdapter(Context context) {
        super(context);
    }

    public void setOnItemDeleteClickListener(OnItemDeleteClickListener<File> onItemDeleteClickListener) {
        this.onItemDeleteClickListener = onItemDeleteClickListener;
    }

    public void setOnItemReNameClickListener(OnItemRenameClickListener<File> onItemReNameClickListener) {
        this.onItemReNameClickListener = onItemReNameClickListener;
    }

    public void setOnItemShareClickListener(OnItemShareClickListener<File> onItemShareClickListener) {
        this.onItemShareClickListener = onItemShareClickListener;
    }

    public void setOnItemSwipeClickListener(OnItemSwipeClickListener<File> onItemSwipeClickListener) {
        this.onItemSwipeClickListener = onItemSwipeClickListener;
    }

    /**
     * This does not notify the adapter, so rows that already exist keep their layout until the
     * list is refreshed; set it before the data is shown.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Every position reports the same type, so all rows share one layout.
     */
    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // The item is read once here for the binding, but the click handlers look it up again by
        // current position, so they stay correct after inserts or removals move the row.
        File file = getItem(position);
        // The holder's class decides which handlers get wired; a holder of any other class gets
        // nothing bound.
        if (holder instanceof FileViewHolder) {
            FileViewHolder h = (FileViewHolder) holder;
            h.getViewDataBinding()
                    .layoutConstraint
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The position is resolved when the click happens; NO_POSITION means
                            // the row is being removed or the data changed before a layout pass,
                            // so the click is dropped.
                            if (onItemClickListener != null && holder.getBindingAdapterPosition() != NO_POSITION) {
                                // Any exception thrown by the item-click listener is caught, shown
                                // as a short toast with the file-load error string, and printed,
                                // so a failing open does not crash the list.
                                try {
                                    onItemClickListener.onItemClick(v, holder.getBindingAdapterPosition(), getItem(holder.getBindingAdapterPosition()));
                                } catch (Exception e) {
                                    ToastUtils.showShort(R.string.fileloadexception);
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
            // Share, swipe and rename follow the same rule: they forward only when their listener
            // is set and the holder still has a valid position.
            h.getViewDataBinding().ivShare.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (onItemShareClickListener != null && holder.getBindingAdapterPosition() != NO_POSITION) {
                        onItemShareClickListener.onShare(v, holder.getBindingAdapterPosition(), getItem(holder.getBindingAdapterPosition()));
                    }
                }
            });
            h.getViewDataBinding().ivSwipe.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (onItemSwipeClickListener != null && holder.getBindingAdapterPosition() != NO_POSITION) {
                        onItemSwipeClickListener.onSwipe(v, holder.getBindingAdapterPosition(), getItem(holder.getBindingAdapterPosition()));
                    }
                    // The swipe listener runs first. Then the row's menu closes if it is open and
                    // opens if not, animated.
                    if (h.getViewDataBinding().layoutSwipe.isOpened()) {
                        h.getViewDataBinding().layoutSwipe.close(true);
                    } else {
                        h.getViewDataBinding().layoutSwipe.open(true);
                    }
                }
            });
            h.getViewDataBinding().tvRename.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (onItemReNameClickListener != null && holder.getBindingAdapterPosition() != NO_POSITION) {
                        onItemReNameClickListener.onRename(v, holder.getBindingAdapterPosition(), getItem(holder.getBindingAdapterPosition()));
                    }
                }
            });
            h.getViewDataBinding().tvDelete.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (onItemDeleteClickListener != null && holder.getAdapterPosition() != NO_POSITION) {
                        onItemDeleteClickListener.onDelete(v, holder.getAdapterPosition(), getItem(holder.getAdapterPosition()));
                    }
                }
            });
            // Passes the file to the layout's data binding, whose expressions decide what the row
            // displays.
            h.getViewDataBinding().setFile(file);
        } else if (holder instanceof FileSimpleViewholder) {
            final FileSimpleViewholder viewholder = (FileSimpleViewholder) holder;
            // A simple row is clickable across its whole itemView and has no share, swipe, rename
            // or delete actions; listener errors are handled the same way as in the full row.
            viewholder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null && holder.getBindingAdapterPosition() != NO_POSITION) {
                        try {
                            onItemClickListener.onItemClick(v, holder.getBindingAdapterPosition(), getItem(holder.getBindingAdapterPosition()));
                        } catch (Exception e) {
                            ToastUtils.showShort(R.string.fileloadexception);
                            e.printStackTrace();
                        }
                    }
                }
            });
            viewholder.getViewDataBinding().setFile(file);
        }

    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The viewType argument comes from getItemViewType, which is the adapter-wide field.
        // Layouts are inflated against the parent without attaching, because RecyclerView attaches
        // them itself.
        if (viewType == VIEWTYPE_DEFAULT)
            return new FileViewHolder(ItemFileBinding.inflate(mLayoutInflater, parent, false));
        else if (viewType == VIEWTYPE_SIMPLE)
            return new FileSimpleViewholder(ItemFileSimpleBinding.inflate(mLayoutInflater, parent, false));
        return null;
    }

    /**
     * These holders only fix the generic binding type, so getViewDataBinding in onBindViewHolder
     * returns the matching generated binding class.
     */
    static class FileViewHolder extends BaseViewHolder<ItemFileBinding> {
        public FileViewHolder(ItemFileBinding binding) {
            super(binding);
        }
    }

    static class FileSimpleViewholder extends BaseViewHolder<ItemFileSimpleBinding> {
        public FileSimpleViewholder(ItemFileSimpleBinding binding) {
            super(binding);
        }
    }

    /**
     * One callback interface per row action; each receives the clicked view, the row's position at
     * click time, and the item at that position.
     */
    public interface OnItemShareClickListener<T> {
        void onShare(View v, int position, T t);

    }

    public interface OnItemSwipeClickListener<T> {
        void onSwipe(View v, int position, T t);

    }

    public interface OnItemRenameClickListener<T> {
        void onRename(View v, int position, T t);

    }

    public interface OnItemDeleteClickListener<T> {
        void onDelete(View v, int position, T t);

    }
}
