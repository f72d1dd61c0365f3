/*
 * Delegate holder whose constructor stores the given ApiBase through setDelegate.
 */
package com.tencent.smtt.export.external.client;

import com.tencent.smtt.export.external.api.ApiBase;

public abstract class AbstractDelegateClient extends DelegateHolder
{
  public AbstractDelegateClient(ApiBase delegate) {
    setDelegate(delegate);
  }
}
