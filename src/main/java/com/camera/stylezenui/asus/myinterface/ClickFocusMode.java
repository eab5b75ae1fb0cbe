package com.camera.stylezenui.asus.myinterface;

/**
 * Callback for a focus mode pick, given the tapped item's position.
 */
public interface ClickFocusMode {
    void clickItemFocus(int position);
}
