/*
 * Exposes the included title-bar binding and the recycler view of a list layout as final public
 * fields. The constructor assigns each field once from views it is handed.
 */
package com.brarefen.filetool1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityUserPersonalInformationListBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitlebarBinding includeTitleBar;

  @NonNull
  public final RecyclerView rvInfo;

  protected ActivityUserPersonalInformationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitlebarBinding includeTitleBar, RecyclerView rvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleBar = includeTitleBar;
    this.rvInfo = rvInfo;
  }
}
