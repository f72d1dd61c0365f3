/*
 * Marker interface for client objects, with an empty nested callback marker.
 */
package com.tencent.smtt.export.external.api;

public interface ApiBase
{
  public static abstract interface ApiCallback
  {}
}
