package com.camera.stylezenui.asus.camera.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import com.camera.stylezenui.asus.camera.engine.CameraEngine;
import com.camera.stylezenui.asus.camera.help.SaveTask;

import java.io.File;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Joins the camera to the GL view of the camera screen.
 * <p>
 * Plain stand-in for the GL filter renderer, which is not rebuilt here: the renderer set on the
 * view only makes the external texture and SurfaceTexture the camera previews into and latches
 * each frame. The filter chosen in the filter panel is kept, not drawn.
 */
public class MagicCameraDisplay implements GLSurfaceView.Renderer, SurfaceTexture.OnFrameAvailableListener {

    private final GLSurfaceView mGLSurfaceView;
    private SurfaceTexture mSurfaceTexture;
    private int mFilter;

    public MagicCameraDisplay(Context context, GLSurfaceView glSurfaceView) {
        mGLSurfaceView = glSurfaceView;
        mGLSurfaceView.setEGLContextClientVersion(2);
        mGLSurfaceView.setRenderer(this);
        mGLSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textures[0]);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        mSurfaceTexture = new SurfaceTexture(textures[0]);
        mSurfaceTexture.setOnFrameAvailableListener(this);
        CameraEngine.startPreview(mSurfaceTexture);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        if (mSurfaceTexture != null) {
            mSurfaceTexture.updateTexImage();
        }
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        mGLSurfaceView.requestRender();
    }

    /**
     * Opens the camera when none is open and (re)starts its preview.
     */
    public void onResume() {
        mGLSurfaceView.onResume();
        CameraEngine.openCamera();
        CameraEngine.startPreview(mSurfaceTexture);
    }

    public void onPause() {
        CameraEngine.releaseCamera();
        mGLSurfaceView.onPause();
    }

    public void onDestroy() {
        CameraEngine.releaseCamera();
    }

    /**
     * Takes a picture and saves its JPEG to file through a SaveTask, which reports to listener.
     */
    public void onTakePicture(final File file, final SaveTask.onPictureSaveListener listener,
                              Camera.ShutterCallback shutterCallback) {
        CameraEngine.takePicture(shutterCallback, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                new SaveTask(file, listener).execute(data);
            }
        });
    }

    public void setFilter(int filter) {
        mFilter = filter;
    }
}
