/*
 * Checks that tasks registered on the shared monitor run on the worker thread's looper at their
 * offsets from the start of a main-looper message, and that the message's finish line runs the end
 * task and drops whatever is still due. The test writes the start and finish lines to the main
 * looper's Printer itself, then moves the worker looper's clock by hand with idle and idleFor.
 */
package app.crash.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Printer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class LooperMonitorTest {

    @Test
    public void tasksRunAtTheirOffsetsAfterEachMainLooperMessage() throws Exception {
        List<String> ran = new CopyOnWriteArrayList<>();
        LooperMonitor monitor = LooperMonitor.getInstance();
        monitor.addTask(0, () -> ran.add("start"));
        // As the assertions below trace, this yields one probe at 100 ms and a second one 50 ms
        // later.
        monitor.scheduleTasks(100, () -> ran.add("probe"), 2, 50);
        // An offset of Integer.MAX_VALUE is never reached by the clock; this task runs only when
        // the finish line arrives.
        monitor.addTask(Integer.MAX_VALUE, () -> ran.add("end"));
        // Robolectric's looper dispatches without logging, so the test prints what Looper.loop prints.
        Field logging = Looper.class.getDeclaredField("mLogging");
        logging.setAccessible(true);
        // The Printer set on the main looper is the hook the monitor listens on; writing to it
        // stands in for Looper.loop.
        Printer printer = (Printer) logging.get(Looper.getMainLooper());
        ShadowLooper worker = shadowOf(WorkerThreadHolder.getThread().getLooper());

        printer.println(">>>>> Dispatching to Handler (android.os.Handler) {1} null: 0");
        worker.idle();
        assertEquals(Arrays.asList("start"), ran);
        worker.idleFor(Duration.ofMillis(100));
        assertEquals(Arrays.asList("start", "probe"), ran);
        worker.idleFor(Duration.ofMillis(50));
        printer.println("<<<<< Finished to Handler (android.os.Handler) {1} null");
        worker.idle();
        assertEquals(Arrays.asList("start", "probe", "probe", "end"), ran);

        // A message that finishes early cancels the groups still due.
        ran.clear();
        printer.println(">>>>> Dispatching to Handler (android.os.Handler) {1} null: 0");
        worker.idle();
        printer.println("<<<<< Finished to Handler (android.os.Handler) {1} null");
        // 200 ms passes the 100 ms mark, yet no probe runs after the early finish.
        worker.idleFor(Duration.ofMillis(200));
        assertEquals(Arrays.asList("start", "end"), ran);
    }
}
