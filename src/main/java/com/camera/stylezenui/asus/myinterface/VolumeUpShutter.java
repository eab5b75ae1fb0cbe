package com.camera.stylezenui.asus.myinterface;

/**
 * Callback that passes an on or off flag for the volume-up shutter.
 */
public interface VolumeUpShutter {
    void shutter(boolean enable);
}
