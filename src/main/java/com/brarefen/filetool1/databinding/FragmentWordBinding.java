/*
 * Declares the binding for a list screen with a RecyclerView, a SwipeRefreshLayout and an error
 * TextView, each a final field set once in the constructor, plus a bindable item listener that
 * subclasses store through setOnItemListener.
 */
package com.brarefen.filetool1.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentWordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ry;

  @NonNull
  public final SwipeRefreshLayout swipeFresh;

  @NonNull
  public final TextView tvError;

  /**
   * The subclass binds this under variable id 2, not under 17 like the click listeners of the
   * other bindings.
   */
  @Bindable
  protected View.OnClickListener mOnItemListener;

  protected FragmentWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView ry, SwipeRefreshLayout swipeFresh, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ry = ry;
    this.swipeFresh = swipeFresh;
    this.tvError = tvError;
  }

  public abstract void setOnItemListener(@Nullable View.OnClickListener onItemListener);
}
