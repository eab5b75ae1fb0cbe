package com.camera.stylezenui.asus.myinterface;

/**
 * Callback that delivers an integer video filter value to its implementer.
 */
public interface VideoSettingCallBack {
    void filterVideo(int value);
}
