/*
 * Binds one click listener to six views of the page-size layout and gives five of those views the
 * integer tags 0 to 4. Two dirty bits drive the work: setOnClickListener raises 0x1, invalidateAll
 * raises 0x2, and each then requests a rebind. executeBindings takes and clears the flags, then
 * reapplies only what the bits select. The constructor calls invalidateAll, so the first pass
 * writes both the listeners and the tags.
 */
package com.brarefen.filetool1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityDocumentPageSizeBindingImpl extends ActivityDocumentPageSizeBinding {

    /**
     * Holds the views from binding slots 1 to 6, in that order; slot 0 is the root and gets no
     * listener.
     */
    @NonNull
    private final View[] mClickViews;

    public ActivityDocumentPageSizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private ActivityDocumentPageSizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.mClickViews = new View[]{
                (View) bindings[1],
                (View) bindings[2],
                (View) bindings[3],
                (View) bindings[4],
                (View) bindings[5],
                (View) bindings[6]
        };
        for (View view : mClickViews) {
            view.setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 is set here, but the listener branch tests mask 0x3, so a full refresh
            // reapplies the listener as well as the tags.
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
        if (17 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
        // For example, flags of 0x1 after setOnClickListener pass this test, while 0x1 & 0x2 is
        // zero, so the tags are left alone.
        if ((dirtyFlags & 0x3L) != 0) {
            for (View view : mClickViews) {
                view.setOnClickListener(mOnClickListener);
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // android:tag="@{0}" to "@{4}": the page-size type that each row returns
            for (int i = 1; i < mClickViews.length; i++) {
                // For example, i runs from 1 to 5, so mClickViews[1] gets tag 0 and mClickViews[5]
                // gets tag 4, while mClickViews[0] keeps the null tag the constructor gave it.
                mClickViews[i].setTag(i - 1);
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
