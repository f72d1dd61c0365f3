/*
 * Client base whose constructor stores the wrapped ClientApi in the inherited delegate field.
 */
package com.tencent.smtt.export.external.client;

import com.tencent.smtt.export.external.api.ClientApi;

public abstract class ClientWrapper
  extends AbstractClient
{
  public ClientWrapper(ClientApi delegate)
  {
    this.delegate = delegate;
  }
}
