/*
 * Describes a requested resource by its URL and whether it targets the main frame.
 */
package com.tencent.smtt.export.external.api;

import android.net.Uri;

public interface ResourceRequest
{
  public abstract Uri getUrl();
  
  public abstract boolean isForMainFrame();
}
