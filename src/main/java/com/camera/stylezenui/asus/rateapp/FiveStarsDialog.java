/*
 * Keeps its state in the app's default shared preferences under two keys, a call count and a
 * disabled flag. Every instance in the app shares them, and a choice outlives the object. The
 * setters return this for chaining; disableShow is read inside showAfter, so it must be set before
 * that call, while the others are read when the user acts. showAfter counts and may call show,
 * which builds an AlertDialog whose three buttons all come back to onClick. onClick and the
 * force-mode rating listener then route to openMarket, sendEmail and disable.
 */
package com.camera.stylezenui.asus.rateapp;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RatingBar;

import com.camera.stylezenui.asus.R;

/**
 * Asks for a rating of one to five stars. A rating above the upper bound goes to the store page of
 * this app, a lower one to the negative review listener or, when none is set, to an e-mail to the
 * support address. Either disables the dialog, and so does NEVER; NOT NOW starts the count of
 * calls to showAfter again.
 */
public class FiveStarsDialog implements DialogInterface.OnClickListener {

    /**
     * Counts showAfter calls since the last NOT NOW; the count keeps rising after the dialog first
     * shows.
     */
    private static final String SP_NUM_OF_ACCESS = "rate_num_of_access";
    /**
     * Set by every path that ends the dialog for good; nothing in this class clears it.
     */
    private static final String SP_DISABLED = "rate_disabled";

    private final Context context;
    private final String supportEmail;
    private final SharedPreferences sharedPrefs;
    private boolean isForceMode = false;
    /**
     * Ratings are compared with >, so the default 4 counts only five stars as high.
     */
    private int upperBound = 4;
    private NegativeReviewListener negativeReviewListener;
    private ReviewListener reviewListener;
    private DisableShow disableShow;
    private ClickButtonDialog clickButtonDialog;
    private AlertDialog alertDialog;
    private RatingBar ratingBar;

    public FiveStarsDialog(Context context, String supportEmail) {
        this.context = context;
        this.supportEmail = supportEmail;
        this.sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public FiveStarsDialog setForceMode(boolean forceMode) {
        this.isForceMode = forceMode;
        return this;
    }

    public FiveStarsDialog setUpperBound(int upperBound) {
        this.upperBound = upperBound;
        return this;
    }

    public FiveStarsDialog setNegativeReviewListener(NegativeReviewListener listener) {
        this.negativeReviewListener = listener;
        return this;
    }

    public FiveStarsDialog setReviewListener(ReviewListener listener) {
        this.reviewListener = listener;
        return this;
    }

    public FiveStarsDialog listenDisableShow(DisableShow disableShow) {
        this.disableShow = disableShow;
        return this;
    }

    public FiveStarsDialog setClickButtonDialog(ClickButtonDialog clickButtonDialog) {
        this.clickButtonDialog = clickButtonDialog;
        return this;
    }

    /**
     * Counts this call; shows the dialog once numberOfAccess calls are counted, unless it was
     * disabled, which disableShow is told instead.
     */
    public void showAfter(int numberOfAccess) {
        // Checked before counting, so a disabled dialog no longer raises the stored count.
        if (sharedPrefs.getBoolean(SP_DISABLED, false)) {
            if (disableShow != null) {
                disableShow.disableShow();
            }
            return;
        }
        // The count includes this call. With showAfter(3) the first two calls stay silent and the
        // third shows; with 0 or 1 the first call shows. Later calls keep showing, because only
        // NOT NOW resets the count.
        int numOfAccess = sharedPrefs.getInt(SP_NUM_OF_ACCESS, 0) + 1;
        sharedPrefs.edit().putInt(SP_NUM_OF_ACCESS, numOfAccess).apply();
        if (numOfAccess >= numberOfAccess) {
            show();
        }
    }

    private void show() {
        View view = LayoutInflater.from(context).inflate(R.layout.stars, null);
        // Kept in a field because onClick reads the rating from it; each show replaces it with the
        // newest dialog's bar.
        ratingBar = (RatingBar) view.findViewById(R.id.ratingBar);
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar bar, float rating, boolean fromUser) {
                if (isForceMode && rating > upperBound) {
                    openMarket((int) rating);
                    // openMarket has already disabled the dialog. dismiss closes it without a
                    // button click, so neither onClick nor clickButtonDialog runs.
                    alertDialog.dismiss();
                }
            }
        });
        // The same listener, this, serves all three buttons; onClick tells them apart by which.
        alertDialog = new AlertDialog.Builder(context)
                .setView(view)
                .setPositiveButton("OK", this)
                .setNeutralButton("NOT NOW", this)
                .setNegativeButton("NEVER", this)
                .create();
        alertDialog.show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // The cast drops any fraction, so 4.5 stars becomes 4. With the default bound 4, that
            // is not above the bound and takes the low path.
            int stars = (int) ratingBar.getRating();
            if (stars > upperBound) {
                openMarket(stars);
            } else {
                if (negativeReviewListener != null) {
                    negativeReviewListener.onNegativeReview(stars);
                } else {
                    sendEmail();
                }
                // Only the low branch disables here; the high branch is disabled inside
                // openMarket.
                disable();
            }
            // Returning here means clickButtonDialog hears only NOT NOW and NEVER, never OK.
            return;
        }
        if (which == DialogInterface.BUTTON_NEUTRAL) {
            // Only the count starts over, not the flag; with showAfter(3), the dialog returns on
            // the third call after this.
            sharedPrefs.edit().putInt(SP_NUM_OF_ACCESS, 0).apply();
        } else {
            // Reached by any other button, which here is NEVER.
            disable();
        }
        if (clickButtonDialog != null) {
            clickButtonDialog.clickButtonDialog(which);
        }
    }

    private void openMarket(int stars) {
        String packageName = context.getPackageName();
        try {
            // With no app for the market scheme this throws ActivityNotFoundException, and the
            // catch then opens the store's web page for the same package.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
        // Told after the store is opened, with the whole-star count.
        if (reviewListener != null) {
            reviewListener.onReview(stars);
        }
        disable();
    }

    private void sendEmail() {
        // ACTION_SENDTO with a mailto Uri limits the chooser to mail apps, and the subject carries
        // the package name.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", supportEmail, null));
        intent.putExtra(Intent.EXTRA_SUBJECT, "App report (" + context.getPackageName() + ")");
        context.startActivity(Intent.createChooser(intent, "Send mail..."));
    }

    private void disable() {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a showAfter right after this already sees the flag.
        sharedPrefs.edit().putBoolean(SP_DISABLED, true).apply();
    }
}
