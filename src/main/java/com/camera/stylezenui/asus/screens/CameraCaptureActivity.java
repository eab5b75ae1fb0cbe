/*
 * Opens the shared camera in onResume and releases it in onPause through CameraEngine. The preview
 * can start only when the camera is open and the SurfaceView's surface exists. onResume and
 * surfaceCreated both try, and whichever comes last succeeds. A recording borrows the camera:
 * startRecording unlocks it for a MediaRecorder and releaseRecorder locks it back. A non-null
 * mMediaRecorder is the only sign that a recording is running, and while one runs the mTick loop
 * shows the elapsed seconds.
 */
package com.camera.stylezenui.asus.screens;

import android.app.Activity;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.camera.stylezenui.asus.R;
import com.camera.stylezenui.asus.camera.engine.CameraEngine;
import com.camera.stylezenui.asus.camera.utils.Constants;

import java.io.File;
import java.io.IOException;

/**
 * The video screen: the camera previews on a SurfaceView, and the capture button starts and stops
 * recording it with the microphone into a new .mp4 in the ZenCamera folder. The video filter
 * (VarHolder.kind) belongs to the GL renderer, which is a plain stand-in, so it is not applied.
 */
public class CameraCaptureActivity extends Activity implements SurfaceHolder.Callback {

    private static final String TAG = "CameraCaptureActivity";

    private SurfaceHolder mHolder;
    /**
     * True between surfaceCreated and surfaceDestroyed; startPreview needs it because
     * setPreviewDisplay needs a live surface.
     */
    private boolean mSurfaceReady;
    private View mRecordingLayout;
    private TextView mTimeRecording;
    /**
     * Non-null while recording; the button and stopRecording use it to decide what to do.
     */
    private MediaRecorder mMediaRecorder;
    /**
     * elapsedRealtime keeps counting through sleep and wall-clock changes, so the shown seconds
     * follow real time.
     */
    private long mStartTime;
    /**
     * Created when the activity is constructed on the main thread, so mTick runs there and may
     * touch views.
     */
    private final Handler mHandler = new Handler();

    // Shows the seconds since the recording started, once a second.
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            // Whole seconds, rounded down: 2999 ms shows 2.
            mTimeRecording.setText(Long.toString((SystemClock.elapsedRealtime() - mStartTime) / 1000));
            // Reposts itself until stopRecording removes it; each tick is scheduled one second
            // after the previous one ran.
            mHandler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_capture);
        mHolder = ((SurfaceView) findViewById(R.id.camera_preview_view)).getHolder();
        mHolder.addCallback(this);
        mRecordingLayout = findViewById(R.id.rl_recording);
        mTimeRecording = (TextView) findViewById(R.id.txt_time_recording);
        findViewById(R.id.capture_image_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMediaRecorder == null) {
                    startRecording();
                } else {
                    stopRecording();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // openCamera does nothing when the camera is already open. If the surface is not ready
        // yet, startPreview returns and surfaceCreated starts the preview later.
        CameraEngine.openCamera();
        startPreview();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Must come before releaseCamera, because releaseRecorder relocks the camera through
        // CameraEngine.getCamera(), which is null once the camera is released.
        stopRecording();
        CameraEngine.releaseCamera();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mSurfaceReady = true;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mSurfaceReady = false;
    }

    private void startPreview() {
        Camera camera = CameraEngine.getCamera();
        // If either one is missing this does nothing, and the other callback tries again.
        if (camera == null || !mSurfaceReady) {
            return;
        }
        try {
            camera.setPreviewDisplay(mHolder);
            camera.startPreview();
        } catch (IOException e) {
            Log.e(TAG, "startPreview: " + e.getMessage());
        }
    }

    private void startRecording() {
        Camera camera = CameraEngine.getCamera();
        File file = Constants.getOutputMediaFile(".mp4");
        // getOutputMediaFile makes the folder but not the file itself, so an early return leaves
        // no empty file behind.
        if (camera == null || file == null) {
            return;
        }
        // MediaRecorder can only take the camera after unlock; releaseRecorder undoes it.
        camera.unlock();
        mMediaRecorder = new MediaRecorder();
        mMediaRecorder.setCamera(camera);
        // MediaRecorder needs its sources before the output format, the format before the
        // encoders, and all of them before prepare; any other order throws IllegalStateException.
        mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
        mMediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mMediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        mMediaRecorder.setOutputFile(file.getAbsolutePath());
        // Keeps the preview on the same SurfaceView while recording.
        mMediaRecorder.setPreviewDisplay(mHolder.getSurface());
        try {
            mMediaRecorder.prepare();
            mMediaRecorder.start();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "startRecording: " + e.getMessage());
            releaseRecorder();
            file.delete();
            return;
        }
        // Set only after start succeeds, so the timer counts recorded time only.
        mStartTime = SystemClock.elapsedRealtime();
        mRecordingLayout.setVisibility(View.VISIBLE);
        // Runs once straight away to show 0, then reschedules itself.
        mTick.run();
    }

    private void stopRecording() {
        if (mMediaRecorder == null) {
            return;
        }
        try {
            mMediaRecorder.stop();
        } catch (RuntimeException e) {
            // Stopped before any data was recorded: the file stays empty.
            Log.e(TAG, "stopRecording: " + e.getMessage());
        }
        releaseRecorder();
        // Stops the tick loop; otherwise it would keep updating the hidden view.
        mHandler.removeCallbacks(mTick);
        mRecordingLayout.setVisibility(View.GONE);
    }

    private void releaseRecorder() {
        // release ends the recorder's use of the camera; lock then gives the camera back to this
        // process, so CameraEngine can later stop and release it.
        mMediaRecorder.release();
        mMediaRecorder = null;
        CameraEngine.getCamera().lock();
    }
}
