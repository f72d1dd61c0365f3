/*
 * Gives optional extra header pairs for a crash type, or null.
 */
package app.monitor.core;

import androidx.annotation.Nullable;

import java.util.Map;

public interface HeaderProvider {
    @Nullable
    Map<? extends String, ? extends String> getHeaders(CrashType type);
}
