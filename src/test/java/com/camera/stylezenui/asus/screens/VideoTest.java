/*
 * Follows the video flow from the camera screen. Its video button starts CameraCaptureActivity,
 * and the camera screen gives up its camera on pause. The capture screen opens a camera and
 * records with it, and after the capture screen is destroyed the resumed camera screen opens a
 * camera again. Both controllers share CameraEngine's single static camera, so the checks depend
 * on the order of pause, setup, destroy and resume.
 */
package com.camera.stylezenui.asus.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.view.View;
import android.widget.TextView;

import com.camera.stylezenui.asus.R;
import com.camera.stylezenui.asus.camera.engine.CameraEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class VideoTest extends ScreenCase {

    @Test
    public void videoButtonRecordsThenTheCameraScreenGetsItsCameraBack() {
        CameraActivity cameraScreen = launch();
        click(cameraScreen, R.id.btn_video);
        Intent intent = shadowOf(cameraScreen).getNextStartedActivity();
        assertEquals(CameraCaptureActivity.class.getName(), intent.getComponent().getClassName());
        // Only pause is called, not stop, so the null camera shows it is released on pausing.
        controller.pause();
        assertNull(CameraEngine.getCamera());

        // The started intent is passed on, so the capture screen gets what the camera screen sent.
        ActivityController<CameraCaptureActivity> video =
                Robolectric.buildActivity(CameraCaptureActivity.class, intent).setup();
        CameraCaptureActivity screen = video.get();
        Camera camera = CameraEngine.getCamera();
        assertNotNull(camera);

        // The first click starts recording on the capture screen's camera, with camcorder audio,
        // into a .mp4 file in ZenCamera, and shows the recording bar.
        click(screen, R.id.capture_image_button);
        MediaRecorder recorder = ReflectionHelpers.getField(screen, "mMediaRecorder");
        ShadowMediaRecorder recording = shadowOf(recorder);
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recording.getState());
        assertSame(camera, recording.getCamera());
        assertEquals(MediaRecorder.AudioSource.CAMCORDER, recording.getAudioSource());
        File output = new File(recording.getOutputPath());
        assertEquals("ZenCamera", output.getParentFile().getName());
        assertTrue(output.getName().endsWith(".mp4"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_recording).getVisibility());
        // After 2.5 s of looper time the counter shows 2, counting whole seconds.
        idle(2500);
        assertEquals("2", ((TextView) screen.findViewById(R.id.txt_time_recording)).getText().toString());

        // The second click stops and releases the recorder and hides the bar.
        click(screen, R.id.capture_image_button);
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, recording.getState());
        assertEquals(View.GONE, screen.findViewById(R.id.rl_recording).getVisibility());

        video.pause().stop().destroy();
        assertTrue(shadowOf(camera).isReleased());
        // Resuming the camera screen, which was only paused, opens a camera again.
        controller.resume();
        assertNotNull(CameraEngine.getCamera());
    }
}
