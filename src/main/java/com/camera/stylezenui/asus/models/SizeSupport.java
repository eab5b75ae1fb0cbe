package com.camera.stylezenui.asus.models;

/**
 * Immutable wrapper around a single size label string, set at construction and read back.
 */
public class SizeSupport {
    private String sizeSupport;

    public SizeSupport(String sizeSupport) {
        this.sizeSupport = sizeSupport;
    }

    public String getSizeSupport() {
        return sizeSupport;
    }
}
