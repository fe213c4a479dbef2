/*
 * Calls the HTTP tasks' background methods and the status reporter directly, against a local
 * HttpServer whose reply is chosen by the request path. Each test sets up its case through the URL
 * it passes in. Every request the server receives is recorded as "METHOD path body", so a test can
 * check what was sent as well as how the reply was judged.
 */
package com.dorveno.ui;

import com.sun.net.httpserver.HttpServer;

import android.content.Intent;

import com.dorveno.util.AppConstants;
import com.dorveno.util.DeviceIdentity;

import host.AppHost;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The HTTP tasks' rules, against a server on 127.0.0.1 whose replies each path sets. */
@RunWith(RobolectricTestRunner.class)
public class HttpTasksTest {
    private HttpServer server;
    /**
     * Synchronized because the server's thread appends to the list while the test thread reads it.
     */
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private String base;

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system pick a free port, and base is built from the port actually bound.
        server = serve(0);
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** A server on the port that answers status "<path>", or 500 for a path starting with "fail". */
    private HttpServer serve(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // An empty body still leaves a trailing space, which is why the reporter test's
            // expected entry ends in a space.
            requests.add(exchange.getRequestMethod() + " " + path + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            int code = path.startsWith("/fail") ? 500 : 200;
            // "/lines" returns a two-line array. Any other path echoes itself as the status
            // without the leading slash, so "/ERROR" yields {"status":"ERROR"} and "/fail" yields
            // a 500 status code.
            byte[] body = (path.startsWith("/lines") ? "[1,\n2]\n" : "{\"status\":\"" + path.substring(1) + "\"}")
                    .getBytes(StandardCharsets.UTF_8);
            // Declares the exact body length, so the client reads a fixed-length reply.
            exchange.sendResponseHeaders(code, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void getTaskJoinsTheLinesOfA200ReplyAndGivesEmptyForAnythingElse() {
        HttpGetTask task = new HttpGetTask(null);
        // The reply "[1,\n2]\n" must come back as "[1,2]": the lines are joined with no separator,
        // and any non-200 reply or bad URL gives "".
        assertEquals("[1,2]", task.doInBackground(base + "lines"));
        assertEquals("", task.doInBackground(base + "fail"));
        assertEquals("", task.doInBackground("not a url"));
    }

    @Test
    public void postTaskSendsTheRequestJsonAndHoldsOnlyAnOkStatusInAnyCase() throws Exception {
        HttpPostTask task = new HttpPostTask(Robolectric.buildActivity(SplashScreenActivity.class).get(), "1", "device-7", "gcm");
        assertTrue(task.doInBackground(base + "ok"));
        // Cutting the "POST /ok " prefix from the recorded entry leaves the JSON body the task
        // posted.
        JSONObject posted = new JSONObject(requests.get(0).substring("POST /ok ".length()));
        assertEquals("device-7", posted.getString("deviceId"));
        assertEquals("gcm", posted.getString("authToken"));

        // The lowercase "ok" above counted as success, while "ERROR", a 500 and an unusable URL
        // all give false.
        assertFalse(task.doInBackground(base + "ERROR"));
        assertFalse(task.doInBackground(base + "fail"));
        assertFalse(task.doInBackground("not a url"));
    }

    @Test
    public void statusReporterTriesThreeTimesWhileTheStatusIsNotOk() throws Exception {
        // The reporter contacts the app's backend port, so the shared backend is stopped first and
        // this test's recording server takes that port.
        AppTestSupport.stopBackend();
        HttpServer notification = serve(AppHost.BACKEND_PORT);
        try {
            MainActivity main = MainActivityTest.open(new Intent());
            VpnFragment fragment = MainActivityTest.fragment(main);

            new ConnectStatusReporter(fragment).run();

            String deviceId = DeviceIdentity.getDeviceId(main, AppConstants.DEVICE_ID_KEY);
            // Every reply on that path reports a status that is not OK, so the reporter must send
            // exactly three identical bodiless GETs.
            assertEquals(3, requests.stream().filter(r -> r.equals("GET /notification/devicestatus/" + deviceId + "/1 ")).count());
        } finally {
            notification.stop(0);
        }
    }

    @Test
    public void statusCheckHoldsOnlyAn200OkStatusInAnyCase() {
        StatusCheckTask task = new StatusCheckTask(null);
        // The mixed-case "Ok" must also count as success.
        assertTrue(task.doInBackground(base + "Ok"));
        assertFalse(task.doInBackground(base + "ERROR"));
        assertFalse(task.doInBackground(base + "fail"));
        assertFalse(task.doInBackground("not a url"));
    }
}
