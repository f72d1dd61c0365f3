/*
 * Binds a three-slot file row with no id map: slot 1 shows the file name and slot 2 the details
 * line from fileInfo. setFile or setVariable id 10 stores the file, sets bit 0x1 and schedules a
 * rebind, and invalidateAll sets 0x2. executeBindings clears the flags under the lock and
 * refreshes both texts when either bit was set. fileInfo is static and package-visible, so the
 * swipe row binding in this package reuses it.
 */
package com.brarefen.filetool1.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.io.File;

public class ItemFileSimpleBindingImpl extends ItemFileSimpleBinding {

    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ItemFileSimpleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemFileSimpleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No view is passed to the base class; the two TextViews are held only in this class.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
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
            mboundView1.setText(mFile == null ? null : mFile.getName());
            // A null file skips fileInfo, which dereferences its argument, and both views get null
            // text.
            mboundView2.setText(mFile == null ? null : fileInfo(mFile));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The second line of a file row: when it was last changed, then its size.
     */
    static String fileInfo(File file) {
        // Joins three parts: the modification time, formatted by TimeUtils with the yyyy-MM-dd
        // HH:mm pattern (minute precision), two spaces, and the size text from FileUtils. A file
        // that does not exist reports lastModified 0, and that value is formatted like any other
        // time.
        return TimeUtils.millis2String(file.lastModified(), "yyyy-MM-dd HH:mm") + "  " + FileUtils.getSize(file);
    }
}
