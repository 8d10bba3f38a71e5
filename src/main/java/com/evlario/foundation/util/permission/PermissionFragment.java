/*
 * Runs a system permission request as soon as this viewless fragment reaches onCreateView, turns
 * the answer into a permission-to-granted map through PermissionM, reports it to the listener and
 * then removes itself from the activity. PermissionM.doRequest sets permissions and listener
 * before adding the fragment, so both are in place when the request fires.
 */
package com.evlario.foundation.util.permission;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.Map;

public class PermissionFragment extends Fragment {

    /**
     * Lets onRequestPermissionsResult tell its own request apart from other results delivered to
     * this fragment.
     */
    private static final int REQUEST_CODE_SINGLE_PERMISSIONS = 100;
    private PermissionListener listener;
    private String[] permissions;

    public void setListener(PermissionListener listener) {
        this.listener = listener;
    }

    public void setPermissions(String[] permissions) {
        this.permissions = permissions;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        if (permissions != null) {
            // With null permissions nothing is requested and no result callback follows.
            requestPermissions(permissions, REQUEST_CODE_SINGLE_PERMISSIONS);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_SINGLE_PERMISSIONS) {
            try {
                Map<String, Boolean> map = PermissionM.getPermissionResult(permissions, grantResults);
                // False when any entry is denied or when the map is empty, as with a cancelled
                // request that returns empty arrays.
                boolean isPermissionAllGrand = PermissionM.checkSelfPermission(map);
                if (listener != null) {
                    listener.onResult(isPermissionAllGrand, map);
                }
            } finally {
                getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
            }
        }
        getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
    }
}
