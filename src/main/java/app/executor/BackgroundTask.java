/*
 * Abstract Runnable base that TaskExecutor accepts; subclasses supply run.
 */
package app.executor;

public abstract class BackgroundTask implements Runnable {
}
