/*
 * Declares the binding for a simpler file row with no view fields: only a bindable File whose
 * setter subclasses implement, and a static inflate for the item_file_simple layout.
 */
package com.brarefen.filetool1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dlzsflk.nxl.R;

import java.io.File;

public abstract class ItemFileSimpleBinding extends ViewDataBinding {
  @Bindable
  protected File mFile;

  protected ItemFileSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFile(@Nullable File file);

  @NonNull
  public static ItemFileSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates item_file_simple with the default component; with attachToRoot false, the caller
    // adds the root itself.
    return ViewDataBinding.<ItemFileSimpleBinding>inflateInternal(inflater, R.layout.item_file_simple, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
