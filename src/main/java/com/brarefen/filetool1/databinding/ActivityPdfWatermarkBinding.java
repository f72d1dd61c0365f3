/*
 * Base binding for the PDF watermark screen. It holds the watermark EditText, the included title
 * bar's binding and two TextViews for file name and save path, and it declares one bindable click
 * listener whose setter the subclass implements.
 */
package com.brarefen.filetool1.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPdfWatermarkBinding extends ViewDataBinding {
  @NonNull
  public final EditText etWatermark;

  @NonNull
  public final IncludeTitlebarBinding includeTitleBar;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvSavePath;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityPdfWatermarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etWatermark, IncludeTitlebarBinding includeTitleBar, TextView tvFileName,
      TextView tvSavePath) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etWatermark = etWatermark;
    this.includeTitleBar = includeTitleBar;
    this.tvFileName = tvFileName;
    this.tvSavePath = tvSavePath;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
