package com.camera.stylezenui.asus.screens;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import com.camera.stylezenui.asus.R;
import com.camera.stylezenui.asus.camera.engine.CameraEngine;
import com.camera.stylezenui.asus.var.VarHolder;

import java.io.File;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * A test that starts as a new process on a new device (no camera open, nothing set), starts the
 * app's screens as Android would, reads what they leave behind and closes the camera screen it
 * opened.
 */
public abstract class ScreenCase {

    protected ActivityController<CameraActivity> controller;

    @Before
    public void newProcess() {
        ((Map<?, ?>) ReflectionHelpers.getStaticField(ShadowCamera.class, "cameraParameters")).clear();
        ReflectionHelpers.setStaticField(CameraEngine.class, "mCamera", null);
        ReflectionHelpers.setStaticField(CameraEngine.class, "mCameraID", 0);
        ReflectionHelpers.setStaticField(CameraEngine.class, "mFlash", 3);
        VarHolder.timer = 0;
    }

    /** The preference file CameraActivity's getPreferences opens. */
    static SharedPreferences cameraPrefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("screens.CameraActivity",
                Context.MODE_PRIVATE);
    }

    @After
    public void close() {
        if (controller != null) {
            controller.pause().stop().destroy();
            controller = null;
        }
    }

    /** CameraActivity through create, start and resume, after closing the one open before; SaveTasks run inline. */
    protected CameraActivity launch() {
        close();
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        controller = Robolectric.buildActivity(CameraActivity.class).setup();
        return controller.get();
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle(0);
    }

    /** The resource an ImageView shows. */
    static int icon(Object imageView) {
        return shadowOf(((ImageView) imageView).getDrawable()).getCreatedFromResId();
    }

    /** The settings dialog, opened by its button as a user would. */
    static Dialog openSettings(Activity activity) {
        click(activity, R.id.btnMoreSetting);
        return ShadowDialog.getLatestDialog();
    }

    /** The files in the ZenCamera folder. */
    static File[] saved() {
        File[] files = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                "ZenCamera").listFiles();
        return files == null ? new File[0] : files;
    }
}
