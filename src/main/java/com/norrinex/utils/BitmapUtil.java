/*
 * Decodes a Base64 string into a Bitmap. BitmapFactory returns null when the decoded bytes are not
 * an image it can read.
 */
package com.norrinex.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

/**
 * 图片工具类
 */
public class BitmapUtil {

    /**
     * base64 字符串转 Bitmap
     */
    public static Bitmap base64ToBitmap(String base64) {
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
