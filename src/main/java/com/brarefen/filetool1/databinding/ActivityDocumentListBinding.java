/*
 * Base binding for the document list layout. It exposes the search field, the title bar binding,
 * the file list, its pull-to-refresh container and a warning text as final fields, filled once by
 * the constructor. It declares no bindable variables, so callers drive these views directly.
 */
package com.brarefen.filetool1.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ActivityDocumentListBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final IncludeTitlebarBinding includeTitleBar;

  @NonNull
  public final RecyclerView rvFiles;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvWarn;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the five views are only stored.
   */
  protected ActivityDocumentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, IncludeTitlebarBinding includeTitleBar, RecyclerView rvFiles, SwipeRefreshLayout swipeRefreshLayout, TextView tvWarn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.includeTitleBar = includeTitleBar;
    this.rvFiles = rvFiles;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvWarn = tvWarn;
  }
}
