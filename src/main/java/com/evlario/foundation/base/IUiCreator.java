/*
 * Two hooks a screen calls around creating its view: one before and one after.
 */
package com.evlario.foundation.base;

import android.os.Bundle;

public interface IUiCreator {
    void onCreateBefore();

    void onCreateAfter(Bundle savedInstanceState);
}
