/*
 * Typed holder for a row layout with an image view, a delete text and a page-size text; the static
 * inflate builds the row from R.layout.item_pdf2merge_img and returns a concrete binding whose
 * constructor fills these three final fields.
 */
package com.brarefen.filetool1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dlzsflk.nxl.R;

public abstract class ItemPdf2mergeImgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvPageSize;

  protected ItemPdf2mergeImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, TextView tvDelete, TextView tvPageSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvDelete = tvDelete;
    this.tvPageSize = tvPageSize;
  }

  @NonNull
  public static ItemPdf2mergeImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and uses the app-wide default binding component.
    return ViewDataBinding.<ItemPdf2mergeImgBinding>inflateInternal(inflater, R.layout.item_pdf2merge_img, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
