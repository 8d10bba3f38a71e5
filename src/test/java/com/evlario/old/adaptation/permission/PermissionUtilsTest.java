package com.evlario.old.adaptation.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evlario.old.adaptation.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/** The permission step of the profile video (storage, camera, microphone groups) and its outcomes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionUtilsTest {

    private List<String> granted;
    private List<String> denied;
    private List<String> deniedForever;
    private final PermissionUtils.FullCallback callback = new PermissionUtils.FullCallback() {
        @Override
        public void onGranted(List<String> permissionsGranted) {
            granted = permissionsGranted;
        }

        @Override
        public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
            deniedForever = permissionsDeniedForever;
            denied = permissionsDenied;
        }
    };

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void grantedGroupsAnswerAtOnceWithTheirPermissions() {
        Robolectric.buildActivity(FragmentActivity.class).setup();
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);

        PermissionUtils.permission("android.permission-group.CAMERA", "android.permission-group.MICROPHONE")
                .callback(callback).request();

        assertEquals(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO), granted);
        assertNull(denied);
    }

    @Test
    public void aRefusalTheSystemWontAskAgainIsReportedAsForever() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        PermissionUtils.permission("android.permission-group.CAMERA").callback(callback).request();
        activity.getSupportFragmentManager().executePendingTransactions();
        Fragment asking = activity.getSupportFragmentManager().findFragmentByTag("PermissionFragment");
        asking.onRequestPermissionsResult(100, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED});

        assertNull(granted);
        assertEquals(Arrays.asList(Manifest.permission.CAMERA), denied);
        assertEquals(Arrays.asList(Manifest.permission.CAMERA), deniedForever);
    }
}
