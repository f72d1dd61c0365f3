/*
 * Callback receiving a download's URL, user agent, content disposition, MIME type and content
 * length.
 */
package com.tencent.smtt.export.external.api;

public interface DownloadListener {
    void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength);
}
