/*
 * Binds a three-slot title bar with no id map: slot 1 is the ImageView that takes the click
 * listener, and slot 2 is a TextView that shows the title. Each setter stores its value, sets its
 * own dirty bit (0x1 for the listener, 0x2 for the title) and schedules a rebind. invalidateAll
 * sets 0x4, which executeBindings treats as both. The rebind copies and clears the flags under the
 * lock, then applies only the values whose own bit, or 0x4, is set.
 */
package com.brarefen.filetool1.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class IncludeTitlebarBindingImpl extends IncludeTitlebarBinding {

    @NonNull
    private final View[] mClickViews;
    @NonNull
    private final TextView mboundView2;

    public IncludeTitlebarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private IncludeTitlebarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
        );
        ((View) bindings[0]).setTag(null);
        this.mClickViews = new View[]{(View) bindings[1]};
        for (View view : mClickViews) {
            view.setTag(null);
        }
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 means everything is dirty. Setting it alone drops 0x1 and 0x2, which costs
            // nothing because both masks in executeBindings include 0x4.
            mDirtyFlags = 0x4L;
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
        // Id 23 carries the title; a value that is not a String fails the cast with
        // ClassCastException.
        if (23 == variableId) {
            setTitleStr((String) variable);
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
    public void setTitleStr(@Nullable String titleStr) {
        this.mTitleStr = titleStr;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 is the listener bit plus the full bit. After setTitleStr alone the flags are 0x2,
        // 0x2 & 0x5 is 0, and the listener is not reassigned.
        if ((dirtyFlags & 0x5L) != 0) {
            for (View view : mClickViews) {
                view.setOnClickListener(mOnClickListener);
            }
        }
        // 0x6 is the title bit plus the full bit. A null title goes to setText unchanged and
        // displays as empty text.
        if ((dirtyFlags & 0x6L) != 0) {
            mboundView2.setText(mTitleStr);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
