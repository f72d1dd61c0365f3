/*
 * Declares the typed view holder for the activity_camera layout: ten final view references and one
 * bindable click listener. Subclasses must implement the listener setter. The static inflate and
 * bind methods that take no component pass DataBindingUtil's default component to the overloads
 * that take one. Those overloads then hand R.layout.activity_camera to ViewDataBinding's
 * inflateInternal or bind.
 */
package com.brarefen.filetool1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dlzsflk.nxl.R;
import com.brarefen.common.widget.view.StatusBarView;
import com.brarefen.filetool1.widget.view.CameraIndicator;

public abstract class ActivityCameraBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conLayout;

  @NonNull
  public final CameraIndicator indicator;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivKuaimen;

  @NonNull
  public final StatusBarView statusBarView2;

  @NonNull
  public final PreviewView surfacePreview;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final View viewSe;

  /**
   * Holds whatever listener was last passed to setOnClickListener. The getter returns it, and it
   * is null until a setter call stores one.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * A subclass supplies each view already looked up from the inflated layout. The fields are
   * final, so these references cannot change for the life of the binding.
   */
  protected ActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conLayout, CameraIndicator indicator, ImageView ivAlbum, ImageView ivBack,
      ImageView ivFlash, ImageView ivKuaimen, StatusBarView statusBarView2,
      PreviewView surfacePreview, TextView tvCategory, View viewSe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conLayout = conLayout;
    this.indicator = indicator;
    this.ivAlbum = ivAlbum;
    this.ivBack = ivBack;
    this.ivFlash = ivFlash;
    this.ivKuaimen = ivKuaimen;
    this.statusBarView2 = statusBarView2;
    this.surfacePreview = surfacePreview;
    this.tvCategory = tvCategory;
    this.viewSe = viewSe;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With the default component, this behaves the same as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this class can only inflate activity_camera.
    return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, null, false, component);
  }

  @Deprecated
  public static ActivityCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind to this type for the given view and the
    // activity_camera layout id.
    return (ActivityCameraBinding)bind(component, view, R.layout.activity_camera);
  }
}
