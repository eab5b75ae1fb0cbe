/*
 * Checks that SaveTask reports null to its listener when its file cannot be opened.
 */
package com.camera.stylezenui.asus.camera.help;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SaveTaskTest {

    @Test
    public void aFileThatCannotBeWrittenIsReportedAsNull() {
        // Runs doInBackground at once on this thread, so only onPostExecute waits on the main
        // looper.
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        // Starts non-null, so assertNull shows the listener ran with null rather than never ran.
        final String[] reported = {"nothing yet"};
        // The missing parent folder makes FileOutputStream throw, which the task catches.
        new SaveTask(new File("/no/such/folder/shot.jpg"), new SaveTask.onPictureSaveListener() {
            @Override
            public void onSaved(String result) {
                reported[0] = result;
            }
        }).execute(new byte[]{1, 2, 3});
        // Runs the onPostExecute posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(reported[0]);
    }
}
