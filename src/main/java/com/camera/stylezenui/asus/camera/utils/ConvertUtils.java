package com.camera.stylezenui.asus.camera.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class ConvertUtils {

    /**
     * The bitmap decoded from the file at path, with the default options when options is null;
     * null when the file cannot be decoded.
     */
    public static Bitmap loadBitmapFromPath(String path, BitmapFactory.Options options) {
        return BitmapFactory.decodeFile(path, options);
    }
}
