/*
 * Drives FiveStarsDialog through Robolectric's shadow dialogs. dialog builds an instance with
 * upper bound 3 and listeners that log to calls. press clicks a button of the latest dialog and
 * idles the main looper. Each test then checks calls and the activities started. Separate
 * instances share the count and the disabled flag through the default preferences, and the tests
 * rely on that.
 */
package com.camera.stylezenui.asus.rateapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.RatingBar;

import com.camera.stylezenui.asus.R;
import com.camera.stylezenui.asus.screens.AlbumsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FiveStarsDialogTest {

    private Activity activity;
    /**
     * Every listener appends here, so the list order is the order of events.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void start() {
        activity = Robolectric.buildActivity(AlbumsActivity.class).setup().get();
    }

    private FiveStarsDialog dialog(boolean forceMode, boolean negativeListener) {
        // Bound 3 makes four and five stars high and three or fewer low.
        FiveStarsDialog dialog = new FiveStarsDialog(activity, "support@example.com")
                .setForceMode(forceMode)
                .setUpperBound(3)
                .setReviewListener(new ReviewListener() {
                    @Override
                    public void onReview(int stars) {
                        calls.add("review " + stars);
                    }
                })
                .listenDisableShow(new DisableShow() {
                    @Override
                    public void disableShow() {
                        calls.add("disabled");
                    }
                })
                .setClickButtonDialog(new ClickButtonDialog() {
                    @Override
                    public void clickButtonDialog(int button) {
                        calls.add("button " + button);
                    }
                });
        return negativeListener ? dialog.setNegativeReviewListener(new NegativeReviewListener() {
            @Override
            public void onNegativeReview(int stars) {
                calls.add("negative " + stars);
            }
        }) : dialog;
    }

    private static void press(int button) {
        // Idling runs any work the click posted to the main looper before the test asserts.
        shown().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AlertDialog shown() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void forceModeGoesToTheStoreOnAHighRatingWithoutOk() {
        // With 0 the first call already shows, since the count of 1 is not below it.
        dialog(true, true).showAfter(0);
        ((RatingBar) shown().findViewById(R.id.ratingBar)).setRating(4);

        // Rating 4 is above 3 in force mode, so the rating listener opens the store and dismisses
        // the dialog without any button press.
        assertFalse(shown().isShowing());
        assertEquals(Uri.parse("market://details?id=com.camera.stylezenui.asus"),
                shadowOf(activity).getNextStartedActivity().getData());
        // A new instance finds the flag that openMarket set and only calls disableShow.
        dialog(true, true).showAfter(0);
        // "review 4" comes from openMarket and "disabled" from the second instance; there is no
        // button entry, since dismiss is not a click.
        assertEquals("[review 4, disabled]", calls.toString());
    }

    @Test
    public void lowRatingWithoutANegativeListenerMailsSupport() {
        dialog(false, false).showAfter(0);
        ((RatingBar) shown().findViewById(R.id.ratingBar)).setRating(3);
        // Rating 3 is not above 3 and no negative listener is set, so OK sends mail.
        press(DialogInterface.BUTTON_POSITIVE);

        // The chooser holds the mail intent under EXTRA_INTENT.
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getScheme());
        assertEquals("support@example.com", mail.getData().getSchemeSpecificPart());
        // OK returns before clickButtonDialog, and the low path tells no other listener here.
        assertTrue(calls.isEmpty());
    }

    @Test
    public void showsOnceCalledEnoughTimesUntilNever() {
        dialog(false, true).showAfter(3);
        dialog(false, true).showAfter(3);
        // Counts 1 and 2 are below 3, so no dialog has been made yet.
        assertNull(shown());
        dialog(false, true).showAfter(3);
        // The third call shows the dialog; NEVER disables it and is logged as a button.
        press(DialogInterface.BUTTON_NEGATIVE);

        // Forgets the dialog shown before, so the next check sees only what follows.
        ShadowAlertDialog.reset();
        dialog(false, true).showAfter(0);
        // The flag stops the dialog, and disableShow adds the second log entry.
        assertNull(shown());
        assertEquals("[button " + DialogInterface.BUTTON_NEGATIVE + ", disabled]", calls.toString());
    }
}
