/*
 * Implements the camera binding by collecting the layout's views into an 11-slot array, one slot
 * per view. It tracks pending work in a dirty-flag bitmask guarded by synchronized blocks. The
 * constructor passes slots 1 to 10 to the parent fields, clears view tags and calls invalidateAll
 * to schedule a first pass. setOnClickListener sets bit 0x1 and requests a rebind. executeBindings
 * takes and clears the flags under the lock, then gives one listener to the five clickable views.
 */
package com.brarefen.filetool1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dlzsflk.nxl.R;

public class ActivityCameraBindingImpl extends ActivityCameraBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 10 are found by these ids. Slots 0 to 5 are the root and the five views whose
        // tags the constructor clears.
        sViewsWithIds.put(R.id.surfacePreview, 6);
        sViewsWithIds.put(R.id.con_layout, 7);
        sViewsWithIds.put(R.id.statusBarView2, 8);
        sViewsWithIds.put(R.id.view_se, 9);
        sViewsWithIds.put(R.id.indicator, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 matches slots 0 through 10, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, which is consistent with onFieldChange ignoring every
        // change.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (com.brarefen.filetool1.widget.view.CameraIndicator) bindings[10]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (com.brarefen.common.widget.view.StatusBarView) bindings[8]
                , (androidx.camera.view.PreviewView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[9]
        );
        this.ivAlbum.setTag(null);
        this.ivBack.setTag(null);
        this.ivFlash.setTag(null);
        this.ivKuaimen.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCategory.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings assigns the listener even if
        // setOnClickListener was never called. In that case it assigns null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment replaces the flags instead of ORing them, but 0x2 alone still passes
            // the 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 17 is the only variable this binding accepts. Any other id returns false and changes
        // nothing.
        if (17 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            // The flag is set under the same lock that executeBindings uses to read and clear the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed in one locked step. A setter call that lands
            // afterwards sets its bit again and requests another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so all
        // five views receive the current listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivAlbum.setOnClickListener(onClickListener);
            this.ivBack.setOnClickListener(onClickListener);
            this.ivFlash.setOnClickListener(onClickListener);
            this.ivKuaimen.setOnClickListener(onClickListener);
            this.tvCategory.setOnClickListener(onClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to act on.
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
