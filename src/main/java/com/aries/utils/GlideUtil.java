/*
 * Loads an image URL into an ImageView with Glide, tied to the given context.
 */
package com.aries.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * <p>描述：图片加载</p>
 */
public class GlideUtil {

    //地址为空时保持原图
    public static void glide(Context context, String url, ImageView imageView) {
        // Returning early leaves the view's current image in place.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }
}
