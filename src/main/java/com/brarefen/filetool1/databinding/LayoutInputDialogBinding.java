/*
 * Typed holder for a dialog layout with an EditText and a bindable click listener; the listener
 * sits in a protected field that the concrete binding's implementation of the abstract setter
 * assigns.
 */
package com.brarefen.filetool1.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutInputDialogBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected LayoutInputDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
