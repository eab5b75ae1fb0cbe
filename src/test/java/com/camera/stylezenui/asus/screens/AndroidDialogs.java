package com.camera.stylezenui.asus.screens;

import android.app.Activity;
import android.os.Bundle;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Shows managed dialogs as Android's Activity does, created before onPrepareDialog runs; Robolectric's
 * own showDialog skips that step. Set for every test in robolectric.properties.
 */
@Implements(Activity.class)
public class AndroidDialogs extends ShadowActivity {

    @Implementation
    protected boolean showDialog(int id, Bundle args) {
        return Shadow.directlyOn(realActivity, Activity.class, "showDialog",
                ClassParameter.from(int.class, id), ClassParameter.from(Bundle.class, args));
    }
}
