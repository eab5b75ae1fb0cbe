package com.camera.stylezenui.asus.myinterface;

/**
 * Callback for a focus mode pick, given its kind: 1 auto, 2 continuous picture, 3 infinity, 4 fixed.
 */
public interface ClickFocusMode {
    void clickItemFocus(int kind);
}
