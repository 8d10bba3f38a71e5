/*
 * Rescales density so that a layout designed at a fixed dp size fills the screen. Each
 * getDisplayMetrics call rewrites the metrics with target values that are computed once, on the
 * first call. Portrait fits the width and other orientations fit the height. Font scaling either
 * keeps the system's ratio or is pinned to 1.
 */
package com.evlario.foundation.base.resources;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public class ResourcesWrapper extends Resources {

    private final AutoSize autoSize;
    private float targetDensity;
    private int targetDensityDpi;
    private float targetScaledDensity;

    public ResourcesWrapper(Resources resources, AutoSize autoSize) {
        super(resources.getAssets(), resources.getDisplayMetrics(), resources.getConfiguration());
        this.autoSize = autoSize;
    }

    @Override
    public DisplayMetrics getDisplayMetrics() {
        DisplayMetrics displayMetrics = super.getDisplayMetrics();
        initValue(displayMetrics);
        autoDensity(displayMetrics);
        autoFontScale(displayMetrics);
        return displayMetrics;
    }

    private void initValue(DisplayMetrics displayMetrics) {
        // Targets are computed on the first call only; a targetDensity of 0 means they have not
        // been computed yet.
        if (targetDensity == 0) {
            float density = displayMetrics.density;
            float scaledDensity = displayMetrics.scaledDensity;
            if (autoSize.designSizeInDp > 0) {
                if (this.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    // Example: 1080 px wide with a 360 dp design gives density 1080/360 = 3.0 and
                    // densityDpi (int)(160*3.0) = 480; with a system density of 2.75 and a
                    // scaledDensity of 3.3, the font ratio 3.3/2.75 = 1.2 is kept, giving 3.6.
                    targetDensity = displayMetrics.widthPixels / autoSize.designSizeInDp;
                } else {
                    targetDensity = displayMetrics.heightPixels / autoSize.designSizeInDp;
                }
                targetScaledDensity = (scaledDensity / density) * targetDensity;
                targetDensityDpi = (int) (160 * targetDensity);
            } else {
                // A design size of 0 or less keeps the system values unchanged.
                targetDensity = density;
                targetScaledDensity = scaledDensity;
                targetDensityDpi = displayMetrics.densityDpi;
            }
        }
    }

    private void autoDensity(DisplayMetrics displayMetrics) {
        displayMetrics.density = targetDensity;
        displayMetrics.densityDpi = targetDensityDpi;
    }

    private void autoFontScale(DisplayMetrics displayMetrics) {
        // 并非系统的限制, 而是系统设置中的字体, 因为缩放差距影响了布局, 所以再缩放回去
        if (autoSize.fixFontScale) {
            Configuration configuration = getConfiguration();
            // fontScale is set to 1 on the returned configuration, so scaledDensity equals
            // density, e.g. 3.0.
            configuration.fontScale = 1;
            displayMetrics.scaledDensity = configuration.fontScale * displayMetrics.density;
        } else {
            displayMetrics.scaledDensity = targetScaledDensity;
        }
    }
}
