/*
 * Cuts a bitmap into a chat-bubble shape. The outline is drawn first, then the picture is drawn
 * over it with SRC_IN, so only the pixels inside the outline remain and the output keeps the
 * input's size.
 */
package com.evlario.old.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

/**
 * Shapes chat pictures.
 */
public class PhotoUtils {

    /**
     * The picture cut into a chat bubble: rounded corners and a small triangle at the side the
     * bubble comes from (0 the left, for received messages; otherwise the right).
     */
    public static Bitmap canvasTriangle(Bitmap bitmap, int direct) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The arrow size sets the tip's width, the corner radius and half the tip's height; a 200
        // px wide picture gets 10, and never less than 4.
        float arrow = Math.max(4f, width / 20f);
        // The tip starts at most three arrow sizes down and no lower than a third of the height;
        // for 200×60 that is min(20, 30) = 20.
        float top = Math.min(height / 3f, 3 * arrow);
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Path bubble = new Path();
        boolean left = direct == 0;
        RectF body = left ? new RectF(arrow, 0, width, height) : new RectF(0, 0, width - arrow, height);
        bubble.addRoundRect(body, arrow, arrow, Path.Direction.CW);
        float edge = left ? arrow : width - arrow;
        bubble.moveTo(edge, top);
        bubble.lineTo(left ? 0 : width, top + arrow);
        bubble.lineTo(edge, top + 2 * arrow);
        bubble.close();
        canvas.drawPath(bubble, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return output;
    }
}
