/*
 * Concrete binding for the image-row layout: it finds the three views by id through a slot table
 * and hands them to the parent's fields, and with no bindable variables every rebinding hook does
 * nothing.
 */
package com.brarefen.filetool1.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dlzsflk.nxl.R;

public class ItemPdf2mergeImgBindingImpl extends ItemPdf2mergeImgBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array mapBindings returns; slot 0 is the root,
        // which is why mapBindings is asked for 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_img, 1);
        sViewsWithIds.put(R.id.tv_page_size, 2);
        sViewsWithIds.put(R.id.tv_delete, 3);
    }

    public ItemPdf2mergeImgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemPdf2mergeImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes ivImg, tvDelete, tvPageSize in that order, so slots are read as 1, 3,
        // 2; reading them in table order would put the page-size view into tvDelete.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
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
