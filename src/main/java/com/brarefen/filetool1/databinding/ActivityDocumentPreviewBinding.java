/*
 * Base binding for the document preview screen, exposing the included title bar's binding and the
 * page RecyclerView as non-null fields that the subclass constructor assigns once.
 */
package com.brarefen.filetool1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityDocumentPreviewBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitlebarBinding includeTitleBar;

  @NonNull
  public final RecyclerView rvPages;

  protected ActivityDocumentPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitlebarBinding includeTitleBar, RecyclerView rvPages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleBar = includeTitleBar;
    this.rvPages = rvPages;
  }
}
