/*
 * Holds direct references to a photo image view and two text views of one layout. The constructor
 * receives the views already resolved and stores each in a final field.
 */
package com.brarefen.filetool1.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityShowTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvText;

  protected ActivityShowTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhoto, TextView tvCategory, TextView tvText) {
    // The count of observed local fields goes to the base binding before the view fields are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.tvCategory = tvCategory;
    this.tvText = tvText;
  }
}
