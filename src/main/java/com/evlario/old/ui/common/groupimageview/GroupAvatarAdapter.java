/*
 * Supplies avatar tiles: subclasses bind a value to an ImageView, and generateImageView defaults
 * to a CENTER_CROP ImageView.
 */
package com.evlario.old.ui.common.groupimageview;

import android.content.Context;
import android.widget.ImageView;

public abstract class GroupAvatarAdapter<T> {

    protected abstract void onDisplayImage(Context context, ImageView imageView, T t);


    protected ImageView generateImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
