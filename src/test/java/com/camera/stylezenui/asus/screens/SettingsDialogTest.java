/*
 * Exercises the settings dialog opened by the camera screen's more-settings button: its camera-tab
 * rows, the sticky-header list that holds them, the video tab and the more tab. Before each test a
 * new camera screen is launched and the dialog opened; tap clicks a view in the dialog and runs
 * the looper. Checks read the camera's current parameters, the VarHolder statics, the saved
 * preferences and the icon each row shows. Some tests relaunch the screen to confirm that saved
 * choices come back.
 */
package com.camera.stylezenui.asus.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.hardware.Camera;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.camera.stylezenui.asus.R;
import com.camera.stylezenui.asus.camera.engine.CameraEngine;
import com.camera.stylezenui.asus.rangerbar.RangeBar;
import com.camera.stylezenui.asus.var.VarHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import se.emilsjolander.stickylistheaders.ExpandableStickyListHeadersListView;
import se.emilsjolander.stickylistheaders.WrapperView;

@RunWith(RobolectricTestRunner.class)
public class SettingsDialogTest extends ScreenCase {

    /**
     * Reassigned when the dialog is reopened, so tap then works on the new dialog.
     */
    private Dialog dialog;

    @Before
    public void openTheDialog() {
        dialog = openSettings(launch());
    }

    private void tap(int id) {
        dialog.findViewById(id).performClick();
        idle(0);
    }

    /**
     * Like a device, the camera hands out parameters other than those read before, and the ISO
     * bar's left thumb is set to the tick.
     */
    private Camera.Parameters isoOnACopy(int tick) {
        Camera device = CameraEngine.getCamera();
        // The copy is built for the same camera and filled from its flattened parameters, then set
        // as the camera's parameters. Later reads therefore return this object and not the one the
        // screen read earlier.
        Camera.Parameters copy = ReflectionHelpers.callConstructor(Camera.Parameters.class,
                ReflectionHelpers.ClassParameter.from(Camera.class, device));
        copy.unflatten(device.getParameters().flatten());
        device.setParameters(copy);
        ((RangeBar) dialog.findViewById(R.id.rangebar1)).setThumbIndices(tick, 2);
        return copy;
    }

    @Test
    public void cameraTabReachesTheCameraAndIsRestored() {
        Camera device = CameraEngine.getCamera();
        // With these ISO values, tick 1 gives 200 and tick 0 gives 100, as the checks below read.
        device.getParameters().set("iso-values", "auto,100,200,400,800");
        SharedPreferences saved = cameraPrefs();

        assertEquals("200", isoOnACopy(1).get("iso"));
        // The ISO 200 check after this white-balance tap fails if the tap sets back parameters
        // read before the copy was made.
        tap(R.id.img_1);
        Camera.Parameters camera = device.getParameters();
        assertEquals(Camera.Parameters.WHITE_BALANCE_CLOUDY_DAYLIGHT, camera.getWhiteBalance());
        assertEquals("200", camera.get("iso"));
        // After the tap, img_1 shows ico_41 and auto shows ico_38.
        assertEquals(R.drawable.ico_41, icon(dialog.findViewById(R.id.img_1)));
        assertEquals(R.drawable.ico_38, icon(dialog.findViewById(R.id.img_auto)));

        ViewGroup sizes = (ViewGroup) dialog.findViewById(R.id.ll_size);
        // Child 1 of the size row is 640x480. Tapping it must keep the white balance and the ISO
        // 100 just set, and it colours the label #00b0ff.
        TextView size = (TextView) sizes.getChildAt(1);
        assertEquals("640x480", size.getText());
        assertEquals("100", isoOnACopy(0).get("iso"));
        size.performClick();
        camera = device.getParameters();
        assertEquals("640x480", camera.get("picture-size"));
        assertEquals(Camera.Parameters.WHITE_BALANCE_CLOUDY_DAYLIGHT, camera.getWhiteBalance());
        assertEquals("100", camera.get("iso"));
        assertEquals(Color.parseColor("#00b0ff"), size.getCurrentTextColor());

        // Touch shutter on, timer 5 stored as 6000, then infinity focus after another ISO move to
        // 200.
        tap(R.id.cb_touch_shutter);
        assertTrue(VarHolder.TOUCH_ENABLE);
        tap(R.id.img_5);
        assertEquals(6000, VarHolder.timer);
        isoOnACopy(1);
        tap(R.id.img_infinity);
        assertEquals(Camera.Parameters.FOCUS_MODE_INFINITY, device.getParameters().getFocusMode());
        assertEquals("200", device.getParameters().get("iso"));
        assertEquals(R.drawable.ico_27, icon(dialog.findViewById(R.id.img_infinity)));
        // Dismissing and reopening shows that the icons come from stored state, not from the
        // closed dialog's views.
        dialog.dismiss();
        dialog = openSettings(controller.get());
        assertEquals(R.drawable.ico_27, icon(dialog.findViewById(R.id.img_infinity)));
        assertEquals(R.drawable.ico_26, icon(dialog.findViewById(R.id.img_auto_focus)));

        assertEquals(640, saved.getInt("width", -1));
        assertEquals(480, saved.getInt("height", -1));

        // Clearing the statics before the relaunch shows that the camera screen reloads them from
        // preferences; MODE_FOCUS 3 is the infinity choice made above.
        VarHolder.white_blance = null;
        VarHolder.TOUCH_ENABLE = false;
        VarHolder.timer = 0;
        VarHolder.MODE_FOCUS = 0;
        launch();
        assertEquals(Camera.Parameters.WHITE_BALANCE_CLOUDY_DAYLIGHT, VarHolder.white_blance);
        assertTrue(VarHolder.TOUCH_ENABLE);
        assertEquals(6000, VarHolder.timer);
        assertEquals(3, VarHolder.MODE_FOCUS);
    }

