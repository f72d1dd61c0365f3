/*
 * Checks and requests Android permissions. Checking and requesting both first pass the names
 * through expand, which maps storage permissions to what the running Android version uses, so both
 * judge the same set. The public entry answers at once when everything is granted. Otherwise it
 * may first show a confirm dialog; request then takes one system step, either the missing runtime
 * permissions or the all-files settings page, and on return isGranted rechecks the whole set to
 * give the answer.
 */
package com.brarefen.common.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.brarefen.common.widget.dialog.ConfirmDialog;
import com.brarefen.common.widget.dialog.DialogUtil;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class XXPermissionManager {
    /**
     * Numbers the registry keys, so requests running at the same time register under different
     * keys.
     */
    private static final AtomicInteger sNextKey = new AtomicInteger();

    public interface PermissionListener {
        void requestResult(boolean allGranted);
    }

    /**
     * MANAGE_EXTERNAL_STORAGE is the all-files grant from Android 11 and read/write storage below
     * it. From Android 11 writing storage needs no grant, and from Android 13 reading pictures is
     * READ_MEDIA_IMAGES.
     */
    private static Set<String> expand(String... permissions) {
        // A LinkedHashSet drops duplicates and keeps the order. Example: on Android 13, READ and
        // WRITE storage give just READ_MEDIA_IMAGES; on Android 10, MANAGE_EXTERNAL_STORAGE gives
        // READ and WRITE storage.
        Set<String> result = new LinkedHashSet<>();
        for (String permission : permissions) {
            if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                result.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                result.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            } else if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                continue;
            } else if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                result.add(Manifest.permission.READ_MEDIA_IMAGES);
            } else {
                result.add(permission);
            }
        }
        return result;
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : expand(permissions)) {
            // MANAGE_EXTERNAL_STORAGE stays in the set only from Android 11 on, where it is
            // granted through the all-files switch rather than a runtime check.
            if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
                if (!Environment.isExternalStorageManager()) {
                    return false;
                }
            } else if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestPersmissionsOnConfirmPopupPrompt(Fragment fragment, boolean isConfirm, boolean isCancelable, String title, String content,
                                                               boolean isShowPrompt, String prompt, PermissionListener listener, String... permissions) {
        // requireActivity throws if the fragment is not attached.
        requestPersmissionsOnConfirmPopupPrompt(fragment.requireActivity(), isConfirm, isCancelable, title, content, isShowPrompt, prompt, listener, permissions);
    }

    /**
     * Answers at once when everything is granted. Otherwise, after the confirm popup when
     * isConfirm, asks the system (the settings page for all-files access) and answers with the
     * outcome; a denial shows the prompt when isShowPrompt.
     */
    public static void requestPersmissionsOnConfirmPopupPrompt(Activity activity, boolean isConfirm, boolean isCancelable, String title, String content,
                                                               boolean isShowPrompt, String prompt, PermissionListener listener, String... permissions) {
        if (isGranted(activity, permissions)) {
            listener.requestResult(true);
            return;
        }
        // The activity must be a ComponentActivity for its result registry. The answer comes from
        // a fresh isGranted on every requested name, not from the system's result.
        Runnable request = () -> request((ComponentActivity) activity, permissions, () -> {
            boolean granted = isGranted(activity, permissions);
            // The prompt shows only on denial, when enabled and non-empty.
            if (!granted && isShowPrompt && !TextUtils.isEmpty(prompt)) {
                ToastUtils.showShort(prompt);
            }
            listener.requestResult(granted);
        });
        if (!isConfirm) {
            request.run();
            return;
        }
        DialogUtil.showConfirmDialog(activity, title, content, isCancelable, new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                request.run();
            }

            @Override
            public void cancel() {
                listener.requestResult(false);
            }
        });
    }

    /**
     * Asks for one kind of grant per call: missing runtime permissions first, else the all-files
     * page when that access is off, else nothing. With both missing, only the runtime ones are
     * asked, so the recheck still answers false until a later call.
     */
    private static void request(ComponentActivity activity, String[] permissions, Runnable done) {
        List<String> runtime = new ArrayList<>();
        boolean allFiles = false;
        for (String permission : expand(permissions)) {
            if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
                allFiles = !Environment.isExternalStorageManager();
            } else if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                runtime.add(permission);
            }
        }
        String key = "XXPermissionManager" + sNextKey.incrementAndGet();
        if (!runtime.isEmpty()) {
            // The one-element list lets the callback reach the launcher being registered; a local
            // variable could not, as it is not yet assigned when the lambda is created.
            List<ActivityResultLauncher<String[]>> launcher = new ArrayList<>();
            launcher.add(activity.getActivityResultRegistry().register(key, new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                // Registering on the registry directly ties the launcher to no lifecycle, so it
                // has to be unregistered by hand; doing it first frees the key before the answer
                // runs.
                launcher.get(0).unregister();
                done.run();
            }));
            launcher.get(0).launch(runtime.toArray(new String[0]));
        } else if (allFiles) {
            List<ActivityResultLauncher<Intent>> launcher = new ArrayList<>();
            launcher.add(activity.getActivityResultRegistry().register(key, new ActivityResultContracts.StartActivityForResult(), result -> {
                launcher.get(0).unregister();
                done.run();
            }));
            // The package URI opens the all-files access page for this app rather than the list of
            // all apps.
            launcher.get(0).launch(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + activity.getPackageName())));
        } else {
            // Nothing is left to ask, for example when grants changed between the two checks, so
            // the answer comes right away.
            done.run();
        }
    }
}
