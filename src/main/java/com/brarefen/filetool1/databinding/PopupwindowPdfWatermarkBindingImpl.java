/*
 * Concrete popup binding that maps three views by id and passes them to the parent; it declares no
 * variables, so its dirty flag only tracks whether the rebind after invalidateAll has run yet.
 */
package com.brarefen.filetool1.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dlzsflk.nxl.R;

public class PopupwindowPdfWatermarkBindingImpl extends PopupwindowPdfWatermarkBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // rg_size, rg_color and tv_confirm take slots 1, 2, 3 after the root in slot 0, matching
        // the 4 slots mapBindings allocates.
        sViewsWithIds.put(R.id.rg_size, 1);
        sViewsWithIds.put(R.id.rg_color, 2);
        sViewsWithIds.put(R.id.tv_confirm, 3);
    }

    public PopupwindowPdfWatermarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PopupwindowPdfWatermarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order is rgColor, rgSize, tvConfirm, so slots are read 2, 1, 3; reading them in
        // table order would swap the two radio groups with no error, since both casts succeed.
        super(bindingComponent, root, 0
                , (RadioGroup) bindings[2]
                , (RadioGroup) bindings[1]
                , (TextView) bindings[3]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so the pass only clears the flag; hasPendingBindings then reports
        // false until invalidateAll sets 0x1 again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
