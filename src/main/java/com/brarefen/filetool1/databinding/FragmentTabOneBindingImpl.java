/*
 * Binds a 35-slot layout in which slots 31–34 hold the RadioGroup, the two GridLayouts and the
 * FrameLayout found by id. Slots 1–30 hold clickable views, any of which may be absent. The
 * constructor collects the present ones, tags each with a code string, and then requests a full
 * bind. The listener setter and setVariable id 17 set bit 0x1 and invalidateAll sets 0x2.
 * executeBindings clears the flags under the lock and, if either bit was set, hands the current
 * listener to every collected view.
 */
package com.brarefen.filetool1.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dlzsflk.nxl.R;

import java.util.ArrayList;
import java.util.List;

public class FragmentTabOneBindingImpl extends FragmentTabOneBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rg, 31);
        sViewsWithIds.put(R.id.gl01, 32);
        sViewsWithIds.put(R.id.gl02, 33);
        sViewsWithIds.put(R.id.container5, 34);
    }

    @NonNull
    private final View[] mClickViews;

    public FragmentTabOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, null, sViewsWithIds));
    }

    private FragmentTabOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[34]
                , (GridLayout) bindings[32]
                , (GridLayout) bindings[33]
                , (RadioGroup) bindings[31]
        );
        ((View) bindings[0]).setTag(null);
        // Slot 1 is tv_scan and slot code + 1 the tile of that function code (16 has none). Each tile
        // keeps its android:tag, the code, which the click handler reads.
        List<View> clickViews = new ArrayList<>();
        // Null slots are skipped, so the click array holds only views the layout actually has; if
        // one of the 30 slots is empty, the array ends up with 29 views.
        for (int slot = 1; slot <= 30; slot++) {
            if (bindings[slot] != null) {
                View view = (View) bindings[slot];
                // The tag is the slot number minus one, as a string: slot 5 gets "4", slot 30 gets
                // "29", and slot 1 gets null.
                view.setTag(slot == 1 ? null : String.valueOf(slot - 1));
                clickViews.add(view);
            }
        }
        // The array is fixed from here on, and executeBindings walks only this array, so a view
        // missing at construction never receives the listener.
        this.mClickViews = clickViews.toArray(new View[0]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x2 outright is enough, since the check in executeBindings accepts it in
            // place of the listener bit.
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
        // Either bit triggers the same work: the listener, possibly null, goes to each collected
        // view, and the tags set in the constructor are left unchanged.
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

    private long mDirtyFlags = 0xffffffffffffffffL;
}
