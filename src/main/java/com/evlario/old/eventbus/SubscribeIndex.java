/*
 * The bus asks about each class as it registers, and the answer is built by reflection every time:
 * each declared method that carries this package's Subscribe becomes a SubscriberMethodInfo with
 * its name, its one parameter type as the event type, and the bus's own thread mode taken from the
 * annotation.
 */
package com.evlario.old.eventbus;

import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Lets EventBusManager's bus find the methods marked with this package's Subscribe; a class
 * without them is left to the bus's own lookup.
 */
public class SubscribeIndex implements SubscriberInfoIndex {
    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        List<SubscriberMethodInfo> methods = new ArrayList<>();
        for (Method method : subscriberClass.getDeclaredMethods()) {
            Subscribe subscribe = method.getAnnotation(Subscribe.class);
            // Annotated methods with no parameters or several parameters are skipped without
            // error.
            if (subscribe != null && method.getParameterTypes().length == 1) {
                methods.add(new SubscriberMethodInfo(method.getName(), method.getParameterTypes()[0], subscribe.value().mode));
            }
        }
        if (methods.isEmpty()) {
            return null;
        }
        return new SimpleSubscriberInfo(subscriberClass, false, methods.toArray(new SubscriberMethodInfo[0]));
    }
}
