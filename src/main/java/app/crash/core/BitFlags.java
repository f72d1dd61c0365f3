/*
 * Keeps one process-wide long of bit flags that addFlags ORs into with compare-and-set, stopping
 * after five attempts.
 */
package app.crash.core;

import java.util.concurrent.atomic.AtomicReference;

public class BitFlags {

    private static final AtomicReference<Long> flags = new AtomicReference<>(0L);

    public static void addFlags(long f) {
        for(int i = 0; i < 5; i++) {
            final Long origin = flags.get();
            if (flags.compareAndSet(origin, origin | f))
                break;
        }
    }

}
