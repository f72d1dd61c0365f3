/*
 * Holds the included title-bar binding and the web view of one layout in final public fields. The
 * constructor assigns each field once.
 */
package com.brarefen.filetool1.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebViewBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitlebarBinding includeTitleBar;

  @NonNull
  public final WebView webView;

  protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitlebarBinding includeTitleBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleBar = includeTitleBar;
    this.webView = webView;
  }
}
