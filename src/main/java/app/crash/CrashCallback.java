package app.crash;

/**
 * 异常情况回调。
 */
public interface CrashCallback {


    /**
     * @return true表示需要处理该异常
     */
    boolean shouldDispose(Throwable t);

    /**
     * 检测到异常后回调方法
     */
    void onCrash(long dumpTime, Thread t, Throwable throwable);
}
