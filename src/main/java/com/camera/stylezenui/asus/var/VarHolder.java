/*
 * Keeps app-wide state in static fields. The final strings are preference keys, and the mutable
 * fields hold current camera settings that screens such as SettingCamera read and write directly.
 * The timer field is in milliseconds, matching the value saved under the timer key, and defaults
 * to 0.
 */
package com.camera.stylezenui.asus.var;

public class VarHolder {
    public static final String TIMER = "timer";
    public static final String WIDTH = "width";
    public static final String HEIGHT = "height";
    public static final String VOLUME_UP_SHUTTER = "volume_up_shutter";
    public static final String KEY_TOUCH_ENABLE = "key_touch_enable";
    public static final String FOCUS = "focus";
    public static String STRING_URI = "";
    public static int ID_CAMERA = 0;
    public static int WIDTH_SIZE = -1;
    public static int HEIGH_SIZE = -1;
    public static boolean VOLUME_UP_ENABLE = true;
    public static boolean TOUCH_ENABLE = false;
    public static String white_blance;
    public static int MODE_FOCUS;
    public static int degress = 90;
    public static int timer = 0;
    public static int kind=0;
}
