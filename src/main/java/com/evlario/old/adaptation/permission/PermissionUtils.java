/*
 * Turns permission names into a request for the top activity and sorts the answer into granted,
 * denied and denied-forever lists. permission() expands group names through GROUPS and drops
 * duplicates, the setters fill in the request, and request() runs it. request() reports at once
 * when everything is already granted, can route through the rationale listener first, and
 * otherwise asks through PermissionM. Each answer ends in report(), which calls the FullCallback
 * once. sCurrent is shared static state: whichever request ran last supplies the dialog string
 * that currentDialogStr hands to the dialogs.
 */
package com.evlario.old.adaptation.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.evlario.foundation.util.permission.PermissionM;
import com.evlario.old.adaptation.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Asks for runtime permissions from the top activity. A permission group name
 * ("android.permission-group.CAMERA") stands for the permissions of that group the app uses; other
 * names are asked for as they are. The dialog string tells the user why, in the rationale and
 * settings dialogs of PermissionDialogHelper.
 */
public final class PermissionUtils {

    /**
     * Only the group names listed here are expanded; any other group name is passed on as a single
     * permission name.
     */
    private static final Map<String, String[]> GROUPS = new HashMap<>();

    static {
        GROUPS.put("android.permission-group.STORAGE",
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
        GROUPS.put("android.permission-group.CAMERA", new String[]{Manifest.permission.CAMERA});
        GROUPS.put("android.permission-group.MICROPHONE", new String[]{Manifest.permission.RECORD_AUDIO});
        GROUPS.put("android.permission-group.CALENDAR",
                new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR});
    }

    /** The request being asked for last; its dialog string is the one the dialogs show. */
    private static PermissionUtils sCurrent;

    /**
     * Already expanded and free of duplicates; request, ask and report all go over this same
     * array.
     */
    private final String[] permissions;
    /**
     * 0 means no string was set, and currentDialogStr reports that 0 too.
     */
    private int dialogStr;
    private OnRationaleListener rationaleListener;
    private FullCallback callback;

    private PermissionUtils(String[] permissions) {
        this.permissions = permissions;
    }

    /**
     * The LinkedHashSet keeps first-seen order and drops repeats. For example, passing the CAMERA
     * group and then CAMERA gives [CAMERA], and STORAGE gives READ then WRITE.
     */
    public static PermissionUtils permission(String... permissions) {
        Set<String> all = new LinkedHashSet<>();
        for (String permission : permissions) {
            String[] group = GROUPS.get(permission);
            all.addAll(group != null ? Arrays.asList(group) : Arrays.asList(permission));
        }
        return new PermissionUtils(all.toArray(new String[0]));
    }

    /**
     * Checks against Utils.getApp(), so Utils.init must have run first. With no arguments the loop
     * never runs and the result is true.
     */
    public static boolean isGranted(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(Utils.getApp(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** The dialog string of the request being asked for, 0 when none was set. */
    static int currentDialogStr() {
        // Falls back to 0 when no request has run yet in this process.
        return sCurrent == null ? 0 : sCurrent.dialogStr;
    }

    public PermissionUtils setDialogStr(int dialogStr) {
        this.dialogStr = dialogStr;
        return this;
    }

    public PermissionUtils rationale(OnRationaleListener listener) {
        this.rationaleListener = listener;
        return this;
    }

    public PermissionUtils callback(FullCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * sCurrent is set before anything else so that the dialogs opened on any path below read this
     * request's string.
     */
    public void request() {
        sCurrent = this;
        // When everything is already granted, no dialog is shown and onGranted gets every
        // requested permission.
        if (isGranted(permissions)) {
            if (callback != null) {
                callback.onGranted(new ArrayList<>(Arrays.asList(permissions)));
            }
            return;
        }
        FragmentActivity activity = topActivity();
        // With no usable activity there is nothing to ask from. The empty result marks every
        // permission denied, and none forever because activity is null.
        if (activity == null) {
            report(null, new HashMap<>());
            return;
        }
        // The rationale step runs only when a listener is set and PermissionM says an explanation
        // is due; otherwise the system dialog opens directly.
        if (rationaleListener != null && PermissionM.shouldShowRationale(activity, permissions)) {
            rationaleListener.rationale(again -> {
                if (again) {
                    ask(activity);
                } else {
                    // Declining the rationale counts as denial of all permissions, reported
                    // without asking the system.
                    report(activity, new HashMap<>());
                }
            });
        } else {
            ask(activity);
        }
    }

    /**
     * The succeed flag is ignored; report works only from the per-permission result map.
     */
    private void ask(FragmentActivity activity) {
        PermissionM.request(activity, (succeed, result) -> report(activity, result), permissions);
    }

    /** Permissions missing from result count as denied; a denial the system won't ask again is forever. */
    private void report(Activity activity, Map<String, Boolean> result) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        List<String> deniedForever = new ArrayList<>();
        for (String permission : permissions) {
            // Boolean.TRUE.equals treats a missing key or a null value as a denial.
            if (Boolean.TRUE.equals(result.get(permission))) {
                granted.add(permission);
            } else {
                denied.add(permission);
                // A permission counts as denied forever only when an activity is given and the
                // system would no longer show a rationale for it.
                if (activity != null && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    deniedForever.add(permission);
                }
            }
        }
        if (callback == null) {
            return;
        }
        // onGranted only when nothing was denied. A partial grant goes to onDenied, and the
        // granted list is then not passed on.
        if (denied.isEmpty()) {
            callback.onGranted(granted);
        } else {
            callback.onDenied(deniedForever, denied);
        }
    }

    /**
     * Walks from the newest entry of Utils' list back to the oldest and returns the first
     * FragmentActivity that is not finishing.
     */
    static FragmentActivity topActivity() {
        List<Activity> activities = Utils.getActivityList();
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (activity instanceof FragmentActivity && !activity.isFinishing()) {
                return (FragmentActivity) activity;
            }
        }
        return null;
    }

    /**
     * Exactly one of the two methods is called per request, and only when a callback was set.
     */
    public interface FullCallback {
        void onGranted(List<String> permissionsGranted);

        /**
         * permissionsDeniedForever is always a subset of permissionsDenied.
         */
        void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied);
    }

    /**
     * The listener must call again(true) to go on to the system dialog, or again(false) to report
     * everything denied.
     */
    public interface OnRationaleListener {
        void rationale(ShouldRequest shouldRequest);

        interface ShouldRequest {
            void again(boolean again);
        }
    }
}
