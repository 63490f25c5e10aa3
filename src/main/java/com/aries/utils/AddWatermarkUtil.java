/*
 * Draws a QR code onto a new copy of a poster bitmap, leaving both passed bitmaps unchanged.
 */
package com.aries.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

/**
 * <p>描述：在海报上画二维码</p>
 */
public class AddWatermarkUtil {

    /**
     * 二维码画在海报底部居中(最宽为海报宽的0.45)；海报为 null 时返回 null，二维码为 null 时返回原海报
     */
    public static Bitmap createWaterMaskImage(Bitmap poster, Bitmap qrCode) {
        if (poster == null || qrCode == null) {
            return poster;
        }
        int w = poster.getWidth();
        int h = poster.getHeight();
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(poster, 0, 0, null);
        // The side is the QR width capped at 45% of the poster width, and the QR is scaled into an
        // s-by-s square. For example, a 1000x2000 poster with a 600px QR gives s=450, left=275 and
        // top=2000-450-100=1450.
        int s = Math.min(qrCode.getWidth(), (int) (0.45 * w));
        int left = (w - s) / 2;
        int top = h - s - h / 20;
        canvas.drawBitmap(qrCode, null, new Rect(left, top, left + s, top + s), null);
        return result;
    }
}
