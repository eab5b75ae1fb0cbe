package com.camera.stylezenui.asus.myinterface;

/**
 * Callback for a size pick, given its width and height.
 */
public interface ClickSizeVideo {
    void clickItemSizeVideo(int width, int height);
}
