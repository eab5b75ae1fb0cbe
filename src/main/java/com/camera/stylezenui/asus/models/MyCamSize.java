package com.camera.stylezenui.asus.models;

/**
 * Immutable pairing of a size label with an enabled flag, set once in the constructor and read
 * only through getters.
 */
public class MyCamSize {
    private String sizeSupport;
    private boolean enable;

    public MyCamSize(String sizeSupport, boolean enable) {
        this.sizeSupport = sizeSupport;
        this.enable = enable;
    }

    public String getSizeSupport() {
        return sizeSupport;
    }

    public boolean isEnable() {
        return enable;
    }
}
