/*
 * Takes an activity but keeps nothing from it, and answers false for every activity result, so the
 * screen handles each result itself.
 */
package com.evlario.old.utils.ui;

import android.app.Activity;
import android.content.Intent;

/**
 * Helper that a profile screen holds for its avatar photo. The screens hand it every activity
 * result first; it takes none of the requests those screens start, so it leaves them all to the
 * screen.
 */
public class AvatarPhotoHelper {

    public AvatarPhotoHelper(Activity activity) {
    }

    /**
     * Returns whether the result was one of the helper's own requests (it starts none).
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
