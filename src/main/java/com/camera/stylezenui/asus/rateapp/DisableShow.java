package com.camera.stylezenui.asus.rateapp;

/**
 * Argument-free callback whose implementer handles turning showing off.
 */
public interface DisableShow {
    void disableShow();
}
