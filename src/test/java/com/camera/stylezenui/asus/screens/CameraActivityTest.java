/*
 * Checks that the camera screen applies saved preferences to the camera it opens, and that its
 * album button starts a view of the media images.
 */
package com.camera.stylezenui.asus.screens;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;

import com.camera.stylezenui.asus.R;
import com.camera.stylezenui.asus.camera.engine.CameraEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest extends ScreenCase {

    @Test
    public void opensWithSavedSettingsOnTheCamera() {
        // Stored before launch so that creation can read them: focus 3 comes out as infinity
        // focus, and width and height as picture-size 640x480.
        cameraPrefs().edit().putInt("width", 640).putInt("height", 480).putInt("focus", 3)
                .putString("white_blance", Camera.Parameters.WHITE_BALANCE_DAYLIGHT).commit();

        launch();

        Camera.Parameters parameters = CameraEngine.getCamera().getParameters();
        assertEquals("640x480", parameters.get("picture-size"));
        assertEquals(Camera.Parameters.FOCUS_MODE_INFINITY, parameters.getFocusMode());
        assertEquals(Camera.Parameters.WHITE_BALANCE_DAYLIGHT, parameters.getWhiteBalance());
    }

    @Test
    public void albumButtonOpensTheImages() {
        launch();

        // click runs the looper after the click, so the started intent is recorded before it is
        // read.
        click(controller.get(), R.id.btn_camera_album);

        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("content://media/external/images/media"), intent.getData());
    }
}
