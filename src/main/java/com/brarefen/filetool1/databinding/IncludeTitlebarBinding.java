/*
 * Declares a title bar binding with an ImageView field set once in the constructor and two
 * bindable values, a click listener and a title string, whose setters subclasses implement.
 */
package com.brarefen.filetool1.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeTitlebarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeftBack;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass shows this as text, and null is allowed.
   */
  @Bindable
  protected String mTitleStr;

  protected IncludeTitlebarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeftBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeftBack = ivLeftBack;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  public abstract void setTitleStr(@Nullable String titleStr);
}
