/*
 * Empty marker type for the clients that setWebClient accepts.
 */
package com.tencent.smtt.export.external.api;

public interface ClientApi {
}
