/*
 * Base client that keeps a ClientApi delegate for subclasses and gives onIconReceived an empty
 * default body.
 */
package com.tencent.smtt.export.external.client;

import android.graphics.Bitmap;

import com.tencent.smtt.export.external.api.ClientApi;
import com.tencent.smtt.export.external.api.WebViewApi;

public abstract class AbstractClient implements ClientApi
{
  protected ClientApi delegate;
  private boolean iconRequested = false;
  
  public void onIconReceived(WebViewApi webView, int width, int height, String text, Bitmap icon) {}
}
