/*
 * Sends crash reports as JSON over HTTP and stores the ones that fail. Both upload entry points
 * serialize the JSON and call post; when the result isn't marked successful, the text is stored as
 * a LogRecord through DbManager. ReportSender also calls post for stored records. post sets
 * success only from a 200 response whose JSON body holds a success field.
 */
package app.monitor.core;

import app.collect.LogUtil;
import app.response.ResponseData;
import app.storage.DbManager;
import app.storage.model.LogRecord;
import com.brarefen.common.api.ApiWrapper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Posts reports to the crash URL. A report that can't be posted is kept in the log database until
 * ReportSender sends it.
 */
public final class CrashReporter {

    private static final CrashReporter instance = new CrashReporter();

    public static CrashReporter getInstance() {
        return instance;
    }

    public void uploadJavaCrash(JSONObject json) {
        upload(json);
    }

    public void uploadCustomCrash(JSONObject json) {
        upload(json);
    }

    private void upload(JSONObject json) {
        String content = json.toString();
        // A report whose post isn't marked successful is kept for a later ReportSender pass.
        if (!post(content).isSuccess()) {
            DbManager.getInstance().addRecord(LogRecord.create(content));
        }
    }

    public ResponseData post(String content) {
        ResponseData response = new ResponseData();
        try {
            URL url = new URL(ApiWrapper.resolveUrl(AppConfig.getReportConfig().getCrashUrl()));
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            // Connect and read each wait at most 15 seconds, which bounds how long the calling
            // thread blocks on each step.
            connection.setConnectTimeout(15_000);
            connection.setReadTimeout(15_000);
            // Enabling output makes HttpURLConnection send the body as a POST once getOutputStream
            // is called.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(content.getBytes(StandardCharsets.UTF_8));
            }
            response.setTitle(connection.getResponseMessage());
            // The body is read only for HTTP 200; any other code leaves just the response message
            // as the title.
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[4096];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        body.write(buffer, 0, n);
                    }
                }
                response.setBody(body.toString("UTF-8"));
                response.setPayload(new JSONObject(response.getBody()));
                // optBoolean gives false when success is missing, and a body that isn't JSON
                // throws into the catch below.
                response.setSuccess(response.getPayload().optBoolean("success"));
            }
        } catch (Exception e) {
            // Errors are logged, not thrown, so callers always get the response with whatever
            // fields were set before the failure.
            LogUtil.warn(e);
        }
        return response;
    }
}
