/*
 * Is itself an ApiBase and holds a replaceable ApiBase delegate, set through setDelegate.
 */
package com.tencent.smtt.export.external.client;

import com.tencent.smtt.export.external.api.ApiBase;

public class DelegateHolder implements ApiBase
{
  protected ApiBase delegate;
  
  public void setDelegate(ApiBase delegate)
  {
    this.delegate = delegate;
  }
}
