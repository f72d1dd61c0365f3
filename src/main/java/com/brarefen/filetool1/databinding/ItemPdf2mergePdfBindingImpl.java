/*
 * Concrete binding for the name-and-delete row: views are found by id into numbered slots and
 * passed to the parent, and with no variables declared, invalidation, pending checks and
 * executeBindings are all no-ops.
 */
package com.brarefen.filetool1.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dlzsflk.nxl.R;

public class ItemPdf2mergePdfBindingImpl extends ItemPdf2mergePdfBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // tv_name takes slot 1 and tv_delete slot 2; with the root in slot 0, mapBindings needs 3
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_delete, 2);
    }

    public ItemPdf2mergePdfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemPdf2mergePdfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent wants tvDelete before tvName, hence slot 2 is passed before slot 1.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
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
