/*
 * Contract for objects holding an Intent that can be read and replaced.
 */
package com.evlario.foundation.core.api.extension;

import android.content.Intent;

/**
 * Description:
 * Intent内部接收的功能
 */

public interface Actionable {
    Intent getIntent();

    void setIntent(Intent intent);
}
