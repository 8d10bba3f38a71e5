package com.evlario.old.utils.ui;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.evlario.old.utils.PhotoUtils;

import java.security.MessageDigest;

/**
 * Glide transformation that cuts the chat image into a bubble shape pointing the way given by the
 * direction value; the pool and requested output size are not used.
 */
public class ChatImageTransformation extends BitmapTransformation {

    private int mDirect;

    public ChatImageTransformation(Context context, int direct) {
        this.mDirect = direct;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toCrop, int outWidth, int outHeight) {
        return PhotoUtils.canvasTriangle(toCrop, mDirect);
    }

    /**
     * Writes the class name and direction to the digest, so the cache key tells transformations
     * with different directions apart.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update((getClass().getName() + mDirect).getBytes(CHARSET));
    }
}
