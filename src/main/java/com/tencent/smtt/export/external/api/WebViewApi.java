/*
 * Defines what a web view wrapper offers callers: loading a URL and going back, and reading page
 * state such as title, URL, favicon, progress, content size, scroll position, hit-test result and
 * SSL certificate. It also adjusts scale, scrollbars, background and network state. Callers attach
 * an ApiBase through setClientBase, a ClientApi through setWebClient, and download and find
 * listeners. Search results come back through FindResultListener, and getResultType hands back a
 * ResultType whose code is read through getType.
 */
package com.tencent.smtt.export.external.api;

import android.graphics.Bitmap;
import android.net.http.SslCertificate;
import android.view.View;

import com.tencent.smtt.export.external.view.hittest.HitTestResult;

public interface WebViewApi
{
  public abstract void attachMarker(DeprecatedMarker marker);
  
  public abstract int getContentWidth();
  
  public abstract void setInitialScale(int scale);
  
  public abstract void setHorizontalScrollbarEnabled(boolean enabled);
  
  public abstract Bitmap getFavicon();
  
  public abstract HitTestResult getHitTestResult();
  
  @Deprecated
  public abstract View getInnerView();
  
  public abstract String getOriginalUrl();
  
  public abstract int getScrollX();
  
  public abstract ResultType getResultType();
  
  public abstract boolean canGoBack();
  
  public abstract void computeScroll();
  
  public abstract void destroy();
  
  public abstract SslCertificate getCertificate();
  
  public abstract int getContentHeight();
  
  public abstract int getProgress();
  
  @Deprecated
  public abstract float getScale();
  
  public abstract SettingsApi getSettings();
  
  public abstract String getTitle();
  
  public abstract String getUrl();
  
  public abstract View getView();
  
  public abstract void goBack();
  
  public abstract void loadUrl(String url);
  
  public abstract void removeJavascriptInterface(String name);
  
  public abstract void setBackgroundColor(int color);
  
  public abstract void setCertificate(SslCertificate certificate);
  
  public abstract void setClientBase(ApiBase client);
  
  public abstract void setDownloadInfo(String first, String second, String third, String fourth, String fifth);
  
  public abstract void setDownloadListener(DownloadListener listener);
  
  public abstract void setFindListener(FindResultListener listener);
  
  public abstract void setNetworkAvailable(boolean available);
  
  @Deprecated
  public abstract void setOverScrollEnabled(boolean enabled);
  
  public abstract void setVerticalScrollbarEnabled(boolean enabled);
  
  public abstract void setWebClient(ClientApi client);
  
  @Deprecated
  public static abstract interface DeprecatedMarker {}
  
  /**
   * Receives find-in-page results as an active match ordinal, a match count and a flag for whether
   * counting is complete.
   */
  public static abstract interface FindResultListener {
    public abstract void onFindResultReceived(int activeMatchOrdinal, int numberOfMatches, boolean isDoneCounting);
  }
  
  /**
   * Holds an integer type code, which starts at 0, and a boolean flag, which starts false.
   */
  static class ResultType
  {
    private boolean flag = false;
    private int type = 0;
    
    public int getType()
    {
      return type;
    }
  }
}
