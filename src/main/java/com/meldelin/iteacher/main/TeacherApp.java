/*
 * Application entry point that initializes shared libraries at startup. Utility,
 * notification-channel, tracking, module-registration, core and push setup run in every process.
 * The block guarded by a process-name check runs only in the process whose name equals the package
 * name. Modules are registered under string keys so other code can look them up by name.
 */
package com.meldelin.iteacher.main;

import android.app.ActivityManager;
import android.content.Context;

import com.evlario.account.AccountModuleService;
import com.evlario.comm.track.TrackUtil;
import com.evlario.foundation.core.CoreHelper;
import com.evlario.foundation.core.http.ua.DeviceInfo;
import com.evlario.old.Api;
import com.evlario.old.LPApp;
import com.evlario.old.SharedPreferencesHelper;
import com.evlario.old.adaptation.notification.NotifChannel;
import com.evlario.old.adaptation.utils.Utils;
import com.meldelin.android.framework.pushsdk.PushConfig;
import com.meldelin.android.framework.pushsdk.PushEnv;
import com.meldelin.android.framework.pushsdk.PushSdkHelper;
import com.meldelin.iteacher.base.OldAppModule;
import com.meldelin.iteacher.consultant.ConsultantModuleService;
import com.meldelin.iteacher.interview.InterviewModuleService;
import com.meldelin.iteacher.me.MeModuleService;
import com.meldelin.iteacher.utils.TrackUtils;

import dagger.hilt.android.HiltAndroidApp;

@HiltAndroidApp
public class TeacherApp extends Hilt_TeacherApp {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        NotifChannel.creat(this);

        // getCurProcessName returns an empty string when no running process matches. That also
        // fails this test, so the block is skipped.
        if (getApplicationInfo().packageName
                .equals(getCurProcessName(getApplicationContext()))) {
            // app, Api, the preferences helper and LPApp are set up only here, so code running in
            // other processes cannot rely on them.
            app = this;
            Api.init(); // 初始化
            SharedPreferencesHelper.init(this); // 初始化

            LPApp lpApplication = new LPApp(this);
            lpApplication.onCreate();
        }

        TrackUtil.Companion.init(this, false, "xxx", "{\"projectName\":\"ConAPP\"}");

        //注册对外暴露实例
        moduleManager.registerModule("IMeModule", new MeModuleService());
        moduleManager.registerModule("IAccountModule", new AccountModuleService());
        moduleManager.registerModule("IConsultantModule", new ConsultantModuleService());
        moduleManager.registerModule("IInterviewModule", new InterviewModuleService());
        moduleManager.registerModule("IOldAppModule", new OldAppModule());

        // These run after module registration in every process. initPushHelper comes after
        // initCoreHelper and reads DeviceInfo.deviceID as it stands at that moment.
        initTrack();
        initCoreHelper();
        initPushHelper();
    }

    private static String getCurProcessName(Context context) {

        // This process id is matched against the list returned by getRunningAppProcesses.
        int pid = android.os.Process.myPid();

        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);

        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager
                .getRunningAppProcesses()) {

            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return "";
    }

    private void initTrack() {
        TrackUtils.init(this, true);
    }

    private void initCoreHelper() {
        CoreHelper.init(
                this,
                1,
                this.getPackageName(),
                "0",
                "0",
                false,
                "2.3.0"
        );
    }

    private void initPushHelper() {
        PushConfig pushConfig = new PushConfig();
        // Release settings: debug is off and the push environment is production.
        pushConfig.setDebug(false);
        pushConfig.setBrand(999);
        pushConfig.setDevice(1);
        pushConfig.setPushEnv(PushEnv.Prod);
        pushConfig.setDeviceId(DeviceInfo.deviceID);
        pushConfig.setPlatform(2);
        PushSdkHelper.init(
                this,
                pushConfig,
                "2.3.0"
        );
    }
}
