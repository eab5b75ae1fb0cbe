/*
 * Maps animation progress through two square-root curves, so motion starts fast, slows around the
 * midpoint, then finishes fast.
 */
package com.camera.stylezenui.asus.ddialog;

import android.view.animation.Interpolator;

class HesitateInterpolator implements Interpolator {
    private static double POW = 0.5f;

    @Override
    public float getInterpolation(float t) {
        return t < 0.5f ? 0.5f * (float) Math.pow(t * 2f, POW)
                : -0.5f * (float) Math.pow(2f * (1f - t), POW) + 1;
    }
}
