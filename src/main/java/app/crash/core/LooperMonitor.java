/*
 * Hooks the main Looper's message-logging Printer to time each main-thread message and run
 * scheduled task groups on a worker thread. The static printer recognizes dispatch and finish
 * lines, notifies registered printers and posts messages 0 and 1 to a Handler on
 * WorkerThreadHolder's thread. handleMessage then runs task groups keyed by milliseconds after
 * dispatch, chaining message 2 for each later group. The Printer set before install keeps
 * receiving every line, and the singleton's constructor installs the hook.
 */
package app.crash.core;

import app.collect.LogUtil;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Printer;
import android.util.SparseArray;

import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class LooperMonitor implements Handler.Callback {

    private static final Printer dispatchPrinter;
    private int index = 0;
    /**
     * Printer that was on the main Looper before install, or null; each line is forwarded to it
     * after inspection.
     */
    private static Printer systemPrinter;
    private static LooperMonitor instance;
    private long dispatchTime;
    private long finishTime;
    private boolean flagSet;
    private Handler handler;
    /**
     * SparseArray keeps keys ascending, so keyAt(index) walks groups in time order and the
     * Integer.MAX_VALUE end-of-message group sorts last.
     */
    private final SparseArray<List<Runnable>> taskQueues = new SparseArray<>();
    private final List<Printer> dispatchPrinters = new LinkedList<>();
    private final List<Printer> finishPrinters = new LinkedList<>();
    private boolean installed = false;

    private LooperMonitor() {
        HandlerThread thread = WorkerThreadHolder.getThread();
        handler = new Handler(thread.getLooper(), this);
        install();
    }

    static {
        // 通过主线程Looper的日志回调感知每条消息的分发与结束，并转发给原有的Printer
        dispatchPrinter = new Printer() {
            @Override
            public void println(String x) {
                if (x == null) {
                    return;
                }
                if (x.startsWith(">>>>> Dispatching")) {
                    getInstance().onDispatching(x);
                } else if (x.startsWith("<<<<< Finished")) {
                    getInstance().onFinished(x);
                }
                // Skipping self-forwarding prevents endless recursion if the saved printer is this
                // one.
                if (systemPrinter == null || systemPrinter == dispatchPrinter) {
                    return;
                }
                systemPrinter.println(x);
            }
        };
    }

    private Printer getSystemPrinter() {
        try {
            Class<?> looperClass = Class.forName("android.os.Looper");
            // Looper has no getter for its printer, so the private field is read by reflection;
            // any failure yields null and nothing is forwarded.
            Field field = looperClass.getDeclaredField("mLogging");
            field.setAccessible(true);
            Looper looper = Looper.getMainLooper();
            return (Printer) field.get(looper);
        } catch (Exception e) {
            LogUtil.debug(e);
        }
        return null;
    }

    private synchronized void notifyPrinters(List<? extends Printer> printers, String msg) {
        if (printers != null && !printers.isEmpty()) {
            try {
                Iterator<? extends Printer> it = printers.iterator();
                while (it.hasNext()) {
                    it.next().println(msg);
                }
            } catch (Exception e) {
                LogUtil.error(e);
            }
        }
    }

    public static LooperMonitor getInstance() {
        if (instance == null) {
            synchronized (LooperMonitor.class) {
                if (instance == null) {
                    instance = new LooperMonitor();
                }
            }
        }
        return instance;
    }

    private static void runTasks(List<? extends Runnable> runnables) {
        if (runnables != null && !runnables.isEmpty()) {
            try {
                Iterator<? extends Runnable> it = runnables.iterator();
                while (it.hasNext()) {
                    Runnable runnable = it.next();
                    runnable.run();
                }
            } catch (Exception e) {
                LogUtil.error(e);
            }
        }
    }

    public void install() {
        if (installed) return;
        installed = true;
        systemPrinter = getSystemPrinter();
        // Keeps this printer from being saved as the one to forward to when it is already
        // installed.
        if (systemPrinter == dispatchPrinter) {
            systemPrinter = null;
        }
        Looper.getMainLooper().setMessageLogging(dispatchPrinter);
    }

    void onFinished(String msg) {
        finishTime = SystemClock.uptimeMillis();
        try {
            // Cancels a pending group timer so groups due after the message ended do not fire.
            handler.removeMessages(2);
            notifyPrinters(finishPrinters, msg);
            handler.sendEmptyMessage(1);
        } catch (Exception e) {
            LogUtil.debug(e);
        }
    }

    public void scheduleTasks(long triggerAt, Runnable task, int repeatCount, long interval) {
        if (triggerAt < 0L) {
            return;
        }
        for (int i = 0; i < repeatCount; ++i) {
            // triggerAt is narrowed to int for the key; triggerAt 100, repeatCount 3 and interval
            // 50 add the task under keys 100, 150 and 200.
            List<Runnable> tasks = taskQueues.get((int) triggerAt);
            if (tasks == null) {
                synchronized (taskQueues) {
                    tasks = taskQueues.get((int) triggerAt);
                    if (tasks == null) {
                        tasks = new LinkedList<>();
                        taskQueues.put((int) triggerAt, tasks);
                    }
                }
            }
            tasks.add(task);
            triggerAt += interval;
        }
    }

    void onDispatching(String msg) {
        if (!flagSet) {
            // Sets bit 32 in BitFlags once, on the first dispatched message seen.
            BitFlags.addFlags(32L);
            flagSet = true;
        }
        dispatchTime = SystemClock.uptimeMillis();
        try {
            notifyPrinters(dispatchPrinters, msg);
            handler.sendEmptyMessage(0);
        } catch (Exception e) {
            LogUtil.error(e);
        }
    }

    /**
     * 0: 消息开始分发，1: 消息分发结束，2: 执行下一个到期的任务组。
     * 任务按距分发开始的毫秒数分组，Integer.MAX_VALUE 组在消息结束时执行。
     */
    @Override
    public boolean handleMessage(Message msg) {
        try {
            // A newer dispatch already queued supersedes this message, so it is dropped.
            if (handler.hasMessages(0)) return true;
            switch (msg.what) {
                case 0:
                    index = 0;
                    // A group keyed 0 runs right at dispatch, and index then points at the next
                    // group.
                    if (taskQueues.size() != 0 && taskQueues.keyAt(0) == 0) {
                        runTasks(taskQueues.valueAt(0));
                        index++;
                    }
                    break;
                case 1:
                    handler.removeMessages(2);
                    if (taskQueues.size() != 0 && taskQueues.keyAt(taskQueues.size() - 1) == Integer.MAX_VALUE) {
                        runTasks(taskQueues.get(Integer.MAX_VALUE));
                    }
                    return true;
                case 2:
                    runTasks(taskQueues.valueAt(index));
                    index++;
                    break;
            }
            if (index >= taskQueues.size()) {
                return true;
            }
            // Example: dispatch at 1000 with groups 0, 200 and MAX_VALUE runs group 0, then sends
            // message 2 for 1200; after that, index reaches MAX_VALUE and the chain stops.
            long delay = taskQueues.keyAt(index);
            if (delay == Integer.MAX_VALUE) {
                return true;
            }
            handler.sendEmptyMessageAtTime(2, dispatchTime + delay);
        } catch (Throwable ignored) {
        }
        return true;
    }

    public void addTask(long triggerAt, Runnable task) {
        scheduleTasks(triggerAt, task, 1, 0L);
    }
}
