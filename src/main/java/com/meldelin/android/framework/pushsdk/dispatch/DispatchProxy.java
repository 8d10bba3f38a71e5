/*
 * Routes each message by its action string to a handler class from a fixed table. It builds a
 * fresh handler per message by reflection and returns the handler's result, or false when the
 * action is unknown or handling throws.
 */
package com.meldelin.android.framework.pushsdk.dispatch;

import android.content.Context;

import com.meldelin.android.framework.pushsdk.PushConst;
import com.meldelin.android.framework.pushsdk.dispatch.impl.NavigatorProcessImpl;
import com.meldelin.android.framework.pushsdk.dispatch.impl.NotificationProcessImpl;
import com.meldelin.android.framework.pushsdk.model.PushMessage;
import com.meldelin.android.framework.pushsdk.util.PushLog;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/**
 * Dispatch Proxy
 *
 */
public class DispatchProxy implements IDispatchProcess {
    private final Context context;
    /**
     * Keys are the PushConst action names; each value must be a BaseDispatchProcess subclass.
     */
    private final Map<String, Class<? extends BaseDispatchProcess>> configs = new HashMap<>();

    public DispatchProxy(Context context) {
        this.context = context;
        configs.put(PushConst.ACTION_NOTIFICATION, NotificationProcessImpl.class);
        configs.put(PushConst.ACTION_NAVIGATE, NavigatorProcessImpl.class);
    }

    @Override
    public boolean onProcess(String action, PushMessage message) {
        boolean result = false;
        // An unknown or null action finds no class, because HashMap accepts a null key lookup and
        // returns null here.
        Class<? extends BaseDispatchProcess> clz = configs.get(action);
        if (clz == null) {
            PushLog.e("can not process push action = %s, message = %s", action, message);
        } else {
            result = doProcess(action, message, clz);
        }
        return result;
    }

    /**
     * process
     *
     */
    private boolean doProcess(String action, PushMessage pushMessage,
                              Class<? extends BaseDispatchProcess> clz) {
        boolean result = false;
        try {
            // getConstructor finds only public constructors, so each handler needs a public
            // constructor taking just a Context. Otherwise the exception is caught below and the
            // result is false.
            Constructor<? extends BaseDispatchProcess> constructor = clz
                    .getConstructor(Context.class);
            BaseDispatchProcess process = constructor.newInstance(context);
            PushLog.i("DispatchProxy.doProcess process = " + process);
            result = process.onProcess(action, pushMessage);
        } catch (Exception e) {
            PushLog.e("process dispatch fail, action = %s, message = %s", action, pushMessage);
            PushLog.e("process dispatch fail, e = %s, clz = %s", e, clz);
        }
        return result;
    }

}
