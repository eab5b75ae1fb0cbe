/*
 * Settings screen that shows the shutter timer and offers a link to rate the app. On creation it
 * reads the timer, stored in milliseconds through Prefs, and shows it in seconds. Tapping the
 * timer row first calls CameraEngine.settingTimer, then reads the shared static VarHolder.timer to
 * refresh the label and save it back to Prefs. The label and the saved value therefore depend on
 * that call having updated VarHolder.timer beforehand.
 */
package com.camera.stylezenui.asus.screens;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.camera.stylezenui.asus.R;
import com.camera.stylezenui.asus.camera.engine.CameraEngine;
import com.camera.stylezenui.asus.sharepreferent.Prefs;
import com.camera.stylezenui.asus.var.VarHolder;

public class SettingCamera extends Activity implements View.OnClickListener {
    private TextView modeTimer;
    private RelativeLayout settingTimer;
    private LinearLayout llRate;
    private RelativeLayout settingWhiteBalance;
    private TextView modeWhiteBalance;
    private RelativeLayout settingFocus;
    private TextView modeFocus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_camera_layout);
        settingTimer = (RelativeLayout) findViewById(R.id.setting_timer);
        llRate=(LinearLayout)findViewById(R.id.ll_rate);
        settingTimer.setOnClickListener(this);
        llRate.setOnClickListener(this);
        modeTimer = (TextView) findViewById(R.id.mode_timer);
        // The stored value is in milliseconds and defaults to 0, so dividing by 1000 gives
        // seconds; for example, 3000 displays "3" and 5000 displays "5".
        int sTimer = Prefs.with(this).readInt(VarHolder.TIMER, 0);
        modeTimer.setText(Integer.toString(sTimer / 1000));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.setting_timer:
                CameraEngine.settingTimer();
                // Only 0, 3000 and 5000 change the label; any other value leaves the previous text
                // showing, although it is still saved below.
                switch (VarHolder.timer) {
                    case 0:
                        modeTimer.setText("0");
                        break;
                    case 3000:
                        modeTimer.setText("3");
                        break;
                    case 5000:
                        modeTimer.setText("5");
                        break;
                    default:
                        break;
                }
                // The value is persisted under the same key that onCreate reads, so the choice
                // carries over to the next launch.
                Prefs.with(SettingCamera.this).writeInt(VarHolder.TIMER, VarHolder.timer);
                break;
            case R.id.ll_rate:
                String appPackageName = getPackageName();
                // The market scheme is tried first; if no installed activity handles it, the same
                // package's store web page opens instead.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
                break;
        }
    }
}
