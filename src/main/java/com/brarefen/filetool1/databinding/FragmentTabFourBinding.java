/*
 * Declares the binding for a tab fragment that exposes a switch and a cache text view, along with
 * a bindable click listener. The listener is stored by the abstract setter, and a subclass must
 * implement that setter and apply the listener to views.
 */
package com.brarefen.filetool1.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTabFourBinding extends ViewDataBinding {
  @NonNull
  public final Switch stGxh;

  @NonNull
  public final TextView tvCache;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FragmentTabFourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch stGxh, TextView tvCache) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stGxh = stGxh;
    this.tvCache = tvCache;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
