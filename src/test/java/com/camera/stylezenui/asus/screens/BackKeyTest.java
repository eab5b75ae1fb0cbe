/*
 * Drives the rating dialog that the back key raises on the camera screen. back() opens a fresh
 * screen through ScreenCase.launch, presses back and returns the newest AlertDialog. rateAndPress
 * sets the stars and clicks a button, then runs the main looper. Each test then checks whether the
 * activity is finishing and which intent, if any, it started. Later calls to back() show what a
 * following launch remembers from the earlier choice.
 */
package com.camera.stylezenui.asus.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.widget.RatingBar;

import com.camera.stylezenui.asus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class BackKeyTest extends ScreenCase {

    /** Back on a freshly opened camera screen; the rating dialog it shows, or null. */
    private AlertDialog back() {
        // Clearing first makes the result null when back shows no dialog, instead of returning one
        // left from an earlier call.
        ShadowAlertDialog.reset();
        launch().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle(0);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void rateAndPress(AlertDialog dialog, int stars, int button) {
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(stars);
        dialog.getButton(button).performClick();
        idle(0);
    }

    @Test
    public void lowRatingGoesToTheNegativeListenerAndCloses() {
        AlertDialog dialog = back();
        assertTrue(dialog.isShowing());
        assertFalse(controller.get().isFinishing());

        // Two stars with the positive button: the screen finishes and starts nothing.
        rateAndPress(dialog, 2, DialogInterface.BUTTON_POSITIVE);
        assertTrue(controller.get().isFinishing());
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void highRatingOpensTheStoreThenBackClosesAtOnce() {
        rateAndPress(back(), 5, DialogInterface.BUTTON_POSITIVE);
        Intent store = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=com.camera.stylezenui.asus"), store.getData());
        assertTrue(controller.get().isFinishing());

        // After five stars, back on a new camera screen shows no dialog and that screen finishes
        // straight away.
        assertNull(back());
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void notNowClosesAndAsksAgainNextTime() {
        // Zero stars and the neutral button close the screen, yet the next back shows the dialog
        // again.
        rateAndPress(back(), 0, DialogInterface.BUTTON_NEUTRAL);
        assertTrue(controller.get().isFinishing());

        assertTrue(back().isShowing());
    }
}
