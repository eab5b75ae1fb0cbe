/*
 * Wraps the app's default shared preferences; with makes a new wrapper on each call, all reading
 * one file, and writeInt saves with apply, so reads see the value at once while the disk write
 * finishes later.
 */
package com.camera.stylezenui.asus.sharepreferent;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Reads and writes values in the app's default shared preferences.
 */
public class Prefs {

    private final SharedPreferences mPreferences;

    private Prefs(Context context) {
        mPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static Prefs with(Context context) {
        return new Prefs(context);
    }

    public int readInt(String key, int defaultValue) {
        return mPreferences.getInt(key, defaultValue);
    }

    public void writeInt(String key, int value) {
        mPreferences.edit().putInt(key, value).apply();
    }
}
