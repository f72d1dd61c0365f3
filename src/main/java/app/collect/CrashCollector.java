package app.collect;

/**
 * Told of each Java crash that the interceptor lets through, before the report is built.
 */
public interface CrashCollector {
    void collect(Throwable throwable);
}
