package com.camera.stylezenui.asus.camera.utils;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Constants {

    public static int mScreenWidth;
    public static int mScreenHeight;

    /**
     * A new .jpg file in the ZenCamera folder of the public DCIM directory.
     */
    public static File getOutputMediaFile() {
        return getOutputMediaFile(".jpg");
    }

    /**
     * A new file with the given suffix in the ZenCamera folder, made when missing; the file is
     * created here so that each call gets its own name. Null when it cannot be made.
     */
    public static File getOutputMediaFile(String suffix) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                "ZenCamera");
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        try {
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot make " + dir);
            }
            return File.createTempFile("ZenCamera_" + timeStamp + "_", suffix, dir);
        } catch (IOException e) {
            Log.e("Constants", "getOutputMediaFile: " + e.getMessage());
            return null;
        }
    }
}
