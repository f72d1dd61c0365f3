/*
 * Base binding for the PDF merge screen, holding the included title bar's binding, the file
 * RecyclerView and the merge TextView as non-null fields that the subclass constructor sets once.
 */
package com.brarefen.filetool1.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityPdf2MergeBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitlebarBinding includeTitleBar;

  @NonNull
  public final RecyclerView rvFiles;

  @NonNull
  public final TextView tvMerge;

  protected ActivityPdf2MergeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitlebarBinding includeTitleBar, RecyclerView rvFiles, TextView tvMerge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleBar = includeTitleBar;
    this.rvFiles = rvFiles;
    this.tvMerge = tvMerge;
  }
}
