// Stand-in for the crash monitor's report host (ReportConfig's crash URL) on 127.0.0.1: stores each
// posted JSON report and answers {"success": true, "id": n}, which CrashReporter reads into ResponseData.
package app.crash.core;

import com.sun.net.httpserver.HttpExchange;

import hosts.LoopbackHost;

import org.json.JSONObject;

import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ReportHostServer extends LoopbackHost {

    private final List<JSONObject> reports = new CopyOnWriteArrayList<>();

    public ReportHostServer() throws IOException {
        server.createContext(new URL(new ReportConfig().getCrashUrl()).getPath(), this::handle);
        server.start();
    }

    public List<JSONObject> getReports() {
        return reports;
    }

    private void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        String answer;
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                throw new IllegalArgumentException("POST only");
            }
            reports.add(new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            answer = "{\"success\":true,\"id\":" + reports.size() + "}";
        } catch (Exception e) {
            code = 400;
            answer = "{\"success\":false}";
        }
        byte[] out = answer.getBytes(StandardCharsets.UTF_8);
        answer(exchange, code, out);
    }
}
