/*
 * Declares the typed view holder for the activity_convert layout. It holds an included title-bar
 * binding, a progress bar, five text views and a divider. It also has three bindable variables: a
 * ConvertViewModel, an Integer icon resource id and a click listener. Each variable has an
 * abstract setter for subclasses and a getter that returns the stored value, which is null until
 * set. The static inflate and bind entry points use the default component unless a caller passes
 * one, and always use R.layout.activity_convert.
 */
package com.brarefen.filetool1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dlzsflk.nxl.R;
import com.brarefen.filetool1.ui.document.ConvertViewModel;

public abstract class ActivityConvertBinding extends ViewDataBinding {
  /**
   * includeTitleBar is a nested binding object rather than a View, so the title-bar views are
   * reached through its own fields.
   */
  @NonNull
  public final IncludeTitlebarBinding includeTitleBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvCanll;

  @NonNull
  public final AppCompatTextView tvConvertState;

  @NonNull
  public final AppCompatTextView tvConvertStatePro;

  @NonNull
  public final AppCompatTextView tvFileName;

  @NonNull
  public final AppCompatTextView tvFileSize;

  @NonNull
  public final View vDivider;

  @Bindable
  protected ConvertViewModel mConvertViewModel;

  /**
   * The icon resource id is a boxed Integer, so an unset value is null, which is distinct from 0.
   */
  @Bindable
  protected Integer mFileIconRes;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The constructor stores each view and the nested binding passed in by a subclass into final
   * fields.
   */
  protected ActivityConvertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitlebarBinding includeTitleBar, ProgressBar progressBar, AppCompatTextView tvCanll,
      AppCompatTextView tvConvertState, AppCompatTextView tvConvertStatePro,
      AppCompatTextView tvFileName, AppCompatTextView tvFileSize, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleBar = includeTitleBar;
    this.progressBar = progressBar;
    this.tvCanll = tvCanll;
    this.tvConvertState = tvConvertState;
    this.tvConvertStatePro = tvConvertStatePro;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.vDivider = vDivider;
  }

  public abstract void setConvertViewModel(@Nullable ConvertViewModel convertViewModel);

  @Nullable
  public ConvertViewModel getConvertViewModel() {
    return mConvertViewModel;
  }

  public abstract void setFileIconRes(@Nullable Integer fileIconRes);

  @Nullable
  public Integer getFileIconRes() {
    return mFileIconRes;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityConvertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this class inflates only activity_convert.
    return ViewDataBinding.<ActivityConvertBinding>inflateInternal(inflater, R.layout.activity_convert, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConvertBinding>inflateInternal(inflater, R.layout.activity_convert, null, false, component);
  }

  @Deprecated
  public static ActivityConvertBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for the activity_convert layout to this type.
    return (ActivityConvertBinding)bind(component, view, R.layout.activity_convert);
  }
}
