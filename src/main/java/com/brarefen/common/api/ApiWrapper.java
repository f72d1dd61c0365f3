package com.brarefen.common.api;

import com.brarefen.common.entitys.APIException;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

/**
 * The one place the app's HTTP goes through. The system property host.&lt;hostname&gt; names an
 * origin that replaces the URL's own, e.g. host.resource.example=http://127.0.0.1:41234.
 */
public class ApiWrapper {

    public static String resolveUrl(String url) {
        String host;
        try {
            host = new URI(url).getHost();
        } catch (URISyntaxException e) {
            return url;
        }
        String origin = host == null ? null : System.getProperty("host." + host);
        if (origin == null || origin.isEmpty()) {
            return url;
        }
        int start = url.indexOf("://") + 3;
        int end = start;
        while (end < url.length() && "/?#".indexOf(url.charAt(end)) < 0) {
            end++;
        }
        if (origin.endsWith("/")) {
            origin = origin.substring(0, origin.length() - 1);
        }
        return origin + url.substring(end);
    }

    /**
     * GETs url with the headers when subscribed, and emits the body parsed as JSON.
     */
    public Observable<Object> commonRequest_get_object_onHeader(String url, Map<String, String> headers) {
        return Observable.fromCallable(() -> get(url, headers, null));
    }

    /**
     * POSTs the form (url-encoded; null values left out) when subscribed, and emits the body
     * parsed as JSON.
     */
    public Observable<Object> commonRequest_post_form(String url, Map<String, String> form) {
        return Observable.fromCallable(() -> get(url, null, form));
    }

    private Object get(String url, Map<String, String> headers, Map<String, String> form) throws APIException {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(resolveUrl(url)).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            if (form != null) {
                StringBuilder body = new StringBuilder();
                for (Map.Entry<String, String> field : form.entrySet()) {
                    if (field.getValue() != null) {
                        body.append(body.length() == 0 ? "" : "&").append(URLEncoder.encode(field.getKey(), "UTF-8"))
                                .append('=').append(URLEncoder.encode(field.getValue(), "UTF-8"));
                    }
                }
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            if (code >= 400) {
                throw new APIException(code, "HTTP " + code + " " + connection.getResponseMessage());
            }
            return JsonParser.parseString(read(connection.getInputStream()));
        } catch (IOException | JsonParseException e) {
            throw new APIException(-1, e.getMessage());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
