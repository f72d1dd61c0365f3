/*
 * Declares the binding for a layout with a FrameLayout, two GridLayouts and a RadioGroup, each a
 * final field set once by the constructor, plus a bindable click listener whose setter subclasses
 * implement.
 */
package com.brarefen.filetool1.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTabOneBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final GridLayout gl01;

  @NonNull
  public final GridLayout gl02;

  @NonNull
  public final RadioGroup rg;

  /**
   * The listener is held here but applied to views by the subclass, so set it through
   * setOnClickListener, which marks it dirty and rebinds.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FragmentTabOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container5, GridLayout gl01, GridLayout gl02, RadioGroup rg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container5 = container5;
    this.gl01 = gl01;
    this.gl02 = gl02;
    this.rg = rg;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
