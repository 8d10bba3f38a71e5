/*
 * Creates the push service: whatever platform type is passed, every call returns a new
 * GmsPushServiceImpl built from the given uuid.
 */
package com.meldelin.android.framework.pushsdk.impl;

import com.meldelin.android.framework.pushsdk.PushPlatformType;
import com.meldelin.android.framework.pushsdk.impl.gms.GmsPushServiceImpl;
import com.meldelin.android.framework.pushsdk.interfaces.IPushService;

/**
 * The type Push service factory.
 */
public class PushServiceFactory {

    public static IPushService newServiceInstance(PushPlatformType model, String uuid) {
        return new GmsPushServiceImpl(uuid);
    }

}
