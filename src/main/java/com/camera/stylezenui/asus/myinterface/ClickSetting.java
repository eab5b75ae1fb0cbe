package com.camera.stylezenui.asus.myinterface;

/**
 * Callback that receives a chosen white balance value as a string.
 */
public interface ClickSetting {
    void clickWhiteBalance(String content);
}
