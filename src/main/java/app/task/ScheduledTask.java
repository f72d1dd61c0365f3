/*
 * Runnable posted to an Android Handler, so it runs on that handler's looper thread. The base
 * class schedules only the first run; to repeat, a subclass calls scheduleAfter from run, usually
 * with getInterval().
 */
package app.task;

import android.os.Handler;

/**
 * 定时任务抽象。
 */
public abstract class ScheduledTask implements Runnable {

    private Handler handler;

    private final long firstDelay;

    private final long interval;


    ScheduledTask(Handler handler, long firstDelay, long interval) {
        this.handler = handler;
        this.firstDelay = firstDelay;
        this.interval = interval;
    }

    /**
     * 开始调度执行
     */
    void schedule() {
        // A first delay of zero or less means an immediate post.
        if (getFirstDelay() > 0) {
            handler.postDelayed(this, getFirstDelay());
        }else {
            handler.post(this);
        }

    }

    /**
     * 获取第一次执行延时时长（ms）
     */
    long getFirstDelay() {
        return firstDelay;
    }

    /**
     * 获取重复执行时间间隔（ms）
     */
    long getInterval() {
        return interval;
    }


    /**
     * 在delay（ms）之后继续执行本task
     */
    void scheduleAfter(long delay){
        // As in schedule, a delay of zero or less posts without delay instead of passing a
        // non-positive delay.
        if (delay > 0) {
            handler.postDelayed(this, delay);
        }else {
            handler.post(this);
        }
    }
}
