/*
 * Base binding for the launcher screen, giving direct non-null access to a background
 * ConstraintLayout, a FrameLayout container and a plain View, all assigned once in the
 * constructor.
 */
package com.brarefen.filetool1.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLauncherBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conBg;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View masker;

  /**
   * Arguments must arrive in the order conBg, container, masker, matching the subclass casts.
   */
  protected ActivityLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conBg, FrameLayout container, View masker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conBg = conBg;
    this.container = container;
    this.masker = masker;
  }
}
