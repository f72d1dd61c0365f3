/*
 * Binds the convert screen layout. It maps ten views, including an included title bar, and pushes
 * the file icon and one click listener into them. Each setter records a dirty bit and requests a
 * rebind. executeBindings later reads and clears the bits under the lock, updates only the views
 * whose bits are set, then runs the title bar's own bindings. The bits are 0x1 for the view model,
 * 0x2 for the icon, 0x4 for the listener and 0x8 for a full refresh.
 */
package com.brarefen.filetool1.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.brarefen.filetool1.ui.document.ConvertViewModel;
import com.dlzsflk.nxl.R;

public class ActivityConvertBindingImpl extends ActivityConvertBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, and the title bar include fills slot 3.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"include_titlebar"}, new int[]{3}, new int[]{R.layout.include_titlebar});
        // Views with ids take slots 4 to 9; slots 1 and 2, the icon and the click view, have no id
        // here and are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.tv_convert_state, 5);
        sViewsWithIds.put(R.id.tv_convert_state_pro, 6);
        sViewsWithIds.put(R.id.tv_file_name, 7);
        sViewsWithIds.put(R.id.tv_file_size, 8);
        sViewsWithIds.put(R.id.v_divider, 9);
    }

    @NonNull
    private final View[] mClickViews;
    @NonNull
    private final ImageView mboundView1;

    public ActivityConvertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array, which the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityConvertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
                , (IncludeTitlebarBinding) bindings[3]
                , (ProgressBar) bindings[4]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[8]
                , (View) bindings[9]
        );
        ((View) bindings[0]).setTag(null);
        // Slot 2 is passed to the base and also kept here to receive the click listener.
        this.mClickViews = new View[]{(View) bindings[2]};
        for (View view : mClickViews) {
            view.setTag(null);
        }
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.includeTitleBar);
        setRootTag(root);
        // Starts with a full refresh so the first pass sets every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone is enough, since both masks in executeBindings include it.
            mDirtyFlags = 0x8L;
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
        // Pending work in the title bar also counts as pending.
        return includeTitleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 8, 11 and 17 route to the three setters; any other id returns false, so the caller
        // knows it was not taken.
        if (8 == variableId) {
            setConvertViewModel((ConvertViewModel) variable);
            return true;
        }
        if (11 == variableId) {
            setFileIconRes((Integer) variable);
            return true;
        }
        if (17 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setConvertViewModel(@Nullable ConvertViewModel convertViewModel) {
        this.mConvertViewModel = convertViewModel;
        synchronized (this) {
            // Bit 0x1 is in neither executeBindings mask, so a new view model changes no view
            // here; it only notifies listeners and requests a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setFileIconRes(@Nullable Integer fileIconRes) {
        this.mFileIconRes = fileIconRes;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter called during binding sets fresh bits for
            // the next pass, so its update is not lost.
            mDirtyFlags = 0;
        }
        // 0xa means the icon or a full refresh changed; a null icon leaves the image as it was.
        if ((dirtyFlags & 0xaL) != 0) {
            if (mFileIconRes != null) {
                mboundView1.setImageResource(mFileIconRes);
            }
        }
        // 0xc means the listener or a full refresh changed; a null listener removes the clicks.
        if ((dirtyFlags & 0xcL) != 0) {
            for (View view : mClickViews) {
                view.setOnClickListener(mOnClickListener);
            }
            includeTitleBar.setOnClickListener(mOnClickListener);
        }
        // Runs the title bar's pending bindings after this layout's own.
        executeBindingsOn(includeTitleBar);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
