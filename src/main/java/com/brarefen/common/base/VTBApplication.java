/*
 * Application that keeps a static instance and a list of live activities, updated from lifecycle
 * callbacks, so exit can finish them all. Third-party SDK setup runs at startup only when the
 * saved privacy consent is true.
 */
package com.brarefen.common.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.brarefen.common.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class VTBApplication extends Application {
    /**
     * Set in onCreate, so it is null before the application is created.
     */
    private static VTBApplication instance;
    private final List<Activity> activities = new ArrayList<>();

    public static VTBApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Activities join when created and leave when destroyed, so the list holds those
                // not yet destroyed, oldest first.
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
        // Once the user has agreed, later launches start the SDKs without asking again.
        if (SharedPreferencesUtil.getArgeePrivacy(this)) {
            initThirdSdk();
        }
    }

    /**
     * Starts the third-party SDKs; the app overrides it. Runs only after the privacy consent.
     */
    public void initThirdSdk() {
    }

    public void exit() {
        // Iterates over a copy, so removals from onActivityDestroyed cannot disturb the loop; the
        // process itself is left running.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
