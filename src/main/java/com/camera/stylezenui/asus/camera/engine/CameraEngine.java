package com.camera.stylezenui.asus.camera.engine;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.util.Log;

import com.camera.stylezenui.asus.var.VarHolder;

import java.io.IOException;
import java.util.List;

/**
 * Holds the one open camera for the whole app. Ids 0 and 1 are the two cameras that switchCamera
 * toggles between; the flash mode chosen here is applied to every camera opened later.
 */
public class CameraEngine {

    private static final String TAG = "CameraEngine";

    private static Camera mCamera = null;
    private static int mCameraID = 0;
    // 1 auto, 2 on, 3 off; starts off, as the flash icon of camera_layout shows.
    private static int mFlash = 3;
    private static SurfaceTexture mSurfaceTexture;

    public static Camera getCamera() {
        return mCamera;
    }

    public static int getmCameraID() {
        return mCameraID;
    }

    public static int getmFlash() {
        return mFlash;
    }

    /**
     * Opens the current camera when none is open; it stays null when it cannot be opened.
     */
    public static void openCamera() {
        if (mCamera == null) {
            try {
                mCamera = Camera.open(mCameraID);
            } catch (RuntimeException e) {
                Log.e(TAG, "openCamera: " + e.getMessage());
                return;
            }
            applyFlash();
        }
    }

    public static void releaseCamera() {
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    /**
     * Starts the preview into the given texture. Without a texture yet the preview starts once the
     * renderer hands one in.
     */
    public static void startPreview(SurfaceTexture surfaceTexture) {
        mSurfaceTexture = surfaceTexture;
        if (mCamera == null) {
            return;
        }
        try {
            if (surfaceTexture != null) {
                mCamera.setPreviewTexture(surfaceTexture);
            }
            mCamera.startPreview();
        } catch (IOException e) {
            Log.e(TAG, "startPreview: " + e.getMessage());
        }
    }

    public static void switchCamera() {
        releaseCamera();
        mCameraID = mCameraID == 0 ? 1 : 0;
        openCamera();
        startPreview(mSurfaceTexture);
    }

    public static void takePicture(Camera.ShutterCallback shutterCallback, Camera.PictureCallback rawCallback,
                                   Camera.PictureCallback jpegCallback) {
        mCamera.takePicture(shutterCallback, rawCallback, jpegCallback);
    }

    // Steps the flash mode 1 -> 2 -> 3 -> 1 and sets it on the open camera.
    public static void settingFlash() {
        mFlash = mFlash % 3 + 1;
        applyFlash();
    }

    // Steps the self-timer 0 -> 3000 -> 5000 -> 0 milliseconds; any other value goes back to 0.
    public static void settingTimer() {
        switch (VarHolder.timer) {
            case 0:
                VarHolder.timer = 3000;
                break;
            case 3000:
                VarHolder.timer = 5000;
                break;
            default:
                VarHolder.timer = 0;
                break;
        }
    }

    private static void applyFlash() {
        if (mCamera == null) {
            return;
        }
        String mode = mFlash == 1 ? Camera.Parameters.FLASH_MODE_AUTO
                : mFlash == 2 ? Camera.Parameters.FLASH_MODE_ON : Camera.Parameters.FLASH_MODE_OFF;
        Camera.Parameters parameters = mCamera.getParameters();
        List<String> modes = parameters.getSupportedFlashModes();
        if (modes != null && modes.contains(mode)) {
            parameters.setFlashMode(mode);
            mCamera.setParameters(parameters);
        }
    }
}
