/*
 * Typed holder for a row layout with a delete text and a name text; inflate builds it from
 * R.layout.item_pdf2merge_pdf, and the concrete subclass fills both final fields.
 */
package com.brarefen.filetool1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dlzsflk.nxl.R;

public abstract class ItemPdf2mergePdfBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName;

  protected ItemPdf2mergePdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDelete, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDelete = tvDelete;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemPdf2mergePdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates under root, attaching only when attachToRoot is true, with the default binding
    // component; the result is the concrete binding for that layout.
    return ViewDataBinding.<ItemPdf2mergePdfBinding>inflateInternal(inflater, R.layout.item_pdf2merge_pdf, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
