package com.camera.stylezenui.asus.helper;

/**
 * Holds shared constants: an integer focus id and two client credential strings.
 */
public class VarHolder {

    public static final int FOCUS_ID = 1;

    public static final String CLIENT_ID = "YOUR_CLIENT_ID";

    public static final String CLIENT_SECRET = "YOUR_CLIENT_SECRET";
}
