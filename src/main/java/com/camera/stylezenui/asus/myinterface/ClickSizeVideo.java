package com.camera.stylezenui.asus.myinterface;

/**
 * Callback for a video size pick; height comes before width here.
 */
public interface ClickSizeVideo {
    void clickItemSizeVideo(int height, int width);
}
