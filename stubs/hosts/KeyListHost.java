// Stand-in for the key-list host https://resource.example on 127.0.0.1: GET /app/list?types=a,b answers
// {"code":10000,"msg":"ok","data":[{type,key,secret}...]} for the asked types found in stubs/hosts/keys.json.
package hosts;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

public class KeyListHost extends LoopbackHost {

    public static final String DATA = "stubs/hosts/keys.json";

    public KeyListHost() throws IOException {
        server.createContext("/app/list", this::handle);
        server.start();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String answer;
        try {
            String query = exchange.getRequestURI().getQuery();
            if (query == null || !query.startsWith("types=")) {
                answer = new JSONObject().put("code", 40001).put("msg", "types required").toString();
            } else {
                List<String> types = Arrays.asList(query.substring(6).split(","));
                JSONArray all = new JSONArray(new String(Files.readAllBytes(Paths.get(DATA)), StandardCharsets.UTF_8));
                JSONArray data = new JSONArray();
                for (int i = 0; i < all.length(); i++) {
                    if (types.contains(all.getJSONObject(i).getString("type"))) {
                        data.put(all.getJSONObject(i));
                    }
                }
                answer = new JSONObject().put("code", 10000).put("msg", "ok").put("data", data).toString();
            }
        } catch (Exception e) {
            answer = "{\"code\":50000,\"msg\":" + JSONObject.quote(String.valueOf(e)) + "}";
        }
        byte[] body = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        answer(exchange, 200, body);
    }
}
