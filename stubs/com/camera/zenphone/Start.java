/*
 * Plain stand-in for an outside SDK's start call, which no registry serves: it does nothing.
 */
package com.camera.zenphone;

import android.app.Activity;

public class Start {

    public static void run(Activity activity, String appId, String platform) {
    }
}
