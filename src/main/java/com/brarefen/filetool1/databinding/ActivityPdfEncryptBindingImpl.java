/*
 * Binds the encrypt layout by sharing one click listener between the view in slot 1 and the
 * included title bar, while the password, file name and save path views come from the id map.
 * setOnClickListener raises bit 0x1 and invalidateAll raises 0x2. A rebind takes and clears the
 * flags, reapplies the listener if either bit is set, and then executes the title bar's bindings.
 */
package com.brarefen.filetool1.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dlzsflk.nxl.R;

public class ActivityPdfEncryptBindingImpl extends ActivityPdfEncryptBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(6);
        // Slot 2 holds the title bar's binding, slot 1 the clickable view, and slots 3 to 5 the
        // id-mapped views, for six in all.
        sIncludes.setIncludes(0, new String[]{"include_titlebar"}, new int[]{2}, new int[]{R.layout.include_titlebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_file_name, 3);
        sViewsWithIds.put(R.id.et_password, 4);
        sViewsWithIds.put(R.id.tv_save_path, 5);
    }

    @NonNull
    private final View mboundView1;

    public ActivityPdfEncryptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityPdfEncryptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EditText) bindings[4]
                , (IncludeTitlebarBinding) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
        );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        // Must precede invalidateAll so that the first refresh already treats the title bar as
        // this binding's child.
        setContainedBinding(this.includeTitleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        return includeTitleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 17 is the one variable this layout accepts; any other id is declined with false.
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
        // For example, flags of 0x1 from a new listener pass this test, and so does the 0x2 from a
        // refresh; only a flag value of zero skips it.
        if ((dirtyFlags & 0x3L) != 0) {
            mboundView1.setOnClickListener(mOnClickListener);
            includeTitleBar.setOnClickListener(mOnClickListener);
        }
        // The title bar executes after it has been given the listener, so both update in the same
        // pass.
        executeBindingsOn(includeTitleBar);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
