package com.camera.stylezenui.asus.camera.help;

import android.os.AsyncTask;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes a JPEG to its file off the main thread, then reports the file's path on the main thread,
 * or null when the file could not be written.
 */
public class SaveTask extends AsyncTask<byte[], Void, String> {

    private final File mFile;
    private final onPictureSaveListener mListener;

    public SaveTask(File file, onPictureSaveListener listener) {
        mFile = file;
        mListener = listener;
    }

    @Override
    protected String doInBackground(byte[]... data) {
        if (mFile == null) {
            return null;
        }
        try (FileOutputStream out = new FileOutputStream(mFile)) {
            out.write(data[0]);
            return mFile.getAbsolutePath();
        } catch (IOException e) {
            Log.e("SaveTask", "save: " + e.getMessage());
            return null;
        }
    }

    @Override
    protected void onPostExecute(String result) {
        if (mListener != null) {
            mListener.onSaved(result);
        }
    }

    public interface onPictureSaveListener {
        void onSaved(String result);
    }
}
