/*
 * Holds one EventBus built with SubscribeIndex, created eagerly, apart from the default bus.
 * Callers register, unregister and post through the singleton.
 */
package com.evlario.old;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's own event bus, apart from EventBus.getDefault(): screens register here for their whole
 * life and on the default bus only while started, so the two registrations never clash.
 */
public class EventBusManager {
    private static final EventBusManager INSTANCE = new EventBusManager();

    private final EventBus eventBus = EventBus.builder().addIndex(new com.evlario.old.eventbus.SubscribeIndex()).build();

    public static EventBusManager getInstance() {
        return INSTANCE;
    }

    public void register(Object subscriber) {
        // The checks make register and unregister idempotent, since EventBus throws when the same
        // subscriber registers twice.
        if (!eventBus.isRegistered(subscriber)) {
            eventBus.register(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        if (eventBus.isRegistered(subscriber)) {
            eventBus.unregister(subscriber);
        }
    }

    public void post(Object event) {
        // Reaches only subscribers of this bus; subscribers of EventBus.getDefault() are not told.
        eventBus.post(event);
    }
}
