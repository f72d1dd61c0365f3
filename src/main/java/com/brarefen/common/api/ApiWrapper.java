/*
 * Sends the app's HTTP requests as deferred RxJava Observables: nothing goes out until
 * subscription, and the work runs on the subscribing thread. Every URL first passes through
 * resolveUrl. The JSON calls share get, which maps a status of 400 or above to an APIException
 * with that status, and I/O or parse failures to one with -1. The file call streams the upload and
 * the download through copy, which reports progress on the same emitter that later delivers the
 * file name.
 */
package com.brarefen.common.api;

import com.brarefen.common.entitys.APIException;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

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
        // Emits the parsed JsonElement; a thrown APIException becomes the stream's error.
        return Observable.fromCallable(() -> get(url, headers, null));
    }

    /**
     * POSTs the form (url-encoded; null values left out) when subscribed, and emits the body
     * parsed as JSON.
     */
    public Observable<Object> commonRequest_post_form(String url, Map<String, String> form) {
        // get enables output and writes the form, which makes HttpURLConnection send a POST.
        return Observable.fromCallable(() -> get(url, null, form));
    }

    /**
     * headers may be null, and a non-null form becomes the body; the connection is disconnected on
     * every exit.
     */
    private Object get(String url, Map<String, String> headers, Map<String, String> form) throws APIException {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(resolveUrl(url)).openConnection();
            // A timeout surfaces as an IOException, and so as code -1.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            if (form != null) {
                String body = encode(form);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            // APIException is not an IOException, so the catch below keeps this status code.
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

    /**
     * POSTs the file's bytes to url with the params in the query when subscribed, and writes the
     * answer to saveFile: emits the progress (0..100, upload then download) as Integers, then the
     * answer's file name (its Content-Disposition filename*) as a String. An error answer's JSON
     * "msg" becomes the APIException's message. On dispose or error saveFile is deleted.
     */
    public Observable<Object> commonRequest_post_file(String url, Map<String, String> params, File file, File saveFile) {
        return Observable.create(emitter -> {
            String query = (url.contains("?") ? "&" : "?") + encode(params);
            HttpURLConnection connection = (HttpURLConnection) new URL(resolveUrl(url + query)).openConnection();
            // Disposing disconnects, which makes a blocked read or write fail; tryOnError then
            // drops that error because the emitter is already disposed.
            emitter.setCancellable(connection::disconnect);
            // Stays false unless the download finishes undisposed, and while false the finally
            // deletes saveFile.
            boolean done = false;
            try {
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(120000);
                connection.setDoOutput(true);
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "application/octet-stream");
                // Streams the file without buffering it in memory; exactly file.length() bytes
                // must then be written.
                connection.setFixedLengthStreamingMode(file.length());
                try (InputStream in = new FileInputStream(file); OutputStream out = connection.getOutputStream()) {
                    copy(in, out, file.length(), 0, emitter);
                }
                int code = connection.getResponseCode();
                if (code >= 400) {
                    String message = "HTTP " + code;
                    try {
                        // A missing error stream, a body that is not a JSON object, or a missing
                        // msg throws here and keeps "HTTP <code>" as the message.
                        message = JsonParser.parseString(read(connection.getErrorStream())).getAsJsonObject().get("msg").getAsString();
                    } catch (RuntimeException | IOException ignored) {
                    }
                    throw new APIException(code, message);
                }
                String name = file.getName();
                String disposition = connection.getHeaderField("Content-Disposition");
                int at = disposition == null ? -1 : disposition.indexOf("filename*=UTF-8''");
                if (at >= 0) {
                    // 17 is the marker's length, and the name runs to the end of the header.
                    // Example: filename*=UTF-8''a%20b.txt gives "a b.txt"; without the marker the
                    // upload's own name is kept.
                    name = URLDecoder.decode(disposition.substring(at + 17), "UTF-8");
                }
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(saveFile)) {
                    // The download fills 50 to 100; with an unknown length (-1), copy reports 50
                    // only.
                    copy(in, out, connection.getContentLengthLong(), 50, emitter);
                }
                done = !emitter.isDisposed();
                if (done) {
                    emitter.onNext(name);
                    emitter.onComplete();
                }
            } catch (Exception e) {
                emitter.tryOnError(e instanceof APIException ? e : new APIException(-1, String.valueOf(e.getMessage())));
            } finally {
                if (!done) {
                    saveFile.delete();
                }
            }
        });
    }

    // url-encoded fields; null values left out
    private static String encode(Map<String, String> fields) throws IOException {
        // Example: {a="1", b=null, c="x y"} gives a=1&c=x+y, in the map's iteration order; an
        // empty map gives an empty string.
        StringBuilder encoded = new StringBuilder();
        for (Map.Entry<String, String> field : fields.entrySet()) {
            if (field.getValue() != null) {
                encoded.append(encoded.length() == 0 ? "" : "&").append(URLEncoder.encode(field.getKey(), "UTF-8"))
                        .append('=').append(URLEncoder.encode(field.getValue(), "UTF-8"));
            }
        }
        return encoded.toString();
    }

    // Copies until the end or until the emitter is disposed, emitting from + (copied share of 50).
    private static void copy(InputStream in, OutputStream out, long length, int from, ObservableEmitter<Object> emitter) throws IOException {
        byte[] buffer = new byte[8192];
        long copied = 0;
        int last = -1;
        int n;
        // The disposed check before each read stops the copy within one chunk of disposal.
        while (!emitter.isDisposed() && (n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
            copied += n;
            // min caps a stream longer than announced at 50. Example: length 20000 read in full
            // 8192-byte chunks gives 20, 40, 50, since 8192*50/20000 truncates to 20.
            int progress = from + (int) (length > 0 ? Math.min(copied, length) * 50 / length : 0);
            // Only changes are emitted; last starts at -1 on each call, so each call's first chunk
            // always emits.
            if (progress != last) {
                emitter.onNext(last = progress);
            }
        }
    }

    private static String read(InputStream in) throws IOException {
        // Closes the given stream once it is read, and decodes the bytes as UTF-8.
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
