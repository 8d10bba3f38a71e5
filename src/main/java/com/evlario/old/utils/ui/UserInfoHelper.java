/*
 * Loads an avatar URL into an ImageView with Glide. When the view's tag_default tag holds an
 * Integer, that drawable resource is the fallback image.
 */
package com.evlario.old.utils.ui;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.evlario.comm.R;

/**
 * Shows users' avatars.
 */
public class UserInfoHelper {

    /**
     * Loads the avatar into the view; without a URL the view shows the drawable stored in its
     * tag_default tag, if any.
     */
    public static void showAvatar(String url, ImageView imageView) {
        // The tag counts as a resource id only when it is an Integer. Any other tag value is
        // ignored, so an empty URL then leaves the view's current image as it was.
        Object placeholder = imageView.getTag(R.id.tag_default);
        if (TextUtils.isEmpty(url)) {
            if (placeholder instanceof Integer) {
                imageView.setImageResource((Integer) placeholder);
            }
            return;
        }
        // The same resource is shown while the image loads and stays if the load fails.
        if (placeholder instanceof Integer) {
            Glide.with(imageView.getContext()).load(url).placeholder((Integer) placeholder).error((Integer) placeholder).into(imageView);
        } else {
            Glide.with(imageView.getContext()).load(url).into(imageView);
        }
    }
}
