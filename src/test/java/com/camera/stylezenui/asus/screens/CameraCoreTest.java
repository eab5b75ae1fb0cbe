/*
 * Runs the main camera-screen actions through a launched CameraActivity and checks what they leave
 * behind. That means files in the ZenCamera folder read through saved(), the camera held by
 * CameraEngine, preference values and the icons shown. Saving runs inline because launch overrides
 * the AsyncTask executor, so a photo is already on disk once the main looper has idled. Each test
 * starts from ScreenCase's reset of camera state, so counts such as one saved file hold for each
 * test.
 */
package com.camera.stylezenui.asus.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.camera.stylezenui.asus.R;
import com.camera.stylezenui.asus.camera.engine.CameraEngine;
import com.camera.stylezenui.asus.var.VarHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class CameraCoreTest extends ScreenCase {

    @Test
    public void shutterSavesThePhotoAndShowsItOnTheAlbumButton() {
        CameraActivity activity = launch();
        Camera camera = CameraEngine.getCamera();

        activity.findViewById(R.id.btn_camera_shutter).performClick();
        // The progress dialog is read before idling, while the save is still pending.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog);
        assertTrue(progress.isShowing());
        // Running the looper lets the picture callback and the inline save finish, so the file,
        // preference and thumbnail checks below see their results.
        idle(0);

        File[] saved = saved();
        assertEquals(1, saved.length);
        assertEquals(0, saved[0].length()); // the bytes Robolectric's camera gives
        assertTrue(saved[0].getName().endsWith(".jpg"));
        assertEquals(saved[0].getAbsolutePath(), cameraPrefs().getString("THUMB", null));
        assertEquals(saved[0].getAbsolutePath(), VarHolder.STRING_URI);
        assertFalse(progress.isShowing());
        // The same camera object, with preview on, shows that the screen keeps its camera after a
        // shot rather than reopening it.
        assertSame(camera, CameraEngine.getCamera());
        assertTrue(shadowOf(camera).isPreviewing());
        ImageView album = (ImageView) activity.findViewById(R.id.btn_camera_album);
        Bitmap shown = ((BitmapDrawable) album.getDrawable()).getBitmap();
        // The album button's bitmap is checked by the path it was decoded from, which ties the
        // thumbnail to the saved file.
        assertEquals(saved[0].getAbsolutePath(), shadowOf(shown).getCreatedFromPath());
    }

    @Test
    public void selfTimerCountsDownBeforeThePhoto() {
        // With a timer of 3000 ms, the count appears as soon as the shutter is clicked and reads 2
        // after one second. Only after all three seconds does it hide and leave one file.
        cameraPrefs().edit().putInt("timer", 3000).commit();
        CameraActivity activity = launch();
        TextView count = (TextView) activity.findViewById(R.id.txt_count);

        click(activity, R.id.btn_camera_shutter);
        assertEquals(View.VISIBLE, count.getVisibility());
        idle(1000);
        assertEquals("2", count.getText().toString());
        assertEquals(0, saved().length);

        idle(2000);
        assertEquals(View.GONE, count.getVisibility());
        assertEquals(1, saved().length);
    }

    @Test
    public void touchTakesAPhotoOnlyWithTouchShutterOn() {
        CameraActivity activity = launch();
        View touch = activity.findViewById(R.id.fr_touch);
        MotionEvent down = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                MotionEvent.ACTION_DOWN, 10, 10, 0);

        // With the touch shutter at its default, a touch on the touch frame saves nothing.
        touch.dispatchTouchEvent(down);
        idle(0);
        assertEquals(0, saved().length);

        // The flag is stored and the screen is relaunched, and the same touch on the new screen
        // then saves one file.
        cameraPrefs().edit().putBoolean("key_touch_enable", true).commit();
        activity = launch();
        activity.findViewById(R.id.fr_touch).dispatchTouchEvent(down);
        idle(0);
        assertEquals(1, saved().length);
    }

    @Test
    public void volumeUpIsTheShutterWhileOn() {
        CameraActivity activity = launch();
        KeyEvent volumeUp = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP);

        // true from onKeyDown means the key was consumed as the shutter, and the looper run then
        // saves one photo.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, volumeUp));
        idle(0);
        assertEquals(1, saved().length);

        // Off through the more tab of the settings dialog.
        Dialog dialog = openSettings(activity);
        dialog.findViewById(R.id.btn_setting_more).performClick();
        idle(0);
        // Tapping the shutter row in the more tab turns the volume-up shutter off, so onKeyDown
        // then returns false and no second file appears.
        dialog.findViewById(R.id.img_shutter).performClick();

        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, volumeUp));
        idle(0);
        assertEquals(1, saved().length);

        // Still off when the camera screen starts again.
        assertFalse(launch().onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, volumeUp));
        idle(0);
        assertEquals(1, saved().length);
    }

    @Test
    public void switchOpensTheOtherCamera() {
        CameraActivity activity = launch();
        Camera back = CameraEngine.getCamera();

        // One click moves from camera 0 to camera 1. The old camera is released, a new one
        // previews, and the activity's parameters field holds the new camera's parameters. A
        // second click returns to 0.
        click(activity, R.id.btn_switch);

        Camera front = CameraEngine.getCamera();
        assertEquals(1, CameraEngine.getmCameraID());
        assertEquals(1, VarHolder.ID_CAMERA);
        assertTrue(shadowOf(back).isReleased());
        assertNotSame(back, front);
        assertTrue(shadowOf(front).isPreviewing());
        assertSame(front.getParameters(), ReflectionHelpers.getField(activity, "parameters"));

        click(activity, R.id.btn_switch);
        assertEquals(0, CameraEngine.getmCameraID());
    }

    @Test
    public void flashStepsThroughItsModesWithTheirIcons() {
        CameraActivity activity = launch();
        ImageButton flash = (ImageButton) activity.findViewById(R.id.btn_camera_flash);
        // newProcess sets mFlash to 3, which shows ico_12 with flash off. Each click then steps
        // 3→1→2→3: auto with ico_14, on with ico_10, then back to off with ico_12, in the order of
        // the arrays below.
        assertEquals(R.drawable.ico_12, icon(flash));
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, CameraEngine.getCamera().getParameters().getFlashMode());

        String[] modes = {Camera.Parameters.FLASH_MODE_AUTO, Camera.Parameters.FLASH_MODE_ON,
                Camera.Parameters.FLASH_MODE_OFF};
        int[] icons = {R.drawable.ico_14, R.drawable.ico_10, R.drawable.ico_12};
        for (int i = 0; i < 3; i++) {
            click(activity, R.id.btn_camera_flash);
            assertEquals(i + 1, CameraEngine.getmFlash());
            assertEquals(modes[i], CameraEngine.getCamera().getParameters().getFlashMode());
            assertEquals(icons[i], icon(flash));
        }
    }
}
