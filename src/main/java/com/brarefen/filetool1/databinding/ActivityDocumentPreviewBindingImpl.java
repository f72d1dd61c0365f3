/*
 * Binds the preview layout, which accepts no variables: it maps the root, the included title bar
 * and the page list, and it forwards refresh work to the title bar binding. Its own dirty flag
 * only records that a refresh is pending. executeBindings clears that flag and then runs the title
 * bar's bindings.
 */
package com.brarefen.filetool1.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dlzsflk.nxl.R;

public class ActivityDocumentPreviewBindingImpl extends ActivityDocumentPreviewBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Size 3 matches the slot count given to mapBindings. The title bar include sits under the
        // root at index 0, and its binding is stored in slot 1.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"include_titlebar"}, new int[]{1}, new int[]{R.layout.include_titlebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_pages, 2);
    }

    public ActivityDocumentPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityDocumentPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (IncludeTitlebarBinding) bindings[1]
                , (RecyclerView) bindings[2]
        );
        ((View) bindings[0]).setTag(null);
        // Makes this binding the title bar's container, so rebind requests from the child are
        // routed through this one.
        setContainedBinding(this.includeTitleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        includeTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // When no local change is pending, the answer depends only on whether the title bar still
        // has work to do.
        return includeTitleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTitleBar);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
