package com.camera.stylezenui.asus.rateapp;

/**
 * Callback that receives the star count given in a review.
 */
public interface ReviewListener {
    void onReview(int stars);
}
