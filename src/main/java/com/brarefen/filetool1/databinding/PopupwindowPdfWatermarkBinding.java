/*
 * Typed holder for a popup layout with two radio groups, rgColor and rgSize, and a confirm text;
 * inflate builds it from R.layout.popupwindow_pdf_watermark, and the concrete subclass fills the
 * three final fields.
 */
package com.brarefen.filetool1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dlzsflk.nxl.R;

public abstract class PopupwindowPdfWatermarkBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup rgColor;

  @NonNull
  public final RadioGroup rgSize;

  @NonNull
  public final TextView tvConfirm;

  protected PopupwindowPdfWatermarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup rgColor, RadioGroup rgSize, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rgColor = rgColor;
    this.rgSize = rgSize;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static PopupwindowPdfWatermarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is false, root only supplies layout
    // params and the caller adds the view itself.
    return ViewDataBinding.<PopupwindowPdfWatermarkBinding>inflateInternal(inflater, R.layout.popupwindow_pdf_watermark, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
