/*
 * Declares the binding for a layout holding a FrameLayout, a TabLayout, a TextView and a
 * ViewPager2, each kept in a final field assigned once in the constructor, plus a bindable click
 * listener that subclasses apply through setOnClickListener.
 */
package com.brarefen.filetool1.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentTabThreeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvRequest;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * This is written only by the subclass setter, which also flags it for the next rebind.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FragmentTabThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TabLayout tabLayout, TextView tvRequest, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tabLayout = tabLayout;
    this.tvRequest = tvRequest;
    this.viewpager = viewpager;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
