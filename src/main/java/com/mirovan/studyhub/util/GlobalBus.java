package com.mirovan.studyhub.util;

import org.greenrobot.eventbus.EventBus;

/** The app's one event bus. */
public class GlobalBus {

    private static EventBus sBus;

    public static synchronized EventBus getBus() {
        if (sBus == null) sBus = EventBus.getDefault();
        return sBus;
    }
}
