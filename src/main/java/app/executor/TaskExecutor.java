/*
 * Holds one process-wide executor with a single worker thread, so submitted tasks run off the
 * caller's thread, one at a time, in submission order.
 */
package app.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskExecutor {

    private static final TaskExecutor instance = new TaskExecutor();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static TaskExecutor getInstance() {
        return instance;
    }

    public void execute(BackgroundTask task) {
        executor.execute(task);
    }
}
