/*
 * Records Android activity lifecycle events for crash reports. Once registered on the Application,
 * the callbacks store the name and wall-clock time of the last created, started, resumed, paused
 * and stopped activity. They also keep parallel name/time lists of activities that are alive and
 * of those destroyed, and count resumed activities to decide the foreground state. Names come from
 * the static page-name provider when it is set, else from the activity's class name. toJson turns
 * this state into one JSON object, while getRecentTasks separately asks the ActivityManager for
 * running tasks.
 */
package crash.context;

import app.monitor.core.PageNameProvider;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.component.utils.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityTracker {

	private Context context;

	private Application application;

	private String lastStartedActivity;

	private String lastCreatedActivity;

	private String lastResumedActivity;

	private String lastPausedActivity;

	private String lastStoppedActivity;

	private long lastStartTime;

	private long lastCreateTime;

	private long lastResumeTime;

	private long lastPauseTime;

	private long lastStopTime;

	// Activities created and not yet destroyed, with their creation times
	private List<String> aliveActivityNames = new ArrayList<String>();

	/**
	 * Kept index-aligned with aliveActivityNames: every add and remove touches both lists at the
	 * same position, which the JSON builders rely on.
	 */
	private List<Long> aliveActivityTimes = new ArrayList<Long>();

	// Destroyed activities, with their destruction times
	private List<String> finishedActivityNames = new ArrayList<String>();

	private List<Long> finishedActivityTimes = new ArrayList<Long>();

	/**
	 * Resumes minus pauses. For example, resume A, resume B, pause A leaves 1, so foreground stays
	 * true.
	 */
	private int resumedCount = 0;

	private boolean foreground = false;

	// When unset, activities are named by their class name
	private static PageNameProvider nameResolver;

	private final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
		@Override
		public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
			lastCreatedActivity = nameResolver == null ? activity.getClass().getName() : nameResolver.getPageName(activity);
			lastCreateTime = System.currentTimeMillis();
			aliveActivityNames.add(lastCreatedActivity);
			aliveActivityTimes.add(lastCreateTime);
		}

		@Override
		public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
		}

		@Override
		public void onActivityDestroyed(@NonNull Activity activity) {
			String activityName = nameResolver == null ? activity.getClass().getName() : nameResolver.getPageName(activity);
			// Matching is by name only, so when several alive entries share a name (two instances
			// of one activity class) the earliest is removed with its time. An unmatched name
			// leaves the alive lists untouched but is still recorded as finished.
			int index = aliveActivityNames.indexOf(activityName);
			if (index >= 0 && index < aliveActivityNames.size()) {
				aliveActivityNames.remove(index);
				aliveActivityTimes.remove(index);
			}
			finishedActivityNames.add(activityName);
			finishedActivityTimes.add(System.currentTimeMillis());
		}

		@Override
		public void onActivityPaused(@NonNull Activity activity) {
			lastPausedActivity = nameResolver == null ? activity.getClass().getName() : nameResolver.getPageName(activity);
			lastPauseTime = System.currentTimeMillis();
			resumedCount--;
			// Uses <= rather than == so a count that went below zero still clears the foreground
			// flag.
			if (resumedCount <= 0) {
				foreground = false;
			}
		}

		@Override
		public void onActivityResumed(@NonNull Activity activity) {
			lastResumedActivity = nameResolver == null ? activity.getClass().getName() : nameResolver.getPageName(activity);
			lastResumeTime = System.currentTimeMillis();
			foreground = true;
			resumedCount++;
		}

		@Override
		public void onActivityStarted(@NonNull Activity activity) {
			lastStartedActivity = nameResolver == null ? activity.getClass().getName() : nameResolver.getPageName(activity);
			lastStartTime = System.currentTimeMillis();
		}

		@Override
		public void onActivityStopped(@NonNull Activity activity) {
			lastStoppedActivity = nameResolver == null ? activity.getClass().getName() : nameResolver.getPageName(activity);
			lastStopTime = System.currentTimeMillis();
		}
	};

	/**
	 * Lifecycle tracking happens only when the given context is the Application itself. With any
	 * other context the callbacks are never registered, so the last-activity fields stay null with
	 * time 0 and both lists stay empty.
	 */
	ActivityTracker(@NonNull Context context) {
		this.context = context;
		if (context instanceof Application) {
			this.application = (Application) context;
		}
		registerCallbacks();
	}

	private JSONArray buildFinishedActivities() {
		JSONArray array = new JSONArray();
		if (finishedActivityNames == null || finishedActivityNames.isEmpty()) {
			return array;
		}
		for (int i = 0; i < finishedActivityNames.size(); i++) {
			try {
				// Reads both parallel lists at index i; any Throwable stops the loop and returns
				// the entries built so far.
				array.put(activityJson(finishedActivityNames.get(i), finishedActivityTimes.get(i)));
			} catch (Throwable e) {
				break;
			}
		}
		return array;
	}

	private void registerCallbacks() {
		// Activity lifecycle callbacks need API 14, hence the version check alongside the
		// Application check.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH
				&& application != null) {
			application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
		}
	}

	private JSONArray buildAliveActivities() {
		JSONArray array = new JSONArray();
		if (aliveActivityNames == null || aliveActivityNames.isEmpty()) {
			return array;
		}
		for (int i = 0; i < aliveActivityNames.size(); i++) {
			try {
				array.put(activityJson(aliveActivityNames.get(i), aliveActivityTimes.get(i)));
			} catch (Throwable e) {
				break;
			}
		}
		return array;
	}

	/**
	 * A JSONException is logged and the partly filled object is still returned, so callers never
	 * receive null.
	 */
	private JSONObject activityJson(String name, long time) {
		JSONObject json = new JSONObject();
		try {
			json.put("name", name);
			json.put("time", time);
		} catch (JSONException e) {
			Logger.warn(e);
		}
		return json;
	}

	public JSONArray getRecentTasks() {
		JSONArray array = new JSONArray();
		try {
			ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
			if (am == null) {
				return array;
			}
			// Asks for at most 5 tasks. Entries without a base activity are skipped and a
			// JSONException drops only that task. Any other exception ends the scan, returning the
			// tasks gathered so far.
			List<ActivityManager.RunningTaskInfo> taskInfoList = am.getRunningTasks(5);
			if (null == taskInfoList) {
				return array;
			}
			for (ActivityManager.RunningTaskInfo taskInfo : taskInfoList) {
				if (taskInfo == null || taskInfo.baseActivity == null) {
					continue;
				}
				try {
					JSONObject task = new JSONObject();
					task.put("id", taskInfo.id);
					task.put("package_name", taskInfo.baseActivity.getPackageName());
					task.put("description", taskInfo.description);
					task.put("number_of_activities", taskInfo.numActivities);
					task.put("number_of_running_activities", taskInfo.numRunning);
					task.put("topActivity", taskInfo.topActivity.toString());
					task.put("baseActivity", taskInfo.baseActivity.toString());
					array.put(task);
				} catch (JSONException ignore) {
				}
			}
		} catch (Exception ignore) {
		}
		return array;
	}

	/**
	 * Driven only by resume/pause counting, so this is false before the first resume.
	 */
	public boolean isForeground() {
		return foreground;
	}

	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
			// Before any matching event has fired, each entry carries time 0.
			json.put("last_create_activity", activityJson(lastCreatedActivity, lastCreateTime));
			json.put("last_start_activity", activityJson(lastStartedActivity, lastStartTime));
			json.put("last_resume_activity", activityJson(lastResumedActivity, lastResumeTime));
			json.put("last_pause_activity", activityJson(lastPausedActivity, lastPauseTime));
			json.put("last_stop_activity", activityJson(lastStoppedActivity, lastStopTime));
			json.put("alive_activities", buildAliveActivities());
			json.put("finish_activities", buildFinishedActivities());
		} catch (JSONException e) {
		}
		return json;
	}
}
