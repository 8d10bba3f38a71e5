/*
 * Holds the two settings ResourcesWrapper reads: the screen dimension in dp to fit, and whether
 * font scale is pinned to 1.
 */
package com.evlario.foundation.base.resources;

public class AutoSize {
    final float designSizeInDp;
    final boolean fixFontScale;

    public AutoSize(float designSizeInDp, boolean fixFontScale) {
        this.designSizeInDp = designSizeInDp;
        this.fixFontScale = fixFontScale;
    }
}
