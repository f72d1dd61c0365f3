/*
 * Typed holder for a page row with a select checkbox, a page image and a page label; inflate
 * builds it from R.layout.item_pdf_page, and the concrete subclass fills the three final fields
 * from the inflated views.
 */
package com.brarefen.filetool1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dlzsflk.nxl.R;

public abstract class ItemPdfPageBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageView ivPage;

  @NonNull
  public final TextView tvPage;

  protected ItemPdfPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelect, ImageView ivPage, TextView tvPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.ivPage = ivPage;
    this.tvPage = tvPage;
  }

  @NonNull
  public static ItemPdfPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the inflated row is added
    // to root or root only supplies its layout params.
    return ViewDataBinding.<ItemPdfPageBinding>inflateInternal(inflater, R.layout.item_pdf_page, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
