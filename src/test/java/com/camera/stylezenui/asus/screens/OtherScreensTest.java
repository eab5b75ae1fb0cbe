/*
 * Covers the settings screen, the albums screen and the size-list adapter, each built on its own
 * through Robolectric rather than through the camera screen. The settings tests click rows and
 * read the text or the started intent they produce. The adapter test asks the adapter for its rows
 * directly through getView.
 */
package com.camera.stylezenui.asus.screens;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.camera.stylezenui.asus.R;
import com.camera.stylezenui.asus.adapter.LvSizeAdapter;
import com.camera.stylezenui.asus.models.SizeSupport;
import com.camera.stylezenui.asus.var.VarHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest extends ScreenCase {

    /**
     * setup takes the screen through create, start and resume, as a user opening it would.
     */
    private static SettingCamera openSettingCamera() {
        return Robolectric.buildActivity(SettingCamera.class).setup().get();
    }

    private static String shownTimer(SettingCamera screen) {
        return ((TextView) screen.findViewById(R.id.mode_timer)).getText().toString();
    }

    @Test
    public void timerRowStepsAndKeepsTheTimer() {
        SettingCamera screen = openSettingCamera();
        assertEquals("0", shownTimer(screen));
        // The timer row cycles 0→3→5→0→3. A new settings screen then also shows 3, so the choice
        // outlives the screen that made it.
        for (String seconds : new String[]{"3", "5", "0", "3"}) {
            click(screen, R.id.setting_timer);
            assertEquals(seconds, shownTimer(screen));
        }
        assertEquals("3", shownTimer(openSettingCamera()));

        // 6000, as the settings dialog's timer row saves it, is none of the steps: back to 0.
        VarHolder.timer = 6000;
        click(screen, R.id.setting_timer);
        assertEquals("0", shownTimer(screen));
    }

    @Test
    public void rateRowOpensTheStoreOrElseItsWebPage() {
        SettingCamera screen = openSettingCamera();
        // With activity checks off, the store intent is started as it is.
        click(screen, R.id.ll_rate);
        assertEquals(Uri.parse("market://details?id=com.camera.stylezenui.asus"),
                shadowOf(screen).getNextStartedActivity().getData());

        Application app = RuntimeEnvironment.getApplication();
        // With checks on, starting an intent that nothing resolves fails. The store intent has no
        // resolver here, so the row falls back to the web page, which the browser ResolveInfo
        // makes startable.
        shadowOf(app).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.camera.stylezenui.asus"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        click(screen, R.id.ll_rate);
        assertEquals(web.getData(), shadowOf(screen).getNextStartedActivity().getData());
    }

    @Test
    public void albumsScreenOpens() {
        AlbumsActivity albums = Robolectric.buildActivity(AlbumsActivity.class).setup().get();
        // One child under content shows that the screen set its layout.
        assertEquals(1, ((FrameLayout) albums.findViewById(android.R.id.content)).getChildCount());
    }

    @Test
    public void sizeListShowsEachLabel() {
        ArrayList<SizeSupport> sizes = new ArrayList<>(Arrays.asList(new SizeSupport("640x480"),
                new SizeSupport("1280x960")));
        LvSizeAdapter adapter = new LvSizeAdapter(RuntimeEnvironment.getApplication(), R.layout.item_list_size, sizes);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

        assertEquals(2, adapter.getCount());
        for (int i = 0; i < sizes.size(); i++) {
            // Each row is requested with no view to reuse, and its txt_size text must equal the
            // label from getSizeSupport.
            TextView row = (TextView) adapter.getView(i, null, parent).findViewById(R.id.txt_size);
            assertEquals(sizes.get(i).getSizeSupport(), row.getText().toString());
        }
    }
}
