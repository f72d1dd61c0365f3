/*
 * Base binding for the PDF decrypt screen. It exposes the password EditText, the included title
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

public abstract class ActivityPdfDecryptBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final IncludeTitlebarBinding includeTitleBar;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvSavePath;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityPdfDecryptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPassword, IncludeTitlebarBinding includeTitleBar, TextView tvFileName,
      TextView tvSavePath) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.includeTitleBar = includeTitleBar;
    this.tvFileName = tvFileName;
    this.tvSavePath = tvSavePath;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
