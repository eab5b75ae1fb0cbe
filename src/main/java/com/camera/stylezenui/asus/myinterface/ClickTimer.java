package com.camera.stylezenui.asus.myinterface;

/**
 * Callback that receives a picked timer value as an integer.
 */
public interface ClickTimer {
    void clickItemTime(int value);
}
