/*
 * Base binding for the PDF split screen, holding the included title bar's binding, the page
 * RecyclerView and the split TextView as non-null fields that the subclass constructor sets once.
 */
package com.brarefen.filetool1.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityPdf2SplitBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitlebarBinding includeTitleBar;

  @NonNull
  public final RecyclerView rvPages;

  @NonNull
  public final TextView tvSplit;

  protected ActivityPdf2SplitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitlebarBinding includeTitleBar, RecyclerView rvPages, TextView tvSplit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleBar = includeTitleBar;
    this.rvPages = rvPages;
    this.tvSplit = tvSplit;
  }
}
