/*
 * Binds the convert-success layout. It maps six views, putting the included title bar in slot 3
 * and an icon with no id in slot 1. It applies the file icon and click listener when their dirty
 * bits are set. Setters mark bit 0x1 for the icon and 0x2 for the listener, and 0x4 means a full
 * refresh. executeBindings reads and clears the bits under the lock, updates the icon and the
 * listeners on the open button and title bar, then runs the title bar's bindings.
 */
package com.brarefen.filetool1.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.dlzsflk.nxl.R;

public class ActivityConvertSucceedBindingImpl extends ActivityConvertSucceedBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"include_titlebar"}, new int[]{3}, new int[]{R.layout.include_titlebar});
        sViewsWithIds = new SparseIntArray();
        // The name and path views take slots 4 and 5; slot 2, the open button, has no id here and
        // is found by its binding tag.
        sViewsWithIds.put(R.id.tv_file_name, 4);
        sViewsWithIds.put(R.id.tv_file_path, 5);
    }

    @NonNull
    private final ImageView mboundView1;

    public ActivityConvertSucceedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityConvertSucceedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot numbers: title bar 3, name 4, path
        // 5, open button 2.
        super(bindingComponent, root, 0
                , (IncludeTitlebarBinding) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[2]
        );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // The open button is cleared like the icon, since both were located by tag rather than by
        // id.
        this.tvOpen.setTag(null);
        setContainedBinding(this.includeTitleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies in both masks, so one full refresh updates both the icon and the listeners.
            mDirtyFlags = 0x4L;
        }
        includeTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return includeTitleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 11 and 17 match the two setters; any other id returns false.
        if (11 == variableId) {
            setFileIconRes((Integer) variable);
            return true;
        }
        if (17 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFileIconRes(@Nullable Integer fileIconRes) {
        this.mFileIconRes = fileIconRes;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of variable 11, then schedules executeBindings.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 means the icon or a full refresh changed; a null icon, as before any is set, leaves
        // the image unchanged.
        if ((dirtyFlags & 0x5L) != 0 && mFileIconRes != null) {
            mboundView1.setImageResource(mFileIconRes);
        }
        // 0x6 means the listener or a full refresh changed; the open button and the title bar get
        // the same listener.
        if ((dirtyFlags & 0x6L) != 0) {
            tvOpen.setOnClickListener(mOnClickListener);
            includeTitleBar.setOnClickListener(mOnClickListener);
        }
        // Runs the title bar's pending bindings after this layout's own.
        executeBindingsOn(includeTitleBar);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * All ones until invalidateAll in the constructor sets it to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
