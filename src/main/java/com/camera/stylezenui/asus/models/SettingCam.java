package com.camera.stylezenui.asus.models;

/**
 * Immutable name and value string pair for a setting, fixed at construction and exposed only
 * through its two getters.
 */
public class SettingCam {
    private String nameSet;
    private String valueSet;

    public SettingCam(String nameSet, String valueSet) {
        this.nameSet = nameSet;
        this.valueSet = valueSet;
    }

    public String getNameSet() {
        return nameSet;
    }

    public String getValueSet() {
        return valueSet;
    }
}
