/*
 * Runs the process-wide crash monitor against a local report host: uncaught thread exceptions,
 * custom reports, storing a report that fails to post and sending it later, and waiting for a
 * device id. The monitor starts once, but start points the host system property at the local
 * server before every test, drains the worker looper and clears the collected reports and
 * handed-on throwables, so each test counts from empty lists.
 */
package app.monitor.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import app.crash.CrashHandler;
import app.crash.core.ReportHostServer;
import app.crash.core.WorkerThreadHolder;
import app.monitor.core.report.ReportSender;
import app.storage.DbManager;
import app.task.ScheduleTaskManager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class CrashMonitorTest {

    // The monitor is process-wide and starts once, so every test shares it.
    private static ReportHostServer host;
    /**
     * Every throwable that reaches the default handler installed before init, so tests can see
     * whether the monitor passes a crash on.
     */
    private static final List<Throwable> previousHandler = new CopyOnWriteArrayList<>();
    private Context context;

    @Before
    public void start() throws Exception {
        context = RuntimeEnvironment.getApplication();
        if (host == null) {
            host = new ReportHostServer();
            // Installed before init, so it is already in place when the monitor starts and later
            // gets every crash handed on.
            Thread.setDefaultUncaughtExceptionHandler((t, e) -> previousHandler.add(e));
            CrashMonitor.init(context, new Params(), true, true, false);
        }
        System.setProperty("host.apmplus.volces.com", host.getOrigin());
        // Runs whatever is queued on the worker looper, so nothing left over posts after the lists
        // are cleared.
        shadowOf(WorkerThreadHolder.getThread().getLooper()).idle();
        host.getReports().clear();
        previousHandler.clear();
    }

    @Test
    public void threadCrashIsPostedOnceAndHandedOn() throws Exception {
        CrashMonitor.addCustomParams(Collections.singletonMap("device_id", "did-1"));
        List<Throwable> heard = new CopyOnWriteArrayList<>();
        CrashMonitor.addEventListener(heard::add);
        CrashMonitor.setCrashCallback(null);
        // Lets any work these calls queued on the worker thread finish before the crashes.
        shadowOf(WorkerThreadHolder.getThread().getLooper()).idle();

        // The first crash comes at uptime 100 ms; the second, within 20 s, is only handed on.
        crash("worker-1");
        crash("worker-2");

        assertEquals(1, host.getReports().size());
        JSONObject report = host.getReports().get(0);
        assertEquals("worker-1", report.getString("crash_thread"));
        assertEquals("java", report.getString("crash_type"));
        assertTrue(report.getString("data").contains("boom worker-1"));
        assertEquals("app-42", report.getJSONObject("header").getString("aid"));
        assertEquals("did-1", report.getJSONObject("header").getString("device_id"));
        assertEquals(context.getPackageName(), report.getJSONObject("header").getString("process_name"));
        // Both crashes reach the previous handler, but the listener only hears the one that was
        // reported.
        assertEquals(2, previousHandler.size());
        assertEquals(1, heard.size());

        // An interceptor that declines: nothing is reported, the previous handler still gets it.
        CrashMonitor.setCrashCallback(new CrashCallback() {
            public boolean isReportEnabled() { return true; }
            public boolean onUncaughtException(Throwable ex, Thread thread) { return false; }
        });
        // Moving the clock 21 s past the first crash takes the 20 s window out of play, so only
        // the callback's false can explain the missing report.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(21));
        crash("worker-3");
        assertEquals(1, host.getReports().size());
        assertEquals(3, previousHandler.size());
    }

    @Test
    public void customReportIsPosted() throws Exception {
        CrashMonitor.setUserId("user-7");
        // The report is posted off the test thread, so the test polls for it.
        await(() -> !host.getReports().isEmpty());
        JSONObject report = host.getReports().get(0);
        assertEquals("user-7", report.getString("data"));
        assertEquals("custom_java", report.getString("crash_type"));
        assertEquals("app-42", report.getJSONObject("header").getString("aid"));
    }

    @Test
    public void reportThatCannotBePostedIsKeptAndSentLater() throws Exception {
        DbManager.getInstance().init(context);
        // Nothing listens on port 1 of the loopback address, so posting fails and the report goes
        // to the database.
        System.setProperty("host.apmplus.volces.com", "http://127.0.0.1:1");
        CrashHandler.reportCustom("offline");
        await(() -> DbManager.getInstance().getRecords().size() == 1);

        System.setProperty("host.apmplus.volces.com", host.getOrigin());
        ReportSender.getInstance(context).send();
        // A second send posts nothing new, which shows the first send removed the stored record
        // once it was delivered.
        ReportSender.getInstance(context).send();
        assertEquals(1, host.getReports().size());
        assertEquals("offline", host.getReports().get(0).getString("data"));
        assertTrue(DbManager.getInstance().getRecords().isEmpty());
    }

    @Test
    public void deviceIdWaitStoresTheIdOnceSet() {
        CrashMonitor.addCustomParams(Collections.singletonMap("device_id", "0"));
        AppConfig.getDeviceIdStore().setDeviceId("0");
        // Runs the scheduled tasks, which starts the wait for a real device id on the worker
        // handler.
        ScheduleTaskManager.create(WorkerThreadHolder.getHandler(), context).executeAll();
        shadowOf(WorkerThreadHolder.getThread().getLooper()).idle();

        CrashMonitor.addCustomParams(Collections.singletonMap("device_id", "did-9"));
        // 15 s of worker-looper time lets the delayed checks run and see did-9.
        shadowOf(WorkerThreadHolder.getThread().getLooper()).idleFor(Duration.ofSeconds(15));
        // Going back to "0" afterwards shows the store keeps the id it already took.
        CrashMonitor.addCustomParams(Collections.singletonMap("device_id", "0"));
        assertEquals("did-9", AppConfig.getDeviceIdStore().getDeviceId());
    }

    /**
     * join returns only after the thread has died, and the uncaught handlers run on that thread
     * before it dies, so every handler has finished by the time crash returns.
     */
    private static void crash(String name) throws InterruptedException {
        Thread thread = new Thread(() -> {
            throw new IllegalStateException("boom " + name);
        }, name);
        thread.start();
        thread.join();
    }

    /**
     * Polls up to 100 times, 50 ms apart (about 5 s), then asserts once more so a timeout fails
     * the test.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Fixed app id "app-42", which the reports carry as the header's aid; the optional collections
     * are null.
     */
    private static class Params implements ReportParams {
        public String getAppId() { return "app-42"; }
        public String getAppVersion() { return "1.0"; }
        public String getChannel() { return "test"; }
        public List<String> getTags() { return null; }
        public Map<String, Integer> getCounters() { return null; }
        public Map<String, Object> getExtras() { return null; }
        public Map<String, Object> getExtraData() { return null; }
    }
}
