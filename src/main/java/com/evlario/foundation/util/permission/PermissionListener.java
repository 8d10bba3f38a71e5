/*
 * Callback receiving whether every requested permission was granted, plus the per-permission map.
 */
package com.evlario.foundation.util.permission;

import java.util.Map;

public interface PermissionListener {
    void onResult(boolean succeed, Map<String, Boolean> result);
}
