/*
 * Binds an eight-slot file row whose root, a SwipeRevealLayout in slot 0, doubles as the
 * layoutSwipe field. Slots 3–7 are found by id, and slots 1 and 2 are two TextViews kept
 * privately. setFile, or setVariable with id 10, stores the file, sets bit 0x1 and schedules a
 * rebind; invalidateAll sets 0x2. On rebind, either bit makes slot 1 show the file name and slot 2
 * the line built by ItemFileSimpleBindingImpl.fileInfo, so both row types format details the same
 * way.
 */
package com.brarefen.filetool1.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.brarefen.filetool1.widget.view.SwipeRevealLayout;
import com.dlzsflk.nxl.R;

import java.io.File;

public class ItemFileBindingImpl extends ItemFileBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_constraint, 3);
        sViewsWithIds.put(R.id.iv_share, 4);
        sViewsWithIds.put(R.id.iv_swipe, 5);
        sViewsWithIds.put(R.id.tv_rename, 6);
        sViewsWithIds.put(R.id.tv_delete, 7);
    }

    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ItemFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ItemFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root and is passed up as layoutSwipe, so the root view must be a
        // SwipeRevealLayout or this cast fails.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (ConstraintLayout) bindings[3]
                , (SwipeRevealLayout) bindings[0]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
        );
        ((View) bindings[0]).setTag(null);
        // Slots 1 and 2 have no id entry, so these private fields are the only way this class
        // reaches them.
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (10 == variableId) {
            setFile((File) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFile(@Nullable File file) {
        this.mFile = file;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null file sets null text on both views. Otherwise the name is File.getName, only
            // the last path segment, and the second line reads the modification time from the file
            // system.
            mboundView1.setText(mFile == null ? null : mFile.getName());
            mboundView2.setText(mFile == null ? null : ItemFileSimpleBindingImpl.fileInfo(mFile));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
