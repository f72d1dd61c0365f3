/*
 * Declares the binding for a file row: two ImageViews, a ConstraintLayout, a SwipeRevealLayout and
 * two TextViews, each a final field set in the constructor, plus a bindable File and a static
 * inflate for the item_file layout. Subclasses implement setFile to store the file and refresh the
 * row's texts.
 */
package com.brarefen.filetool1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.filetool1.widget.view.SwipeRevealLayout;
import com.dlzsflk.nxl.R;

import java.io.File;

public abstract class ItemFileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivSwipe;

  @NonNull
  public final ConstraintLayout layoutConstraint;

  @NonNull
  public final SwipeRevealLayout layoutSwipe;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvRename;

  /**
   * This may be null, in which case the subclass shows neither a name nor details.
   */
  @Bindable
  protected File mFile;

  protected ItemFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivShare, ImageView ivSwipe, ConstraintLayout layoutConstraint, SwipeRevealLayout layoutSwipe, TextView tvDelete, TextView tvRename) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShare = ivShare;
    this.ivSwipe = ivSwipe;
    this.layoutConstraint = layoutConstraint;
    this.layoutSwipe = layoutSwipe;
    this.tvDelete = tvDelete;
    this.tvRename = tvRename;
  }

  public abstract void setFile(@Nullable File file);

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Builds the row from item_file with the default component; attachToRoot decides whether the
    // root view is added to the given parent.
    return ViewDataBinding.<ItemFileBinding>inflateInternal(inflater, R.layout.item_file, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
