// Stand-in for the OCR service (origin https://ocr.example) on 127.0.0.1; recognition runs Debian's tesseract.
// POST /oauth/2.0/token, form grant_type=client_credentials&client_id=K&client_secret=S: issues
//   {"access_token": T, "expires_in": 2592000} only for a key/secret pair of stubs/hosts/keys.json,
//   else {"error": "invalid_client", "error_description": ...}.
// POST /rest/2.0/ocr/v1/<category key>?access_token=T, form image=<base64 of the picture>:
//   {"log_id": n, "words_result_num": n, "words_result": [{"words": line, "location": {"left", "top",
//   "width", "height"}}]}, one entry a text line, or {"error_code": n, "error_msg": ...}.
// Every answer is HTTP 200 with a JSON body.
package hosts;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public class OcrHostServer extends LoopbackHost {

    private static final String RECOGNIZE = "/rest/2.0/ocr/v1/";

    /**
     * Tokens are kept only in this in-memory set and none is ever removed, so a token issued here
     * keeps working for as long as the server runs, past the 2592000 seconds its expires_in
     * announces; under OAuth 2.0, whose client_credentials grant and expires_in field this host
     * uses, expires_in is the token's lifetime in seconds, after which the token is no longer
     * meant to be accepted.
     */
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private long logId;

    public OcrHostServer() throws IOException {
        server.createContext("/oauth/2.0/token", exchange -> handle(exchange, true));
        server.createContext(RECOGNIZE, exchange -> handle(exchange, false));
        server.start();
    }

    private JSONObject token(Map<String, String> params) throws Exception {
        JSONArray keys = new JSONArray(new String(Files.readAllBytes(new File(KeyListHost.DATA).toPath()), StandardCharsets.UTF_8));
        for (int i = 0; i < keys.length(); i++) {
            JSONObject entry = keys.getJSONObject(i);
            if (entry.getString("key").equals(params.get("client_id")) && entry.getString("secret").equals(params.get("client_secret"))
                    && "client_credentials".equals(params.get("grant_type"))) {
                String token = UUID.randomUUID().toString();
                tokens.add(token);
                return new JSONObject().put("access_token", token).put("expires_in", 2592000);
            }
        }
        return new JSONObject().put("error", "invalid_client").put("error_description", "unknown client id or secret");
    }

    private JSONObject recognize(Map<String, String> params) throws Exception {
        if (!tokens.contains(params.get("access_token"))) {
            return error(110, "Access token invalid or no longer valid");
        }
        String image = params.get("image");
        if (image == null || image.isEmpty()) {
            return error(216100, "invalid param: image");
        }
        File picture = File.createTempFile("ocr", ".img");
        try {
            Files.write(picture.toPath(), Base64.getDecoder().decode(image));
            Process process = new ProcessBuilder("tesseract", picture.getPath(), "stdout", "tsv").redirectError(ProcessBuilder.Redirect.DISCARD).start();
            String tsv = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (!process.waitFor(60, TimeUnit.SECONDS) || process.exitValue() != 0) {
                return error(216630, "recognize error");
            }
            JSONArray result = lines(tsv);
            long id;
            synchronized (this) {
                id = ++logId;
            }
            return new JSONObject().put("log_id", id).put("words_result_num", result.length()).put("words_result", result);
        } finally {
            picture.delete();
        }
    }

    // tesseract's TSV: level page block par line word left top width height conf text; a level-4 row
    // is a line's box, level-5 rows its words.
    private static JSONArray lines(String tsv) throws Exception {
        Map<String, JSONObject> found = new LinkedHashMap<>();
        for (String row : tsv.split("\n")) {
            String[] cells = row.split("\t", -1);
            if (cells.length < 12 || !cells[0].matches("\\d+")) {
                continue;
            }
            String id = cells[2] + "." + cells[3] + "." + cells[4];
            int level = Integer.parseInt(cells[0]);
            if (level == 4) {
                found.put(id, new JSONObject().put("words", "").put("location", new JSONObject().put("left", Integer.parseInt(cells[6]))
                        .put("top", Integer.parseInt(cells[7])).put("width", Integer.parseInt(cells[8])).put("height", Integer.parseInt(cells[9]))));
            } else if (level == 5 && found.containsKey(id) && !cells[11].trim().isEmpty()) {
                JSONObject line = found.get(id);
                String words = line.getString("words");
                line.put("words", words.isEmpty() ? cells[11].trim() : words + " " + cells[11].trim());
            }
        }
        JSONArray result = new JSONArray();
        for (JSONObject line : found.values()) {
            if (!line.getString("words").isEmpty()) {
                result.put(line);
            }
        }
        return result;
    }

    private static JSONObject error(int code, String message) throws Exception {
        return new JSONObject().put("error_code", code).put("error_msg", message);
    }

    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String query = exchange.getRequestURI().getRawQuery();
        for (String part : ((query == null ? "" : query) + "&" + body).split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(part.substring(0, eq), "UTF-8"), URLDecoder.decode(part.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }

    private void handle(HttpExchange exchange, boolean token) throws IOException {
        String json;
        try {
            Map<String, String> params = params(exchange);
            json = (token ? token(params) : recognize(params)).toString();
        } catch (Exception e) {
            json = "{\"error_code\":282000,\"error_msg\":\"internal error\"}";
        }
        byte[] out = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        answer(exchange, 200, out);
    }
}
