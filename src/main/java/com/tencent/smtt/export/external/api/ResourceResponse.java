/*
 * Exposes a loaded resource's body stream, MIME type, character encoding, response headers, HTTP
 * status code and reason phrase, each through its own getter.
 */
package com.tencent.smtt.export.external.api;

import java.io.InputStream;
import java.util.Map;

public class ResourceResponse {
    public String getMimeType()  {
    	throw null;
    }

    public InputStream getData() {
    	throw null;
    }

    public String getEncoding() {
    	throw null;
    }

    public Map<String, String> getHeaders() {
    	throw null;
    }

    public String getReasonPhrase() {
    	throw null;
    }

    public int getStatusCode() {
    	throw null;
    }
}
