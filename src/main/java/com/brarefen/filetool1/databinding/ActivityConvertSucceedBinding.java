/*
 * Base binding for the convert-success layout. It holds the title bar binding and three text
 * views, and declares the file icon and click listener variables that the implementation applies.
 * The constructor fills every view field once from the views passed in.
 */
package com.brarefen.filetool1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityConvertSucceedBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitlebarBinding includeTitleBar;

  @NonNull
  public final AppCompatTextView tvFileName;

  @NonNull
  public final AppCompatTextView tvFilePath;

  @NonNull
  public final AppCompatTextView tvOpen;

  /**
   * Set it through setFileIconRes; writing the field directly raises no dirty bit and triggers no
   * rebind.
   */
  @Bindable
  protected Integer mFileIconRes;

  /**
   * One listener serves every clickable view, so it must check the clicked view to tell them
   * apart.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityConvertSucceedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitlebarBinding includeTitleBar, AppCompatTextView tvFileName,
      AppCompatTextView tvFilePath, AppCompatTextView tvOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleBar = includeTitleBar;
    this.tvFileName = tvFileName;
    this.tvFilePath = tvFilePath;
    this.tvOpen = tvOpen;
  }

  public abstract void setFileIconRes(@Nullable Integer fileIconRes);

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
