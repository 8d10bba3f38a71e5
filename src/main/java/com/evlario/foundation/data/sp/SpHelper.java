/*
 * Each call builds a new SpPlus, but Android shares the SharedPreferences per name.
 */
package com.evlario.foundation.data.sp;

import com.evlario.foundation.base.App;

/**
 * SpPlus files of the application context, by name.
 */
public final class SpHelper {
    private SpHelper() {
    }

    public static SpPlus getSpByName(String name) {
        return new SpPlus(App.getApplicationContext(), name);
    }
}
