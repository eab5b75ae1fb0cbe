package com.camera.stylezenui.asus.rateapp;

/**
 * Callback that receives the star count for a negative review.
 */
public interface NegativeReviewListener {
    void onNegativeReview(int stars);
}
