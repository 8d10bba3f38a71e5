/*
 * Activity base whose getResources returns one wrapper around the platform resources, built from
 * the design-size and font-scale settings, while shouldAutoResize is true; otherwise it returns
 * the platform resources.
 */
package com.evlario.foundation.base;

import android.content.res.Resources;

import androidx.appcompat.app.AppCompatActivity;

import com.evlario.foundation.base.resources.AutoSize;
import com.evlario.foundation.base.resources.ResourcesWrapper;

public class AutoResizeBaseActivity extends AppCompatActivity {

    private Resources mResources;

    @Override
    public Resources getResources() {
        if (shouldAutoResize()) {
            // Built on first use and reused afterwards, even if shouldAutoResize later switches
            // back and forth.
            if (mResources == null) {
                AutoSize autoSize = new AutoSize(BuildConfig.designSizeInDp, BuildConfig.fixFontScale);
                mResources = new ResourcesWrapper(super.getResources(), autoSize);
            }
            return mResources;
        } else {
            return super.getResources();
        }
    }

    /**
     * should this activity be resized
     */
    protected Boolean shouldAutoResize() {
        // Unboxed in getResources, so an override must not return null.
        return true;
    }
}
