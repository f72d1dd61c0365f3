/*
 * An empty interface that serves only as a type.
 */
package app.collect;

public interface PageMetrics {
}