    /** The list hands row 1 a recycled plain row, as on a scroll, and it is built again. */
    private View rowOneFromARecycledRow() {
        ExpandableStickyListHeadersListView list =
                (ExpandableStickyListHeadersListView) dialog.findViewById(R.id.list);
        // Row 0's view goes in as the view to reuse, and getItem unwraps the item view from the
        // WrapperView the list returns.
        ListView rows = list.getWrappedList();
        return ((WrapperView) rows.getAdapter().getView(1, rows.getChildAt(0), rows)).getItem();
    }

    @Test
    public void whiteBalanceRowIsRebuiltFromARecycledRow() {
        View row = rowOneFromARecycledRow();
        // The clicks must reach the rebuilt row's own views: after img_2 and then auto, auto shows
        // ico_39 and img_2 shows ico_42.
        row.findViewById(R.id.img_2).performClick();
        row.findViewById(R.id.img_auto).performClick();
        assertEquals(R.drawable.ico_39, icon(row.findViewById(R.id.img_auto)));
        assertEquals(R.drawable.ico_42, icon(row.findViewById(R.id.img_2)));
    }

    @Test
    public void oneCameraSectionOpensAtATime() {
        ExpandableStickyListHeadersListView list =
                (ExpandableStickyListHeadersListView) dialog.findViewById(R.id.list);
        ViewGroup rows = list.getWrappedList();

        // Headers 0, 4 and 5 each end collapsed after one click.
        for (int header : new int[]{0, 4, 5}) {
            ((WrapperView) rows.getChildAt(header)).getHeader().performClick();
            assertTrue(list.isHeaderCollapsed(header));
        }
        ((WrapperView) rows.getChildAt(3)).getHeader().performClick();
        assertFalse(list.isHeaderCollapsed(3));
        ((WrapperView) rows.getChildAt(6)).getHeader().performClick();
        assertFalse(list.isHeaderCollapsed(6));
        assertTrue(list.isHeaderCollapsed(3));
        ((WrapperView) rows.getChildAt(6)).getHeader().performClick();
        assertTrue(list.isHeaderCollapsed(6));
    }

    @Test
    public void videoTabSavesTheFilter() {
        // The video tab swaps the tab icons: ico_33 on video and ico_34 on camera.
        tap(R.id.btn_setting_video);
        assertEquals(R.drawable.ico_33, icon(dialog.findViewById(R.id.btn_setting_video)));
        assertEquals(R.drawable.ico_34, icon(dialog.findViewById(R.id.btn_setting_cam)));

        // Choosing img_filter_3 sets kind 2 and shows ico_27, with img_filter_1 showing ico_26. A
        // row rebuilt from a recycled view shows the same choice.
        tap(R.id.img_filter_3);
        assertEquals(R.drawable.ico_27, icon(dialog.findViewById(R.id.img_filter_3)));
        assertEquals(R.drawable.ico_26, icon(dialog.findViewById(R.id.img_filter_1)));
        assertEquals(2, VarHolder.kind);
        assertEquals(R.drawable.ico_27, icon(rowOneFromARecycledRow().findViewById(R.id.img_filter_3)));

        // Reset and then relaunch: kind 2 comes back from what the dialog saved.
        VarHolder.kind = 0;
        launch();
        assertEquals(2, VarHolder.kind);
    }

    @Test
    public void moreTabSwitchesTheVolumeShutter() {
        tap(R.id.btn_setting_more);
        View shutter = dialog.findViewById(R.id.img_shutter);
        // The volume-up shutter starts on, shown as ico_27.
        assertEquals(R.drawable.ico_27, icon(shutter));

        tap(R.id.img_shutter);
        assertFalse(VarHolder.VOLUME_UP_ENABLE);
        assertEquals(R.drawable.ico_26, icon(shutter));
        // The default passed to getBoolean is the opposite of the expected value, so the check
        // passes only when the key was written.
        assertFalse(cameraPrefs().getBoolean("volume_up_shutter", true));

        tap(R.id.img_shutter);
        assertTrue(VarHolder.VOLUME_UP_ENABLE);
        assertEquals(R.drawable.ico_27, icon(shutter));
        assertTrue(cameraPrefs().getBoolean("volume_up_shutter", false));
    }
}
