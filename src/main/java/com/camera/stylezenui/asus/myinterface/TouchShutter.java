package com.camera.stylezenui.asus.myinterface;

/**
 * Callback that passes an on or off flag for touch shutter.
 */
public interface TouchShutter {
    void touchShutter(boolean enable);
}
