/*
 * Binds a five-slot layout: the root in slot 0, the tvRequest TextView in slot 1, and the
 * TabLayout, ViewPager2 and FrameLayout in slots 2–4, found by id. Slot 1 is both a base-class
 * field and the only click view, so the listener given through setOnClickListener or setVariable
 * id 17 lands on that one TextView. The setters set bit 0x1 and invalidateAll sets 0x2.
 * executeBindings clears both under the lock and reassigns the listener when either was set.
 */
package com.brarefen.filetool1.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.dlzsflk.nxl.R;
import com.google.android.material.tabs.TabLayout;

public class FragmentTabThreeBindingImpl extends FragmentTabThreeBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
        sViewsWithIds.put(R.id.container, 4);
    }

    @NonNull
    private final View[] mClickViews;

    public FragmentTabThreeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentTabThreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 has no id entry in the map, yet it is passed up as the TextView and is reused
        // below as the click view.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[4]
                , (TabLayout) bindings[2]
                , (TextView) bindings[1]
                , (ViewPager2) bindings[3]
        );
        ((View) bindings[0]).setTag(null);
        // The array has one element, the same object as tvRequest. A listener set on tvRequest
        // directly is replaced whenever executeBindings runs with bit 0x1 or 0x2 set.
        this.mClickViews = new View[]{(View) bindings[1]};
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
        // This runs for a listener change or a full invalidate; a null listener removes the
        // TextView's click handling.
        if ((dirtyFlags & 0x3L) != 0) {
            for (View view : mClickViews) {
                view.setOnClickListener(mOnClickListener);
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The all-ones value is overwritten by invalidateAll in the constructor before any rebind can
     * read it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
