/*
 * Returns a page name for the given Activity.
 */
package app.monitor.core;

import android.app.Activity;

public interface PageNameProvider {
    String getPageName(Activity activity);
}
