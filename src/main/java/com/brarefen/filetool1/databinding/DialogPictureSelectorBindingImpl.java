/*
 * Maps the picture selector dialog into four slots without an ID map, so every slot comes from the
 * layout's bound views. Slot 1 is both the tvPdf field and the first of three click views. One
 * listener is tracked with bit 0x1 for a change and 0x2 for a full invalidation. Executing
 * bindings clears the flags and gives all three views the current listener.
 */
package com.brarefen.filetool1.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class DialogPictureSelectorBindingImpl extends DialogPictureSelectorBinding {

    @NonNull
    private final View[] mClickViews;

    public DialogPictureSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Both the include and ID maps are null, so slots 1 to 3 are filled only from views the
        // layout marks for binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private DialogPictureSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        ((View) bindings[0]).setTag(null);
        // The view in slot 1 appears here as well as in the tvPdf field, so it also receives the
        // click listener.
        this.mClickViews = new View[]{(View) bindings[1], (View) bindings[2], (View) bindings[3]};
        for (View view : mClickViews) {
            view.setTag(null);
        }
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
        // Only variable ID 15, the listener, is accepted; other IDs return false.
        if (15 == variableId) {
            setOnCLickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setOnCLickListener(@Nullable View.OnClickListener onCLickListener) {
        this.mOnCLickListener = onCLickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Either dirty bit triggers the reassignment; for example, flags of 0x2 from the
        // constructor give 0x2 & 0x3, which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {
            for (View view : mClickViews) {
                view.setOnClickListener(mOnCLickListener);
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
