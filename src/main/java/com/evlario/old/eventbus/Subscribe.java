/*
 * Kept at runtime so SubscribeIndex can find it by reflection; without a value, the method runs on
 * the thread that posted the event.
 */
package com.evlario.old.eventbus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a one-argument method as a receiver of EventBusManager's events of the argument's type;
 * value tells the thread it runs on.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscribe {
    ThreadMode value() default ThreadMode.PostThread;
}
