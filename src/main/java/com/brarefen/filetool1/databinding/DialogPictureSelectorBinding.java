/*
 * Declares the picture selector dialog binding, with a text view and a bindable click listener
 * that subclasses assign to the dialog's clickable views. The static inflate inflates
 * dialog_picture_selector through the default binding component, optionally attaching it to the
 * given parent.
 */
package com.brarefen.filetool1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dlzsflk.nxl.R;

public abstract class DialogPictureSelectorBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPdf;

  /**
   * The listener is stored here and reaches the views only when the subclass runs its bindings.
   */
  @Bindable
  protected View.OnClickListener mOnCLickListener;

  protected DialogPictureSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPdf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPdf = tvPdf;
  }

  public abstract void setOnCLickListener(@Nullable View.OnClickListener onCLickListener);

  @NonNull
  public static DialogPictureSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogPictureSelectorBinding>inflateInternal(inflater, R.layout.dialog_picture_selector, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
