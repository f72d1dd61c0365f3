/*
 * Typed holder for a layout with two text views, tvDecode and tvRename, and a bindable click
 * listener kept in a protected field; the concrete binding implements the abstract setter and
 * applies the listener to its clickable views.
 */
package com.brarefen.filetool1.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutFileMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDecode;

  @NonNull
  public final TextView tvRename;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected LayoutFileMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDecode, TextView tvRename) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDecode = tvDecode;
    this.tvRename = tvRename;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
