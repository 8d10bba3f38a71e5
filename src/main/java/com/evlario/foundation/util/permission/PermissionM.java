/*
 * Checks and requests Android runtime permissions for a FragmentActivity. request first builds a
 * permission-to-granted map from the current state; if every entry is granted it calls the
 * listener at once, otherwise doRequest adds a fresh PermissionFragment, which asks the system and
 * later reports through the same listener using the package-private getPermissionResult and
 * checkSelfPermission overloads. A rationale check and a jump to the app's settings screen are
 * also offered.
 */
package com.evlario.foundation.util.permission;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class PermissionM {

    /**
     * 申请权限
     * @param activity  宿主activity
     * @param listener  回调
     * @param permissions   要申请的权限
     **/
    public synchronized static void request(final FragmentActivity activity, PermissionListener listener, final String ...permissions) {
        // Checking current grants first means an already granted set never shows a system dialog.
        Map<String, Boolean> result = getPermissionResult(activity, permissions);
        boolean checkSelfPermission = checkSelfPermission(result);
        if (checkSelfPermission) {
            if (listener != null) {
                listener.onResult(checkSelfPermission, result);
            }
        } else {
            doRequest(activity, permissions, listener);
        }

    }

    /**
     * 判断权限是否已经被添加
     * @param activity  宿主activity
     * @param permissions   要申请的权限
     **/
    public synchronized static boolean checkHavePermission(final FragmentActivity activity, final String ...permissions) {
        Map<String, Boolean> result = getPermissionResult(activity, permissions);
        return checkSelfPermission(result);
    }

    private static void doRequest(FragmentActivity activity, final String[] permissions, final PermissionListener listener) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        String tag = PermissionFragment.class.getSimpleName();
        // An earlier fragment under the same tag is removed in the same transaction that adds the
        // new one, so only one stays attached.
        Fragment oldPf = fragmentManager.findFragmentByTag(tag);
        if (oldPf != null) {
            fragmentTransaction.remove(oldPf);
        }
        PermissionFragment permissionFragment = new PermissionFragment();
        permissionFragment.setPermissions(permissions);
        permissionFragment.setListener(listener);
        // The commit is scheduled rather than run at once; the system request happens later, when
        // the new fragment reaches onCreateView.
        fragmentTransaction.add(permissionFragment, tag).commit();
    }

    /** 当前权限是否全部通过*/
    static boolean checkSelfPermission(Map<String, Boolean> map) {
        // An empty map counts as not granted, so request with no permissions goes to doRequest
        // instead of reporting success, and a map left empty by a package lookup failure also
        // gives false.
        if (map.size() == 0) {
            return false;
        }
        Collection<Boolean> values = map.values();
        // Stops at the first denied entry; e.g. {CAMERA=true, RECORD_AUDIO=false} gives false.
        for (Boolean b : values) {
            if (!b) {
                return false;
            }
        }
        return true;
    }

    /** 获取当前权限结果*/
    private static Map<String, Boolean> getPermissionResult(FragmentActivity activity, String[] permissions) {
        Map<String, Boolean> result = new HashMap<>();
        try {
            int targetSdkVersion;
            // A NameNotFoundException here skips both loops and leaves the map empty.
            targetSdkVersion = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 1).applicationInfo.targetSdkVersion;
            // Runtime checks apply only when both device and target SDK are at API 23 or above;
            // otherwise PermissionChecker is used, which also consults app-ops for older targets.
            if (Build.VERSION.SDK_INT >= 23 && targetSdkVersion >= 23) {
                for (int i = 0; i < permissions.length; i++) {
                    // Duplicate permission names collapse into one key.
                    result.put(permissions[i], ContextCompat.checkSelfPermission(activity, permissions[i]) == PackageManager.PERMISSION_GRANTED);
                }
            } else {
                for (int i = 0; i < permissions.length; i++) {
                    result.put(permissions[i], PermissionChecker.checkSelfPermission(activity, permissions[i]) == PermissionChecker.PERMISSION_GRANTED);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return result;
    }

    /** 获取当前权限结果*/
    static Map<String, Boolean> getPermissionResult(String[] permissions, int[] grantResults) {
        Map<String, Boolean> result = new HashMap<>();
        // Entries are paired by index, so grantResults must be at least as long as permissions or
        // this throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < permissions.length; i++) {
            result.put(permissions[i], grantResults[i] == PermissionChecker.PERMISSION_GRANTED);
        }
        return result;
    }

    /** 是否应当提示请求应用权限 */
    public static boolean shouldShowRationale(FragmentActivity activity, String ... permissions) {
        // True as soon as any permission would show a rationale; an empty list gives false.
        for (int i = 0; i < permissions.length; i++) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                return true;
            }
        }
        return false;
    }

    /** 跳转应用设置界面*/
    public static void go2AppSetting(Activity activity) {

        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI points the settings screen at this app's own details page.
        Uri uri = Uri.parse("package:" + activity.getPackageName());
        intent.setData(uri);
        activity.startActivity(intent);
    }
}
