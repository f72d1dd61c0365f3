/*
 * Base binding for the item_click_add layout, with no view fields or variables, plus a static
 * inflate that builds the binding from that layout.
 */
package com.brarefen.filetool1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dlzsflk.nxl.R;

public abstract class ItemClickAddBinding extends ViewDataBinding {
  protected ItemClickAddBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemClickAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This uses the default data binding component. With attachToRoot false, the parent only
    // supplies layout parameters and the returned root is not added to it.
    return ViewDataBinding.<ItemClickAddBinding>inflateInternal(inflater, R.layout.item_click_add, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
