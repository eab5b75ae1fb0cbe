package com.camera.stylezenui.asus.rateapp;

/**
 * Callback that tells the listener which dialog button was pressed, as an integer.
 */
public interface ClickButtonDialog {
    void clickButtonDialog(int button);
}
