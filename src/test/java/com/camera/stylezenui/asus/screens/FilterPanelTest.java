/*
 * Opens the filter panel on the camera screen, picks a filter and closes the panel again. It
 * checks the panel's visibility, that the shutter stops taking clicks while the panel is open, and
 * which list item carries the selected mark. The chosen index is read from the activity's display
 * object by reflection.
 */
package com.camera.stylezenui.asus.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.camera.stylezenui.asus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class FilterPanelTest extends ScreenCase {

    /**
     * An item counts as chosen when its filter_thumb_selected view is visible.
     */
    private static boolean marked(View item) {
        return item.findViewById(R.id.filter_thumb_selected).getVisibility() == View.VISIBLE;
    }

    @Test
    public void pickAFilterThenClose() {
        CameraActivity activity = launch();
        View panel = activity.findViewById(R.id.layout_filter_tab);
        View shutter = activity.findViewById(R.id.btn_camera_shutter);
        ViewGroup filters = (ViewGroup) activity.findViewById(R.id.filter_listView);

        click(activity, R.id.btn_camera_filter);
        // 200 ms of looper time lets the opening run before visibility is checked.
        idle(200);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertFalse(shutter.isClickable());

        // 42 items, Original first and xproii last, with Original marked at the start.
        assertEquals(42, filters.getChildCount());
        assertEquals("Original", ((TextView) filters.getChildAt(0).findViewById(R.id.filter_thumb_name)).getText());
        assertEquals("xproii", ((TextView) filters.getChildAt(41).findViewById(R.id.filter_thumb_name)).getText());
        assertTrue(marked(filters.getChildAt(0)));

        // Clicking item 5 moves the mark so that it is the only one shown, and the display's
        // mFilter becomes 5.
        filters.getChildAt(5).performClick();
        for (int i = 0; i < filters.getChildCount(); i++) {
            assertEquals(i == 5, marked(filters.getChildAt(i)));
        }
        Object display = ReflectionHelpers.getField(activity, "mMagicCameraDisplay");
        assertEquals(5, (int) ReflectionHelpers.getField(display, "mFilter"));

        click(activity, R.id.btn_camera_closefilter);
        idle(200);
        assertEquals(View.INVISIBLE, panel.getVisibility());
        assertTrue(shutter.isClickable());
    }
}
