/*
 * Declares the rename dialog binding, with the new-name edit text, an error text view and a
 * bindable click listener that subclasses push onto views. The static inflate inflates
 * dialog_rename through the default binding component and can attach the result to the given
 * parent.
 */
package com.brarefen.filetool1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dlzsflk.nxl.R;

public abstract class DialogRenameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNewName;

  @NonNull
  public final TextView tvErrorMessage;

  /**
   * The listener is only held here; it is applied to views when bindings execute after
   * setOnCLickListener has flagged a change.
   */
  @Bindable
  protected View.OnClickListener mOnCLickListener;

  protected DialogRenameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNewName, TextView tvErrorMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNewName = etNewName;
    this.tvErrorMessage = tvErrorMessage;
  }

  public abstract void setOnCLickListener(@Nullable View.OnClickListener onCLickListener);

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogRenameBinding>inflateInternal(inflater, R.layout.dialog_rename, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
