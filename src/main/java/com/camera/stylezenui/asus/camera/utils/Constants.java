package com.camera.stylezenui.asus.camera.utils;

import android.os.Environment;
import android.util.Log;

import java.io.File;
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
     * A file with the given suffix in the ZenCamera folder, made when missing, named after the
     * time and not in use yet. Null when the folder cannot be made.
     */
    public static File getOutputMediaFile(String suffix) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                "ZenCamera");
        if (!dir.exists() && !dir.mkdirs()) {
            Log.e("Constants", "getOutputMediaFile: cannot make " + dir);
            return null;
        }
        String name = "ZenCamera_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
        File file = new File(dir, name + suffix);
        for (int i = 1; file.exists(); i++) {
            file = new File(dir, name + "_" + i + suffix);
        }
        return file;
    }
}
