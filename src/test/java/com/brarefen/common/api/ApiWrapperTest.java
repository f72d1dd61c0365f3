/*
 * Sends a GET through the presenter's request wrapper to a local HttpServer and checks that a
 * failed status reaches onError with its code and ends the loading state once. The system property
 * carries the server's origin for the resource.example host. The handler answers 200 with a JSON
 * body only for /app/list and 404 with "no" for any other path. The request helper pumps the main
 * looper until hideLoading has run.
 */
package com.brarefen.common.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brarefen.common.base.BaseCommonPresenter;
import com.brarefen.common.base.BaseView;
import com.brarefen.common.entitys.APIException;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ApiWrapperTest {
    private HttpServer server;
    private Object result;
    private APIException error;
    private int loadingEnded;

    @Before
    public void startHost() throws Exception {
        // Port 0 lets the system choose a free port, which is read back when the property is set.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            boolean found = exchange.getRequestURI().getPath().equals("/app/list");
            byte[] body = (found ? "{\"code\":10000,\"data\":[{\"type\":\"t\"}]}" : "no").getBytes(StandardCharsets.UTF_8);
            // The body length is sent as a fixed content length, and closing the stream ends the
            // exchange.
            exchange.sendResponseHeaders(found ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("host.resource.example", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopHost() {
        // Clearing the property keeps later tests from reaching a stopped server.
        System.clearProperty("host.resource.example");
        server.stop(0);
    }

    private void request(String url) throws InterruptedException {
        BaseView view = new BaseView() {
            @Override
            public void showLoadingDialog() {
            }

            @Override
            public void hideLoading() {
                loadingEnded++;
            }
        };
        // The instance initializer sends the request as soon as the presenter is built, using the
        // inherited wrapper and consumer.
        new BaseCommonPresenter<BaseView>(view) {
            {
                newMyConsumer(mApiWrapper.commonRequest_get_object_onHeader(url, Collections.singletonMap("X-App", "nxl")), new SimpleMyCallBack() {
                    @Override
                    public void onNext(Object value) {
                        result = value;
                    }

                    @Override
                    public void onError(APIException ex) {
                        error = ex;
                    }
                });
            }
        };
        // Polls up to 500 times, 10 ms apart (about 5 s), idling the main looper so callbacks
        // posted there run, and stops once hideLoading has counted.
        for (int i = 0; i < 500 && loadingEnded == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void failedRequestReachesOnErrorWithItsStatus() throws Exception {
        request("https://resource.example/missing");

        assertEquals(404, error.getCode());
        assertTrue(result == null);
        // Exactly one hideLoading shows the error path ends loading just once.
        assertEquals(1, loadingEnded);
    }
}
