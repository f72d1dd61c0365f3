/*
 * Concrete binding for the page row: a static id table tells mapBindings which slot each view goes
 * in, the constructor hands those views to the parent, and because no variables exist the
 * rebinding overrides do nothing.
 */
package com.brarefen.filetool1.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dlzsflk.nxl.R;

public class ItemPdfPageBindingImpl extends ItemPdfPageBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are iv_page, cb_select and tv_page; slot 0 holds the root, giving the count
        // of 4 passed to mapBindings.
        sViewsWithIds.put(R.id.iv_page, 1);
        sViewsWithIds.put(R.id.cb_select, 2);
        sViewsWithIds.put(R.id.tv_page, 3);
    }

    public ItemPdfPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemPdfPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order is cbSelect, ivPage, tvPage, so slots are read as 2, 1, 3; each cast throws
        // ClassCastException if a view in the layout changes type.
        super(bindingComponent, root, 0
                , (CheckBox) bindings[2]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
