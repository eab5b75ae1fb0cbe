package com.camera.stylezenui.asus.screens;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.camera.stylezenui.asus.camera.engine.CameraEngine;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void opens() {
        CameraActivity a = Robolectric.buildActivity(CameraActivity.class).setup().get();
        assertNotNull(CameraEngine.getCamera());
    }
}
